/*
 * Defines a gold arrow: an ordinary arrow with four extra base damage that returns its own item.
 * The damage bonus is added in each of the three constructors. Hits call the shared
 * IAbstractModArrow check for entities or blocks before AbstractArrow's own handling.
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

public class GoldArrowEntity extends AbstractArrow implements IAbstractModArrow {

  /**
   * This is the factory constructor. The +4 lifts a superclass default of 2.0 to 6.0.
   */
  public GoldArrowEntity(EntityType<? extends AbstractArrow> entityType, Level pLevel) {
    super(entityType, pLevel);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  public GoldArrowEntity(double pX, double pY, double pZ, Level pLevel, ItemStack pPickupItemStack, @Nullable ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.GOLD_ARROW_ENTITY.get(), pX, pY, pZ, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
    // An owner that is a creative-mode player restricts pickup to creative players. Any other
    // owner, or none, leaves pickup unchanged.
    if (this.getOwner() instanceof Player owner) {
      if (owner.getAbilities().instabuild) {
        this.pickup = Pickup.CREATIVE_ONLY;
      }
    }
  }

  /**
   * The superclass assigns the shooter as owner and uses its position to place the arrow.
   */
  public GoldArrowEntity(Level pLevel, LivingEntity pShooter, ItemStack pPickupItemStack, ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.GOLD_ARROW_ENTITY.get(), pShooter, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  /**
   * The shared check sees the hit before super damages the target.
   */
  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    checkArrowEntityDamage(this, pResult);
    super.onHitEntity(pResult);
  }

  /**
   * The block check runs ahead of super, which sticks the arrow in place.
   */
  public void onHitBlock(@NotNull BlockHitResult pResult) {
    checkArrowBlockDamage(this, pResult);
    super.onHitBlock(pResult);
  }

  /**
   * A fresh gold arrow stack is made on every call.
   */
  protected @NotNull ItemStack getDefaultPickupItem() {
    return new ItemStack(ForgeItemRegistry.GOLD_ARROW_ITEM.get());
  }
}
