// Stand-in for Minecraft 1.21.1 Position (Mojang names), not the real game.
package net.minecraft.core;

public interface Position {
    double x();

    double y();

    double z();
}
