// Stand-in for Minecraft 1.21.1 ServerLevel (intermediary names), not the real game; constructor trimmed.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }
}
