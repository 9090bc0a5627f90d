// Stand-in for Minecraft 1.21.1 CampfireBlock (Mojang names), not the real game: placed lit.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class CampfireBlock extends Block {
    public CampfireBlock(String id) {
        super(id, true);
    }

    public static boolean canLight(BlockState state) {
        // Waterlogging is not checked here, though the game's check also refuses a waterlogged
        // campfire.
        return state.getBlock() instanceof CampfireBlock && !state.getValue(BlockStateProperties.LIT);
    }
}
