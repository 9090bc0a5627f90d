// Stand-in for Minecraft 1.21.1 BaseFireBlock (intermediary names), not the real game: always plain fire.
package net.minecraft;

public abstract class class_4770 {
    /**
     * Level and pos are unused here; the game reads the block below pos and gives soul fire on
     * soul blocks.
     */
    public static class_2680 method_24416(class_1922 level, class_2338 pos) {
        return class_2246.field_10036.method_9564();
    }
}
