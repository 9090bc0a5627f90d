// Stand-in for Minecraft 1.21.1 CandleBlock (intermediary names), not the real game.
package net.minecraft;

public class class_5544 extends class_2248 {
    public class_5544(String id) {
        super(id, false);
    }

    public static boolean method_31630(class_2680 state) {
        // Waterlogging is not checked here, though the game's check also refuses a waterlogged
        // candle.
        return state.method_26204() instanceof class_5544 && !state.method_11654(class_2741.field_12548);
    }
}
