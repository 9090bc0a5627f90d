// Stand-in for Minecraft 1.21.1 Item (intermediary names), not the real game.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 properties) {
    }

    @Override
    public class_1792 method_8389() { return this; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
    }

    /**
     * Empty here; the game's properties set stack size, durability.
     */
    public static class class_1793 {
    }

    public interface class_9635 {
        class_9635 field_51353 = new class_9635() { };
    }
}
