// Stand-in for NeoForge's DeferredHolder, not the real loader.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Registry<R> registry;
    private final ResourceLocation id;

    DeferredHolder(Registry<R> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    public ResourceLocation getId() { return id; }

    /** The registered value; before RegisterEvent has registered it, throws as the real holder does. */
    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The value is fetched anew on each call, while NeoForge's holder binds once and caches
        // it.
        R value = registry.get(id);
        if (value == null) {
            throw new NullPointerException("Trying to access unbound value: " + id);
        }
        return (T) value;
    }
}
