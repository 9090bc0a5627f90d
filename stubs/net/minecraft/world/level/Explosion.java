// Stand-in for Minecraft 1.21.1 Explosion (Mojang names), not the real game: what was asked for,
// with no blast worked out.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public record Explosion(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction) {
}
