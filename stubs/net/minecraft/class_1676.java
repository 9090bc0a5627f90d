// Stand-in for Minecraft 1.21.1 Projectile (intermediary names), not the real game. The hit handlers
// are public here, where the game keeps them protected behind the arrow's tick, so that the example
// and the tests, playing the game's part, can deliver a hit.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    public void method_7432(@Nullable class_1297 owner) { this.owner = owner; }

    public @Nullable class_1297 method_24921() { return owner; }

    public void method_7454(class_3966 hitResult) {
    }

    public void method_24920(class_3965 hitResult) {
    }
}
