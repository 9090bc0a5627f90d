// Stand-in for Minecraft 1.21.1 Blocks (Mojang names), not the real game: the few blocks the arrows
// meet.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block STONE = new Block("stone");
    public static final Block FIRE = new Block("fire");
    public static final Block CAMPFIRE = new CampfireBlock("campfire");
    public static final Block CANDLE = new CandleBlock("candle");
    public static final Block CANDLE_CAKE = new CandleCakeBlock("candle_cake");

    private Blocks() {
    }
}
