// Stand-in for Minecraft 1.21.1 BuiltInRegistries (Mojang names), not the real game.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();

    private BuiltInRegistries() {
    }
}
