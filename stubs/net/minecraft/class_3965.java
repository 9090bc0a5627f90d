// Stand-in for Minecraft 1.21.1 BlockHitResult (intermediary names), not the real game.
package net.minecraft;

public class class_3965 {
    private final class_2350 direction;
    private final class_2338 blockPos;

    /**
     * The location and inside flag are dropped here, while the game keeps both.
     */
    public class_3965(class_243 location, class_2350 direction, class_2338 blockPos, boolean inside) {
        this.direction = direction;
        this.blockPos = blockPos;
    }

    public class_2338 method_17777() { return blockPos; }

    public class_2350 method_17780() { return direction; }
}
