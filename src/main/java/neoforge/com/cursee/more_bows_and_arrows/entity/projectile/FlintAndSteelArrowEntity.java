/*
 * Fires an arrow that ignites what it hits. An entity is set burning; a lightable campfire, candle
 * or candle cake is switched on; otherwise a fire block may be placed against the struck face.
 * Lighting a block runs on both client and server, while fire placement happens only on the server
 * and is skipped for mob shooters. Every block hit ends by discarding the arrow, so it never stays
 * stuck after igniting.
 */
package neoforge.com.cursee.more_bows_and_arrows.entity.projectile;

import neoforge.com.cursee.more_bows_and_arrows.entity.IAbstractModArrow;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeEntityTypeRegistry;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FlintAndSteelArrowEntity extends AbstractArrow implements IAbstractModArrow {

  /**
   * This is the factory constructor. The +4 bonus turns a base of 2.0 into 6.0.
   */
  public FlintAndSteelArrowEntity(EntityType<? extends AbstractArrow> entityType, Level pLevel) {
    super(entityType, pLevel);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  public FlintAndSteelArrowEntity(double pX, double pY, double pZ, Level pLevel, ItemStack pPickupItemStack, @Nullable ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.FLINT_AND_STEEL_ARROW_ENTITY.get(), pX, pY, pZ, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
    // A creative-mode player owner changes pickup to CREATIVE_ONLY; any other owner keeps the
    // superclass pickup rule.
    if (this.getOwner() instanceof Player owner) {
      if (owner.getAbilities().instabuild) {
        this.pickup = Pickup.CREATIVE_ONLY;
      }
    }
  }

  /**
   * The superclass sets the owner and starting position from the shooter.
   */
  public FlintAndSteelArrowEntity(Level pLevel, LivingEntity pShooter, ItemStack pPickupItemStack, ItemStack pFiredFromWeapon) {
    super(ForgeEntityTypeRegistry.FLINT_AND_STEEL_ARROW_ENTITY.get(), pShooter, pLevel, pPickupItemStack, pFiredFromWeapon);
    this.setBaseDamage(this.getBaseDamage() + 4);
  }

  @Override
  public void onHitEntity(@NotNull EntityHitResult pResult) {
    checkArrowEntityDamage(this, pResult);
    // 40 ticks is two seconds at 20 ticks per second. The call sets the timer rather than adding
    // to it, so an entity already burning for 100 ticks drops to 40.
    pResult.getEntity().setRemainingFireTicks(40);
    super.onHitEntity(pResult);
  }

  public void onHitBlock(@NotNull BlockHitResult pResult) {
    BlockPos pos = pResult.getBlockPos();
    BlockState state = this.level.getBlockState(pos);
    // Each canLight check accepts only an unlit block of its own kind, so a lit campfire falls
    // through to fire placement. Setting LIT keeps the block's other properties.
    if (CampfireBlock.canLight(state) || CandleBlock.canLight(state) || CandleCakeBlock.canLight(state)) {
      // UPDATE_ALL_IMMEDIATE notifies neighbours, sends the change to clients and forces an
      // immediate re-render.
      this.level.setBlock(pos, state.setValue(BlockStateProperties.LIT, true), Block.UPDATE_ALL_IMMEDIATE);
    } else if (!this.level.isClientSide) {
      // A null owner is not a Mob, so ownerless arrows place fire just as player-shot arrows do.
      Entity owner = this.getOwner();
      // arrows shot by mobs never place fire
      if (!(owner instanceof Mob)) {
        // For example, striking the top face of a block at (0, 64, 0) gives direction UP and a
        // fire position of (0, 65, 0). Fire is placed there only if that space is empty.
        BlockPos firePos = pResult.getBlockPos().relative(pResult.getDirection());
        if (this.level.isEmptyBlock(firePos)) {
          // BaseFireBlock.getState picks the fire variant that suits the block below firePos.
          this.level.setBlockAndUpdate(firePos, BaseFireBlock.getState(this.level, firePos));
        }
      }
    }
    // Removal happens whether or not anything was lit, and before super would leave the arrow
    // lodged.
    this.remove(RemovalReason.DISCARDED);
    super.onHitBlock(pResult);
  }

  /**
   * Returns a new flint and steel arrow stack on each call.
   */
  protected @NotNull ItemStack getDefaultPickupItem() {
    return new ItemStack(ForgeItemRegistry.FLINT_AND_STEEL_ARROW_ITEM.get());
  }
}
