/*
 * Defines an emerald arrow: a standard arrow with four added base damage that drops its own item
 * when picked up. Construction adds the bonus in each constructor path. Each hit calls the shared
 * check from IAbstractModArrow and then defers to AbstractArrow for the normal damage, sticking
 * and pickup behaviour.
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

public class EmeraldArrowEntity extends AbstractArrow implements IAbstractModArrow {

  /**
   * The entity factory calls this constructor. The bonus stacks on the superclass value, for
   * example 2.0 + 4 = 6.0.
   */
  public EmeraldArrowEntity(EntityType<? extends AbstractArrow> entityType, Level pLevel) {
    super(entityType, pLevel);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  public EmeraldArrowEntity(double pX, double pY, double pZ, Level pLevel, ItemStack pPickupItemStack, @Nullable ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.EMERALD_ARROW_ENTITY.get(), pX, pY, pZ, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
    // Pickup is narrowed to CREATIVE_ONLY only when the owner is a player in instabuild mode.
    if (this.getOwner() instanceof Player owner) {
      if (owner.getAbilities().instabuild) {
        this.pickup = Pickup.CREATIVE_ONLY;
      }
    }
  }

  /**
   * The owner and start position come from the shooter through the superclass. Pickup is not
   * adjusted here.
   */
  public EmeraldArrowEntity(Level pLevel, LivingEntity pShooter, ItemStack pPickupItemStack, ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.EMERALD_ARROW_ENTITY.get(), pShooter, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  /**
   * The order matters: the shared entity check sees the arrow before super applies its damage.
   */
  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    checkArrowEntityDamage(this, pResult);
    super.onHitEntity(pResult);
  }

  /**
   * The block check runs before super, which lodges the arrow in the block.
   */
  public void onHitBlock(@NotNull BlockHitResult pResult) {
    checkArrowBlockDamage(this, pResult);
    super.onHitBlock(pResult);
  }

  /**
   * Creates a new emerald arrow stack each time, so that no instance is shared.
   */
  protected @NotNull ItemStack getDefaultPickupItem() {
    return new ItemStack(ForgeItemRegistry.EMERALD_ARROW_ITEM.get());
  }
}
