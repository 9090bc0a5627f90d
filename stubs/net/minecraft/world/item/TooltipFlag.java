// Stand-in for Minecraft 1.21.1 TooltipFlag (Mojang names), not the real game.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() { };
}
