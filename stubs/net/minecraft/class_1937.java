// Stand-in for Minecraft 1.21.1 Level (intermediary names), not the real game; constructor trimmed.
// The blocks set and the explosions are kept in public fields that the game does not have, for the
// example and the tests to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_4538 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
    public final List<class_1927> explosions = new ArrayList<>();

    protected class_1937(boolean isClientSide) {
        this.field_9236 = isClientSide;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Ignores flags and always returns true; the game returns false for an unchanged state or a
     * position outside build height.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public class_1927 method_8537(@Nullable class_1297 source, double x, double y, double z, float radius, boolean fire, class_7867 interaction) {
        class_1927 explosion = new class_1927(source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        return explosion;
    }

    public enum class_7867 { field_40889, field_40890 }
}
