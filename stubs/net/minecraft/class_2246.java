// Stand-in for Minecraft 1.21.1 Blocks (intermediary names), not the real game: the few blocks the
// arrows meet.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10036 = new class_2248("fire");
    public static final class_2248 field_17350 = new class_3922("campfire");
    public static final class_2248 field_27099 = new class_5544("candle");
    public static final class_2248 field_27142 = new class_5545("candle_cake");

    private class_2246() {
    }
}
