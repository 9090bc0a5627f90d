// Stand-in for Minecraft 1.21.1 BlockStateProperties (Mojang names), not the real game.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    private BlockStateProperties() {
    }
}
