// Stand-in for Minecraft 1.21.1 BooleanProperty (intermediary names), not the real game.
package net.minecraft;

public class class_2746 extends class_2769<Boolean> {
    private class_2746(String name) {
        super(name, Boolean.class);
    }

    public static class_2746 method_11825(String name) {
        return new class_2746(name);
    }
}
