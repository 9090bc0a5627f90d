// Stand-in for Minecraft 1.21.1 MobCategory (Mojang names), not the real game.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
