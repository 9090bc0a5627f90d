/*
 * Defines an explosive arrow that keeps the damage bonus and pickup setup of the other mod arrows,
 * but on the server each hit also creates an explosion that can start fires. Hitting an entity
 * runs the shared damage check, blasts at that entity with power 1.0, then continues with the
 * normal hit. Hitting a block blasts just above it with power 2.0 and discards the arrow before
 * the normal block handling.
 */
package neoforge.com.cursee.more_bows_and_arrows.entity.projectile;

import neoforge.com.cursee.more_bows_and_arrows.entity.IAbstractModArrow;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeEntityTypeRegistry;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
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

public class TNTArrowEntity extends AbstractArrow implements IAbstractModArrow {

  public TNTArrowEntity(EntityType<? extends AbstractArrow> entityType, Level level) {

    super(entityType, level);

    // Same 4.0 bonus over the superclass value as the other arrows.
    this.setBaseDamage(this.getBaseDamage() + 4.0D);
  }

  public TNTArrowEntity(double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {

    super(ForgeEntityTypeRegistry.TNT_ARROW_ENTITY.get(), x, y, z, level, pickupItemStack, firedFromWeapon);

    this.setBaseDamage(this.getBaseDamage() + 4.0D);

    if (this.getOwner() instanceof Player player && player.getAbilities().instabuild) {
      this.pickup = Pickup.CREATIVE_ONLY;
    }
  }

  public TNTArrowEntity(Level level, LivingEntity shooter, ItemStack pickupItemStack, ItemStack firedFromWeapon) {

    super(ForgeEntityTypeRegistry.TNT_ARROW_ENTITY.get(), shooter, level, pickupItemStack, firedFromWeapon);

    this.setBaseDamage(this.getBaseDamage() + 4.0D);

  }

  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    checkArrowEntityDamage(this, pResult);

    // Guarded so only the server side creates the explosion; client copies of the arrow skip it.
    if (!this.level.isClientSide) {
      Entity entity = pResult.getEntity();
      // Uses the target's previous-tick coordinates raised by 1.0 and names the hit entity as the
      // explosion's source, with MOB interaction rather than the BLOCK interaction used on block
      // hits.
      this.level.explode(entity, entity.xo, entity.yo + 1.0D, entity.zo, 1.0F, true, Level.ExplosionInteraction.MOB);
    }

    super.onHitEntity(pResult);
  }

  @Override
  public void onHitBlock(@NotNull BlockHitResult pResult) {
    if (!this.level.isClientSide) {
      BlockPos blockPos = pResult.getBlockPos();
      // Block coordinates are integer corners, so a block at (10, 64, -3) blasts at (10, 65, -3);
      // here the arrow itself is the source.
      this.level.explode(this, blockPos.getX(), blockPos.getY() + 1, blockPos.getZ(), 2.0F, true, Level.ExplosionInteraction.BLOCK);
    }
    // Runs on both sides whether or not the blast happened, so the arrow does not stay lodged in
    // the block.
    this.remove(RemovalReason.DISCARDED);
    super.onHitBlock(pResult);
  }

  @Override
  protected @NotNull ItemStack getDefaultPickupItem() {
    return new ItemStack(ForgeItemRegistry.TNT_ARROW_ITEM.get());
  }
}
