// Stand-in for Minecraft 1.21.1 CandleBlock (Mojang names), not the real game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CandleBlock extends Block {
    public CandleBlock(String id) {
        super(id, false);
    }

    public static boolean canLight(BlockState state) {
        // Waterlogging is not checked here, though the game's check also refuses a waterlogged
        // candle.
        return state.getBlock() instanceof CandleBlock && !state.getValue(BlockStateProperties.LIT);
    }
}
