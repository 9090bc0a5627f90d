/*
 * Defines an arrow projectile that behaves like a standard arrow with four extra base damage and
 * gives back its own item when collected. Each of the three constructors adds the bonus after the
 * superclass has set its default. On a hit, the shared entity or block check runs first, and the
 * superclass then handles damage, sticking and pickup.
 */
package neoforge.com.cursee.more_bows_and_arrows.entity.projectile;

import neoforge.com.cursee.more_bows_and_arrows.entity.IAbstractModArrow;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeEntityTypeRegistry;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeItemRegistry;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CopperArrowEntity extends AbstractArrow implements IAbstractModArrow {

  /**
   * This constructor has the (type, level) signature that an EntityType factory calls when the
   * game creates or loads the entity. The bonus is added to whatever the superclass set, so the
   * vanilla default of 2.0 becomes 6.0.
   */
  public CopperArrowEntity(EntityType<? extends AbstractArrow> entityType, Level pLevel) {
    super(entityType, pLevel);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  public CopperArrowEntity(double pX, double pY, double pZ, Level pLevel, ItemStack pPickupItemStack, @Nullable ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.COPPER_ARROW_ENTITY.get(), pX, pY, pZ, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
    // Only an owner that is a creative-mode player changes pickup, to CREATIVE_ONLY. Any other
    // owner, or no owner, keeps the superclass setting.
    if (this.getOwner() instanceof Player owner) {
      if (owner.getAbilities().instabuild) {
        this.pickup = Pickup.CREATIVE_ONLY;
      }
    }
  }

  public CopperArrowEntity(Level pLevel, LivingEntity pShooter, ItemStack pPickupItemStack, ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.COPPER_ARROW_ENTITY.get(), pShooter, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  /**
   * The shared check runs before super, so it sees the hit before the superclass applies damage
   * and possibly removes the arrow.
   */
  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    checkArrowEntityDamage(this, pResult);
    super.onHitEntity(pResult);
  }

  public void onHitBlock(@NotNull BlockHitResult pResult) {
    checkArrowBlockDamage(this, pResult);
    super.onHitBlock(pResult);
  }

  /**
   * Builds a new stack on each call, so a caller that changes its count does not alter a shared
   * instance.
   */
  protected @NotNull ItemStack getDefaultPickupItem() {
    return new ItemStack(ForgeItemRegistry.COPPER_ARROW_ITEM.get());
  }

}
