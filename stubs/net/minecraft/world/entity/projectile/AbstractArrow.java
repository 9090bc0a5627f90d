// Stand-in for Minecraft 1.21.1 AbstractArrow (Mojang names), not the real game: no flight, a hit
// hurts by the base damage alone.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractArrow extends Projectile {
    public Pickup pickup = Pickup.DISALLOWED;
    public int shakeTime;
    private double baseDamage = 2.0;
    private ItemStack pickupItemStack = getDefaultPickupItem();
    @Nullable
    private ItemStack firedFromWeapon;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        this(type, level);
        this.pickupItemStack = pickupItemStack.copy();
        this.firedFromWeapon = firedFromWeapon == null ? null : firedFromWeapon.copy();
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        // The game starts the arrow at the owner's eye height less 0.1, not at its feet as here.
        this(type, owner.getX(), owner.getY(), owner.getZ(), level, pickupItemStack, firedFromWeapon);
        setOwner(owner);
    }

    /** A player as owner lets anyone pick the arrow up, unless a rule was already set. */
    @Override
    public void setOwner(@Nullable Entity owner) {
        super.setOwner(owner);
        if (owner instanceof Player && pickup == Pickup.DISALLOWED) {
            pickup = Pickup.ALLOWED;
        }
    }

    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }

    public double getBaseDamage() { return baseDamage; }

    public ItemStack getPickupItemStackOrigin() { return pickupItemStack; }

    public @Nullable ItemStack getWeaponItem() { return firedFromWeapon; }

    protected abstract ItemStack getDefaultPickupItem();

    /** Hurts the hit entity and is used up; a refused hurt leaves the arrow, bounced off. */
    @Override
    public void onHitEntity(EntityHitResult result) {
        // The game also sets the target alight when the arrow burns, and keeps a piercing arrow;
        // neither happens here.
        if (result.getEntity().hurt(new DamageSource(), (float) baseDamage)) {
            remove(RemovalReason.DISCARDED);
        }
    }

    /** The arrow sticks in the block, shaking. */
    @Override
    public void onHitBlock(BlockHitResult result) {
        shakeTime = 7;
    }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
