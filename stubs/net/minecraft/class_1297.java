// Stand-in for Minecraft 1.21.1 Entity (intermediary names), not the real game; constructor trimmed.
package net.minecraft;

import java.util.Set;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 level;
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    private float yRot, xRot;
    public int field_6008;
    private int remainingFireTicks;
    private class_5529 removalReason;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return level; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public float method_36454() { return yRot; }

    public float method_36455() { return xRot; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo: sets the position and the previous position together, as a placed entity has them. */
    public void method_5808(double x, double y, double z, float yRot, float xRot) {
        method_5814(x, y, z);
        field_6014 = x;
        field_6036 = y;
        field_5969 = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** teleportTo: the rotation given is the new facing; the relatives only shape what a client is sent. */
    public boolean method_48105(class_3218 level, double x, double y, double z, Set<class_2709> relatives, float yRot, float xRot) {
        // Switching level only reassigns this field here, while the game carries the entity over
        // to the other level.
        this.level = level;
        method_5808(x, y, z, yRot, xRot);
        return true;
    }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public int method_20802() { return remainingFireTicks; }

    public void method_20803(int ticks) { remainingFireTicks = ticks; }

    public void method_5650(class_5529 reason) { removalReason = reason; }

    public boolean method_31481() { return removalReason != null; }

    public enum class_5529 { field_26999 }
}
