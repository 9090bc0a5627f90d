/*
 * Defines a diamond-tier arrow that differs from a plain arrow only by four extra base damage and
 * by returning its own item. Entity and block hits both pass through the shared IAbstractModArrow
 * checks before the vanilla handling in AbstractArrow. The three constructors cover the three ways
 * an arrow is made: by the entity factory, at a given position, or from a shooter.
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

public class DiamondArrowEntity extends AbstractArrow implements IAbstractModArrow {

    /**
     * This is the factory-style constructor. The +4 is applied on top of the superclass default,
     * so a default of 2.0 gives 6.0.
     */
    public DiamondArrowEntity(EntityType<? extends AbstractArrow> entityType, Level pLevel) {
        super(entityType, pLevel);
        this.setBaseDamage(this.getBaseDamage() + 4);
    }

    public DiamondArrowEntity(double pX, double pY, double pZ, Level pLevel, ItemStack pPickupItemStack, @Nullable ItemStack pFiredFromWeapon) {
        super(ForgeEntityTypeRegistry.DIAMOND_ARROW_ENTITY.get(), pX, pY, pZ, pLevel, pPickupItemStack, pFiredFromWeapon);
        this.setBaseDamage(this.getBaseDamage() + 4);
        // A creative-mode player owner limits pickup to creative players. Without such an owner,
        // the superclass pickup rule stays in place.
        if (this.getOwner() instanceof Player owner) {
            if (owner.getAbilities().instabuild) {
                this.pickup = Pickup.CREATIVE_ONLY;
            }
        }
    }

    /**
     * The superclass records the shooter as owner and places the arrow near its eyes. No creative
     * check is made in this constructor.
     */
    public DiamondArrowEntity(Level pLevel, LivingEntity pShooter, ItemStack pPickupItemStack, ItemStack pFiredFromWeapon) {
        super(ForgeEntityTypeRegistry.DIAMOND_ARROW_ENTITY.get(), pShooter, pLevel, pPickupItemStack, pFiredFromWeapon);
        this.setBaseDamage(this.getBaseDamage() + 4);
    }

    /**
     * The check comes first, so it acts on the hit before super deals damage.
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
     * Returns a fresh emerald-free diamond arrow stack each time it is called.
     */
    protected @NotNull ItemStack getDefaultPickupItem() {
        return new ItemStack(ForgeItemRegistry.DIAMOND_ARROW_ITEM.get());
    }
}
