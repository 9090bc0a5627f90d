// Stand-in for Minecraft 1.21.1 CampfireBlock (intermediary names), not the real game: placed lit.
package net.minecraft;

public class class_3922 extends class_2248 {
    public class_3922(String id) {
        super(id, true);
    }

    public static boolean method_30035(class_2680 state) {
        // Waterlogging is not checked here, though the game's check also refuses a waterlogged
        // campfire.
        return state.method_26204() instanceof class_3922 && !state.method_11654(class_2741.field_12548);
    }
}
