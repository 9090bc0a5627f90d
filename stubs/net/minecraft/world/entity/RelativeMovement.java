// Stand-in for Minecraft 1.21.1 RelativeMovement (Mojang names), not the real game.
package net.minecraft.world.entity;

import java.util.Set;

public enum RelativeMovement {
    Y_ROT,
    X_ROT;

    /**
     * Two of the game's five constants.
     */
    public static final Set<RelativeMovement> ROTATION = Set.of(Y_ROT, X_ROT);
}
