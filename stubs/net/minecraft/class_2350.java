// Stand-in for Minecraft 1.21.1 Direction (intermediary names), not the real game.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Only names, unit steps and name lookup here; the game's Direction also gives axes, opposites and
 * rotations.
 */
public enum class_2350 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    private final int stepX, stepY, stepZ;

    class_2350(String name, int stepX, int stepY, int stepZ) {
        this.name = name;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public static @Nullable class_2350 method_10168(@Nullable String name) {
        for (class_2350 direction : values()) {
            if (direction.name.equals(name)) {
                return direction;
            }
        }
        return null;
    }

    public int method_10148() { return stepX; }

    public int method_10164() { return stepY; }

    public int method_10165() { return stepZ; }
}
