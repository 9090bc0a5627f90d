/*
 * Defines an explosive arrow: each constructor raises base damage by 4, and both hit handlers
 * cause an explosion on the server before passing the hit to the parent arrow logic. An entity hit
 * runs the shared IAbstractModArrow entity check and then explodes at strength 1.0 near that
 * entity. A block hit explodes at strength 2.0 above the block and removes the arrow. Picking the
 * arrow up yields a fresh TNT arrow item.
 */
package fabric.com.cursee.more_bows_and_arrows.entity.projectile;

import fabric.com.cursee.more_bows_and_arrows.entity.IAbstractModArrow;
import fabric.com.cursee.more_bows_and_arrows.registry.FabricEntityTypeRegistry;
import fabric.com.cursee.more_bows_and_arrows.registry.FabricItemRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TNTArrowEntity extends class_1665 implements IAbstractModArrow {

    /**
     * The constructors do not chain to one another, so each adds the bonus once; a parent base of
     * 2.0, for example, becomes 6.0.
     */
    public TNTArrowEntity(class_1299<? extends class_1665> entityType, class_1937 level) {
        super(entityType, level);

        // base damage + 4
        this.method_7438(this.method_7448() + 4.0D);
    }

    public TNTArrowEntity(double x, double y, double z, class_1937 level, class_1799 pickupItem, @Nullable class_1799 firedFromWeapon) {
        super(FabricEntityTypeRegistry.TNT_ARROW_ENTITY, x, y, z, level, pickupItem, firedFromWeapon);

        this.method_7438(this.method_7448() + 4.0D);

        // arrows shot by a creative-mode player can only be picked up in creative
        if (this.method_24921() instanceof class_1657 player) {
            if (player.method_31549().field_7477) {
                this.field_7572 = class_1665.class_1666.field_7594;
            }
        }
    }

    /**
     * Shooter-based constructor; it applies only the damage bonus.
     */
    public TNTArrowEntity(class_1937 level, class_1309 shooter, class_1799 firedPickup, class_1799 firedWeapon) {
        super(FabricEntityTypeRegistry.TNT_ARROW_ENTITY, shooter, level, firedPickup, firedWeapon);

        this.method_7438(this.method_7448() + 4.0D);
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // The check runs before the explosion, so it sees the hit entity before any blast damage.
        checkArrowEntityDamage(this, hitResult);

        // server side: explode just above the hit entity's previous position
        if (!this.method_37908().field_9236) {
            // The hit entity is passed as the explosion source, and its previous-tick coordinates
            // set where the blast goes; an entity last at y 64.0 gets a blast at y 65.0.
            class_1297 entity = hitResult.method_17782();
            this.method_37908().method_8537(entity, entity.field_6014, entity.field_6036 + 1.0, entity.field_5969, 1.0F, true, class_1937.class_7867.field_40890);
        }

        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // server side: explode one block above the hit block
        if (!this.method_37908().field_9236) {
            // The block position's integer coordinates set the blast point, so a hit on block (10,
            // 64, -3) explodes at (10, 65, -3); here the arrow itself is the source.
            class_2338 blockpos = hitResult.method_17777();
            this.method_37908().method_8537(this, blockpos.method_10263(), blockpos.method_10264() + 1, blockpos.method_10260(), 2.0F, true, class_1937.class_7867.field_40889);
        }

        // Removal sits outside the side check, so it happens on both client and server, and the
        // arrow does not stay in the block after exploding; the parent block handling still runs
        // afterwards.
        this.method_5650(class_1297.class_5529.field_26999);

        super.method_24920(hitResult);
    }

    // getDefaultPickupItem
    @Override
    protected @NotNull class_1799 method_57314() {
        // Returns a newly built one-item stack each time, so no stack is shared.
        return new class_1799(FabricItemRegistry.TNT_ARROW_ITEM);
    }
}
