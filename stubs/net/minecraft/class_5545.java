// Stand-in for Minecraft 1.21.1 CandleCakeBlock (intermediary names), not the real game.
package net.minecraft;

public class class_5545 extends class_2248 {
    public class_5545(String id) {
        super(id, false);
    }

    public static boolean method_31635(class_2680 state) {
        return state.method_26204() instanceof class_5545 && !state.method_11654(class_2741.field_12548);
    }
}
