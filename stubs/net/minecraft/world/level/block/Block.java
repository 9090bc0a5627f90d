// Stand-in for Minecraft 1.21.1 Block (Mojang names), not the real game; constructors take the
// block's id, and a lit flag for blocks that have LIT, in place of the game's properties.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class Block {
    public static final int UPDATE_ALL_IMMEDIATE = 11;

    private final String id;
    private final BlockState defaultState;

    public Block(String id) {
        this.id = id;
        this.defaultState = BlockState.of(this, Map.of());
    }

    protected Block(String id, boolean lit) {
        this.id = id;
        this.defaultState = BlockState.of(this, Map.of(BlockStateProperties.LIT, lit));
    }

    public BlockState defaultBlockState() { return defaultState; }

    /**
     * Gives the bare id; the game prints Block{namespace:id}.
     */
    @Override
    public String toString() { return id; }
}
