/*
 * Defines a netherite-variant arrow projectile extending the vanilla arrow. Every constructor adds
 * 4.0 to whatever base damage the superclass set. Both hit callbacks first run the shared
 * IAbstractModArrow checks and then defer to the superclass, and picking the arrow up returns the
 * netherite arrow item.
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

public class NetheriteArrowEntity extends AbstractArrow implements IAbstractModArrow {

  /**
   * Fits the entity type factory shape, so the type arrives as an argument rather than from the
   * registry; the same damage bonus is applied.
   */
  public NetheriteArrowEntity(EntityType<? extends AbstractArrow> entityType, Level level) {

    super(entityType, level);

    // The bonus is added after super has set its own value, so a base of 2.0 ends at 6.0.
    this.setBaseDamage(this.getBaseDamage() + 4.0D);
  }

  public NetheriteArrowEntity(double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {

    super(ForgeEntityTypeRegistry.NETHERITE_ARROW_ENTITY.get(), x, y, z, level, pickupItemStack, firedFromWeapon);

    this.setBaseDamage(this.getBaseDamage() + 4.0D);

    // An owner that is a player with instabuild (creative) on restricts pickup to creative
    // players; for any other owner the superclass rule stands.
    if (this.getOwner() instanceof Player player && player.getAbilities().instabuild) {
      this.pickup = Pickup.CREATIVE_ONLY;
    }
  }

  public NetheriteArrowEntity(Level level, LivingEntity ownerEntity, ItemStack pickupItemStack, ItemStack firedFromWeapon) {

    super(ForgeEntityTypeRegistry.NETHERITE_ARROW_ENTITY.get(), ownerEntity, level, pickupItemStack, firedFromWeapon);

    this.setBaseDamage(this.getBaseDamage() + 4.0D);

  }

  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    // Calls the shared check ahead of super, so it runs before the standard hit handling.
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
    // A fresh one-item stack is returned each time, so callers never share one.
    return new ItemStack(ForgeItemRegistry.NETHERITE_ARROW_ITEM.get());
  }
}
