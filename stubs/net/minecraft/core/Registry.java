// Stand-in for Minecraft 1.21.1 Registry (Mojang names), not the real game: entries by id, no
// default entry, no freezing.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        // A repeated id overwrites the old entry here; the game's registry throws on a duplicate
        // key.
        registry.entries.put(id, value);
        return value;
    }

    public @Nullable T get(ResourceLocation id) { return entries.get(id); }

    public boolean containsKey(ResourceLocation id) { return entries.containsKey(id); }

    public Set<ResourceLocation> keySet() { return entries.keySet(); }

    public @Nullable ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
