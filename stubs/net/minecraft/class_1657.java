// Stand-in for Minecraft 1.21.1 Player (intermediary names), not the real game; constructor trimmed.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 level) {
        // The type is null here, unlike the game's player type.
        super(null, level);
    }

    public class_1656 method_31549() { return abilities; }
}
