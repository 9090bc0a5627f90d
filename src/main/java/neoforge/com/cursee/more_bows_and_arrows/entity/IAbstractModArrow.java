/*
 * Default hit hooks that arrow entities gain by implementing this interface. Neither hook holds
 * any state: each acts only on the arrow or hit result passed in.
 */
package neoforge.com.cursee.more_bows_and_arrows.entity;

import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Checks shared by every arrow of the mod. Each runs before the vanilla hit handling, on both sides,
 * with or without an owner.
 */
public interface IAbstractModArrow {

  /**
   * Clears the hurt cooldown (invulnerableTime) of the entity that was hit, so the arrow's damage
   * lands even right after another hit instead of the vanilla hit being refused and the arrow
   * bouncing off.
   */
  default void checkArrowEntityDamage(AbstractArrow arrow, EntityHitResult hitResult) {
    // Applies to any entity that is hit, with no check on its kind or on the arrow.
    hitResult.getEntity().invulnerableTime = 0;
  }

  /**
   * An arrow that strikes a block is spent: its base damage drops by the mod's 4.0 bonus (6.0 back to
   * 2.0), so one that later falls loose from the block does vanilla damage.
   */
  default void checkArrowBlockDamage(AbstractArrow arrow, BlockHitResult hitResult) {
    // Relative to the current base damage rather than a set to 2.0, so the 6.0-to-2.0 example
    // holds only when the arrow starts at 6.0.
    arrow.setBaseDamage(arrow.getBaseDamage() - 4.0D);
  }
}
