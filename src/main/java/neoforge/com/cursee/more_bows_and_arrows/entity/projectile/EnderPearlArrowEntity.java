/*
 * Fires an arrow that swaps places by teleport. Hitting an entity pulls that entity to where the
 * shooter was, and hitting a block moves the shooter to where the arrow was just before impact.
 * Teleports happen only on the server and only when an owner is known; the ServerLevel casts rely
 * on that guard. A block hit discards the arrow, and this path skips the shared block check, while
 * the entity path still runs the shared entity check.
 */
package neoforge.com.cursee.more_bows_and_arrows.entity.projectile;

import neoforge.com.cursee.more_bows_and_arrows.entity.IAbstractModArrow;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeEntityTypeRegistry;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeItemRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnderPearlArrowEntity extends AbstractArrow implements IAbstractModArrow {

  /**
   * This is the factory constructor. The +4 bonus turns a superclass default of 2.0 into 6.0.
   */
  public EnderPearlArrowEntity(EntityType<? extends AbstractArrow> entityType, Level pLevel) {
    super(entityType, pLevel);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  public EnderPearlArrowEntity(double pX, double pY, double pZ, Level pLevel, ItemStack pPickupItemStack, @Nullable ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.ENDER_PEARL_ARROW_ENTITY.get(), pX, pY, pZ, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
    // Only a creative-mode player owner sets pickup to CREATIVE_ONLY.
    if (this.getOwner() instanceof Player owner) {
      if (owner.getAbilities().instabuild) {
        this.pickup = Pickup.CREATIVE_ONLY;
      }
    }
  }

  /**
   * The superclass takes the owner and starting position from the shooter.
   */
  public EnderPearlArrowEntity(Level pLevel, LivingEntity pShooter, ItemStack pPickupItemStack, ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.ENDER_PEARL_ARROW_ENTITY.get(), pShooter, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  /**
   * The target moves into the owner's level, which can differ from the arrow's level. The
   * coordinates xo, yo and zo hold the owner's position from the previous tick.
   */
  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    checkArrowEntityDamage(this, pResult);
    if (!level.isClientSide && this.getOwner() != null) {
      Entity owner = this.getOwner();
      // the hit entity is pulled to the shooter's position
      pResult.getEntity().teleportTo((ServerLevel) owner.level, owner.xo, owner.yo, owner.zo, RelativeMovement.ROTATION, pResult.getEntity().getYRot(), pResult.getEntity().getXRot());
    }
    super.onHitEntity(pResult);
  }

  /**
   * In this method, xo, yo and zo are the arrow's own coordinates from the tick before impact, and
   * the owner is sent there.
   */
  public void onHitBlock(@NotNull BlockHitResult pResult) {
    if (!level.isClientSide && this.getOwner() != null) {
      Entity owner = this.getOwner();
      assert owner != null;
      owner.teleportTo((ServerLevel) owner.level, this.xo, this.yo, this.zo, RelativeMovement.ROTATION, owner.getYRot(), owner.getXRot());
    }
    // The arrow is discarded on every block hit, including when there is no owner and so no
    // teleport. This keeps it from remaining stuck in the block.
    this.remove(RemovalReason.DISCARDED);
    super.onHitBlock(pResult);
  }

  /**
   * Returns a new ender pearl arrow stack on each call.
   */
  protected @NotNull ItemStack getDefaultPickupItem() {
    return new ItemStack(ForgeItemRegistry.ENDER_PEARL_ARROW_ITEM.get());
  }
}
