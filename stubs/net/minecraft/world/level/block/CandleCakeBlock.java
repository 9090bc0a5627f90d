// Stand-in for Minecraft 1.21.1 CandleCakeBlock (Mojang names), not the real game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CandleCakeBlock extends Block {
    public CandleCakeBlock(String id) {
        super(id, false);
    }

    public static boolean canLight(BlockState state) {
        return state.getBlock() instanceof CandleCakeBlock && !state.getValue(BlockStateProperties.LIT);
    }
}
