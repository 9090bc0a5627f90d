// Stand-in for Minecraft 1.21.1 Registry (intermediary names), not the real game: entries by id, no
// default entry, no freezing.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id replaces the entry here; the game throws on a duplicate key.
        registry.entries.put(id, value);
        return value;
    }

    public @Nullable T method_10223(class_2960 id) { return entries.get(id); }

    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }

    public Set<class_2960> method_10235() { return entries.keySet(); }

    public @Nullable class_2960 method_10221(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
