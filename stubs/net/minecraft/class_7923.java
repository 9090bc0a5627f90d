// Stand-in for Minecraft 1.21.1 BuiltInRegistries (intermediary names), not the real game.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    private class_7923() {
    }
}
