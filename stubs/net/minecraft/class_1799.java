// Stand-in for Minecraft 1.21.1 ItemStack (intermediary names), not the real game: an item and a count.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private final int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    public int method_7947() { return count; }

    /**
     * Copies item and count only; the game copies components too.
     */
    public class_1799 method_7972() { return new class_1799(item, count); }

    public class_1799 method_46651(int count) { return new class_1799(item, count); }
}
