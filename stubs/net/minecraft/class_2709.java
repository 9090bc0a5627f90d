// Stand-in for Minecraft 1.21.1 RelativeMovement (intermediary names), not the real game.
package net.minecraft;

import java.util.Set;

/**
 * Holds two constants; the game's enum has five.
 */
public enum class_2709 {
    field_12401,
    field_12397;

    public static final Set<class_2709> field_40711 = Set.of(field_12401, field_12397);
}
