// Stand-in for Minecraft 1.21.1 Vec3 (intermediary names), not the real game.
package net.minecraft;

/**
 * No equals here; the game's vectors compare by coordinates.
 */
public class class_243 implements class_2374 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    @Override
    public double method_10216() { return field_1352; }

    @Override
    public double method_10214() { return field_1351; }

    @Override
    public double method_10215() { return field_1350; }
}
