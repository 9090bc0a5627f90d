/*
 * Defines a moss-variant arrow projectile on top of the vanilla arrow. All three constructors
 * raise the base damage by 4.0 over the superclass value. Entity and block hits go through the
 * shared IAbstractModArrow checks before the usual arrow handling, and pickups give back the moss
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

public class MossArrowEntity extends AbstractArrow implements IAbstractModArrow {

  /**
   * Matches the shape an entity type factory takes, getting its type passed in instead of from the
   * registry; it still adds the damage bonus.
   */
  public MossArrowEntity(EntityType<? extends AbstractArrow> entityType, Level level) {

    super(entityType, level);

    // Runs after super so the bonus adds to the inherited value; 2.0 would become 6.0.
    this.setBaseDamage(this.getBaseDamage() + 4.0D);
  }

  public MossArrowEntity(double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {

    super(ForgeEntityTypeRegistry.MOSS_ARROW_ENTITY.get(), x, y, z, level, pickupItemStack, firedFromWeapon);

    this.setBaseDamage(this.getBaseDamage() + 4.0D);

    // Pickup is limited to creative players only when the owner is a player with instabuild on;
    // other owners keep the superclass setting.
    if (this.getOwner() instanceof Player player && player.getAbilities().instabuild) {
      this.pickup = Pickup.CREATIVE_ONLY;
    }
  }

  public MossArrowEntity(Level level, LivingEntity shooter, ItemStack pickupItemStack, ItemStack firedFromWeapon) {

    super(ForgeEntityTypeRegistry.MOSS_ARROW_ENTITY.get(), shooter, level, pickupItemStack, firedFromWeapon);

    this.setBaseDamage(this.getBaseDamage() + 4.0D);

  }

  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    // The shared check is called before super, so it acts before the normal hit logic.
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
    // Builds a fresh one-item stack each call rather than handing out a shared instance.
    return new ItemStack(ForgeItemRegistry.MOSS_ARROW_ITEM.get());
  }
}
