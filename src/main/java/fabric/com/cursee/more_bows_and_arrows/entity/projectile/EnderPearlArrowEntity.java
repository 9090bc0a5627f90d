/*
 * Extends class_1665 so that hits relocate entities through method_48105 rather than only dealing
 * a check. On a class_3966 hit, with field_9236 false and a non-null owner, the hit entity is
 * moved to the owner's field_6014, field_6036 and field_5969. On a class_3965 hit, under the same
 * guard, the owner is moved to this entity's own coordinates instead. Constructors add 4.0 to
 * method_7448, and method_57314 returns an ENDER_PEARL_ARROW_ITEM stack.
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
import net.minecraft.class_2709;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnderPearlArrowEntity extends class_1665 implements IAbstractModArrow {

    public EnderPearlArrowEntity(class_1299<? extends class_1665> entityType, class_1937 level) {
        super(entityType, level);
        // A base method_7448 of 2.0 ends as 6.0.
        this.method_7438(this.method_7448() + 4.0f);
    }

    public EnderPearlArrowEntity(double x, double y, double z, class_1937 level, class_1799 pickupStack, @Nullable class_1799 weaponStack) {
        super(FabricEntityTypeRegistry.ENDER_PEARL_ARROW_ENTITY, x, y, z, level, pickupStack, weaponStack);
        this.method_7438(this.method_7448() + 4.0f);
        // Keeps field_7572 from super unless the owner is a class_1657 with
        // method_31549().field_7477 true.
        if (this.method_24921() instanceof class_1657 && ((class_1657) this.method_24921()).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }
    }

    public EnderPearlArrowEntity(class_1937 level, class_1309 livingEntity, class_1799 pickupStack, class_1799 weaponStack) {
        super(FabricEntityTypeRegistry.ENDER_PEARL_ARROW_ENTITY, livingEntity, level, pickupStack, weaponStack);
        this.method_7438(this.method_7448() + 4.0f);
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // Runs even when the move below is skipped, since it sits outside the guard.
        checkArrowEntityDamage(this, hitResult);
        // Moves the hit entity to the shooter's previous position
        if (!method_37908().field_9236 && method_24921() != null) {
            class_1297 owner = method_24921();
            class_1297 hitEntity = hitResult.method_17782();
            // The hit entity keeps its own method_36454 and method_36455, as the owner does in the
            // block branch.
            hitEntity.method_48105((class_3218) owner.method_37908(), owner.field_6014, owner.field_6036, owner.field_5969, class_2709.field_40711, hitEntity.method_36454(), hitEntity.method_36455());
        }
        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        // Moves the shooter to where the arrow landed
        if (!this.method_37908().field_9236 && this.method_24921() != null) {
            class_1297 owner = this.method_24921();
            assert owner != null;
            owner.method_48105((class_3218)owner.method_37908(), this.field_6014, this.field_6036, this.field_5969, class_2709.field_40711, owner.method_36454(), owner.method_36455());
        }
        // Runs for both values of field_9236 and whether or not there is an owner, always before
        // super.method_24920; this override makes no checkArrowBlockDamage call.
        this.method_5650(class_1297.class_5529.field_26999);
        super.method_24920(hitResult);
    }

    @Override
    protected @NotNull class_1799 method_57314() {
        return new class_1799(FabricItemRegistry.ENDER_PEARL_ARROW_ITEM);
    }
}
