/*
 * Defines an arrow projectile that raises base damage by 4 in each constructor and routes entity
 * and block hits through the IAbstractModArrow checks ahead of the parent arrow logic. Pickup
 * gives back a new obsidian arrow item.
 */
package fabric.com.cursee.more_bows_and_arrows.entity.projectile;

import fabric.com.cursee.more_bows_and_arrows.entity.IAbstractModArrow;
import fabric.com.cursee.more_bows_and_arrows.registry.FabricEntityTypeRegistry;
import fabric.com.cursee.more_bows_and_arrows.registry.FabricItemRegistry;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ObsidianArrowEntity extends class_1665 implements IAbstractModArrow {

    /**
     * Because the constructors are independent, each adds the +4 on its own; a parent base of 2.0,
     * for example, ends as 6.0.
     */
    public ObsidianArrowEntity(class_1299<? extends class_1665> entityType, class_1937 level) {
        super(entityType, level);

        // base damage + 4
        this.method_7438(this.method_7448() + 4.0D);
    }

    public ObsidianArrowEntity(double x, double y, double z, class_1937 level, class_1799 pickupItem, @Nullable class_1799 firedFromWeapon) {
        super(FabricEntityTypeRegistry.OBSIDIAN_ARROW_ENTITY, x, y, z, level, pickupItem, firedFromWeapon);

        this.method_7438(this.method_7448() + 4.0D);

        // arrows shot by a creative-mode player can only be picked up in creative
        if (this.method_24921() instanceof class_1657 player) {
            if (player.method_31549().field_7477) {
                this.field_7572 = class_1665.class_1666.field_7594;
            }
        }
    }

    /**
     * Shooter-based constructor; it adds the damage bonus and does not touch the pickup rule.
     */
    public ObsidianArrowEntity(class_1937 level, class_1309 shooter, class_1799 firedPickup, class_1799 firedWeapon) {
        super(FabricEntityTypeRegistry.OBSIDIAN_ARROW_ENTITY, shooter, level, firedPickup, firedWeapon);

        this.method_7438(this.method_7448() + 4.0D);
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // The shared entity check runs before the parent's entity-hit handling.
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // The shared block check runs before the parent's block-hit handling.
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    // getDefaultPickupItem
    @Override
    protected @NotNull class_1799 method_57314() {
        // Each call makes a separate one-item stack, so callers never share one.
        return new class_1799(FabricItemRegistry.OBSIDIAN_ARROW_ITEM);
    }
}
