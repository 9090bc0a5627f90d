// Stand-in for Minecraft 1.21.1 ProjectileItem (intermediary names), not the real game.
package net.minecraft;

public interface class_9463 {
    class_1676 method_58648(class_1937 level, class_2374 pos, class_1799 stack, class_2350 direction);
}
