// Stand-in for Minecraft 1.21.1 Abilities (Mojang names), not the real game.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
