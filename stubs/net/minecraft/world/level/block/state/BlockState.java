// Stand-in for Minecraft 1.21.1 BlockState (Mojang names), not the real game: a block and its
// property values, with the members the game declares on its parents.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    /** The stand-in's way for a block to make its default state. */
    public static BlockState of(Block block, Map<Property<?>, Comparable<?>> values) {
        return new BlockState(block, values);
    }

    public Block getBlock() { return block; }

    public boolean isAir() { return block == Blocks.AIR; }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return property.getValueClass().cast(values.get(property));
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        // Each call makes a new object and there is no equals, so two states with the same values
        // never compare equal, while the game hands back one shared instance per combination.
        return new BlockState(block, Map.copyOf(changed));
    }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
