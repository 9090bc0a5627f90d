/*
 * Supplies two default hit hooks an arrow class can take on. One clears the struck entity's
 * field_6008, the other lowers the arrow's base damage through method_7438.
 */
package fabric.com.cursee.more_bows_and_arrows.entity;

import net.minecraft.class_1665;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Checks shared by every arrow of the mod. Each runs before the vanilla hit handling, on both sides,
 * with or without an owner.
 */
public interface IAbstractModArrow {

    /**
     * Clears the hurt cooldown (field_6008) of the entity that was hit, so the arrow's damage lands
     * even right after another hit instead of the vanilla hit being refused and the arrow bouncing off.
     */
    default void checkArrowEntityDamage(class_1665 arrow, class_3966 hitResult) {
        hitResult.method_17782().field_6008 = 0;
    }

    /**
     * An arrow that strikes a block is spent: its base damage drops by the mod's 4.0 bonus (6.0 back
     * to 2.0), so one that later falls loose from the block does vanilla damage.
     */
    default void checkArrowBlockDamage(class_1665 arrow, class_3965 hitResult) {
        // The new value is relative to the current one, so each call lowers it another 4.0, with
        // no floor or reset.
        arrow.method_7438(arrow.method_7448() - 4.0D);
    }
}
