// Stand-in for Minecraft 1.21.1 ArrowItem (intermediary names), not the real game: vanilla arrows
// are not part of it, so only subclasses that make their own arrow can shoot.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1744 extends class_1792 implements class_9463 {
    public class_1744(class_1792.class_1793 properties) {
        super(properties);
    }

    public class_1665 method_7702(class_1937 level, class_1799 ammo, class_1309 shooter, @Nullable class_1799 weapon) {
        throw new UnsupportedOperationException("no vanilla arrow in this stand-in");
    }

    @Override
    public class_1676 method_58648(class_1937 level, class_2374 pos, class_1799 stack, class_2350 direction) {
        throw new UnsupportedOperationException("no vanilla arrow in this stand-in");
    }
}
