// Stand-in for Minecraft 1.21.1 MobCategory (intermediary names), not the real game.
package net.minecraft;

public enum class_1311 { field_17715 }
