// Stand-in for Minecraft 1.21.1 Explosion (intermediary names), not the real game: what was asked
// for, with no blast worked out.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_1927(@Nullable class_1297 source, double x, double y, double z, float radius, boolean fire, class_1937.class_7867 interaction) {
}
