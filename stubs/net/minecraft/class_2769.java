// Stand-in for Minecraft 1.21.1 Property (intermediary names), not the real game.
package net.minecraft;

/**
 * With no equals here, properties match only by identity, while the game's compare by name and
 * value class.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    final Class<T> type;

    protected class_2769(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() { return name; }
}
