// Stand-in for Minecraft 1.21.1 Block (intermediary names), not the real game; constructors take the
// block's id, and a lit flag for blocks that have LIT, in place of the game's properties.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    public static final int field_31022 = 11;

    private final String id;
    private final class_2680 defaultState;

    public class_2248(String id) {
        this.id = id;
        this.defaultState = new class_2680(this, Map.of());
    }

    protected class_2248(String id, boolean lit) {
        this.id = id;
        this.defaultState = new class_2680(this, Map.of(class_2741.field_12548, lit));
    }

    public class_2680 method_9564() { return defaultState; }

    /**
     * Bare id here; the game prints Block{namespace:id}.
     */
    @Override
    public String toString() { return id; }
}
