/*
 * Defines a lapis-variant arrow projectile built on the vanilla arrow. Each of the three
 * constructors adds 4.0 to the base damage left by the superclass. Hit callbacks pass through the
 * shared IAbstractModArrow checks before the normal arrow handling, and pickups yield the lapis
 * arrow item.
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

public class LapisArrowEntity extends AbstractArrow implements IAbstractModArrow {

  /**
   * Has the shape of an entity type factory, so it receives the registered type instead of looking
   * it up; the damage bonus is still applied here.
   */
  public LapisArrowEntity(EntityType<? extends AbstractArrow> entityType, Level level) {

    super(entityType, level);

    // Added after super so the bonus stacks on the superclass value; a base of 2.0 becomes 6.0.
    this.setBaseDamage(this.getBaseDamage() + 4.0D);
  }

  public LapisArrowEntity(double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {

    super(ForgeEntityTypeRegistry.LAPIS_ARROW_ENTITY.get(), x, y, z, level, pickupItemStack, firedFromWeapon);

    this.setBaseDamage(this.getBaseDamage() + 4.0D);

    // Only an owner in instabuild (creative) mode narrows pickup to creative players; otherwise
    // the superclass pickup rule stays.
    if (this.getOwner() instanceof Player player && player.getAbilities().instabuild) {
      this.pickup = Pickup.CREATIVE_ONLY;
    }
  }

  public LapisArrowEntity(Level level, LivingEntity shooter, ItemStack pickupItemStack, ItemStack firedFromWeapon) {

    super(ForgeEntityTypeRegistry.LAPIS_ARROW_ENTITY.get(), shooter, level, pickupItemStack, firedFromWeapon);

    this.setBaseDamage(this.getBaseDamage() + 4.0D);

  }

  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    // The shared check runs first, so it sees the hit before the superclass applies it.
    checkArrowEntityDamage(this, pResult);
    super.onHitEntity(pResult);
  }

  @Override
  public void onHitBlock(@NotNull BlockHitResult pResult) {
    checkArrowBlockDamage(this, pResult);
    super.onHitBlock(pResult);
  }

  @Override
  protected @NotNull ItemStack getDefaultPickupItem() {
    // A new one-item stack is made on every call, so no caller shares or alters another's stack.
    return new ItemStack(ForgeItemRegistry.LAPIS_ARROW_ITEM.get());
  }
}
