// Stand-in for Minecraft 1.21.1 BaseFireBlock (Mojang names), not the real game: always plain fire.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseFireBlock {
    /**
     * Level and pos are unused here; the game reads the block below pos and gives soul fire on
     * soul blocks.
     */
    public static BlockState getState(BlockGetter level, BlockPos pos) {
        return Blocks.FIRE.defaultBlockState();
    }
}
