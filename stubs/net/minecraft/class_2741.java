// Stand-in for Minecraft 1.21.1 BlockStateProperties (intermediary names), not the real game.
package net.minecraft;

/**
 * Only LIT is declared here; the game declares many more properties.
 */
public final class class_2741 {
    public static final class_2746 field_12548 = class_2746.method_11825("lit");

    private class_2741() {
    }
}
