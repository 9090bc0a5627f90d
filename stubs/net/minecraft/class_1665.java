// Stand-in for Minecraft 1.21.1 AbstractArrow (intermediary names), not the real game: no flight,
// a hit hurts by the base damage alone.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1665 extends class_1676 {
    public class_1666 field_7572 = class_1666.field_7592;
    public int field_7574;
    private double baseDamage = 2.0;
    private class_1799 pickupItemStack = method_57314();
    @Nullable
    private class_1799 firedFromWeapon;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 level) {
        super(type, level);
    }

    protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 level, class_1799 pickupItemStack, @Nullable class_1799 firedFromWeapon) {
        this(type, level);
        this.pickupItemStack = pickupItemStack.method_7972();
        this.firedFromWeapon = firedFromWeapon == null ? null : firedFromWeapon.method_7972();
        method_5814(x, y, z);
    }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 level, class_1799 pickupItemStack, @Nullable class_1799 firedFromWeapon) {
        // Starts at the owner's feet here; the game starts it just below the owner's eye height.
        this(type, owner.method_23317(), owner.method_23318(), owner.method_23321(), level, pickupItemStack, firedFromWeapon);
        method_7432(owner);
    }

    /** A player as owner lets anyone pick the arrow up, unless a rule was already set. */
    @Override
    public void method_7432(@Nullable class_1297 owner) {
        super.method_7432(owner);
        if (owner instanceof class_1657 && field_7572 == class_1666.field_7592) {
            field_7572 = class_1666.field_7593;
        }
    }

    public void method_7438(double baseDamage) { this.baseDamage = baseDamage; }

    public double method_7448() { return baseDamage; }

    public class_1799 method_54759() { return pickupItemStack; }

    /** getWeaponItem */
    public @Nullable class_1799 method_59958() { return firedFromWeapon; }

    protected abstract class_1799 method_57314();

    /** Hurts the hit entity and is used up; a refused hurt leaves the arrow, bounced off. */
    @Override
    public void method_7454(class_3966 hitResult) {
        if (hitResult.method_17782().method_5643(new class_1282(), (float) baseDamage)) {
            method_5650(class_5529.field_26999);
        }
    }

    /** The arrow sticks in the block, shaking. */
    @Override
    public void method_24920(class_3965 hitResult) {
        field_7574 = 7;
    }

    public enum class_1666 { field_7592, field_7593, field_7594 }
}
