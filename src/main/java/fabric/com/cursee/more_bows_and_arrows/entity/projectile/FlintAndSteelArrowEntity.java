/*
 * Extends class_1665 so that a class_3966 hit runs the shared entity check and calls
 * method_20803(40) on the hit entity. A class_3965 hit changes the hit block or its neighbour and
 * then calls method_5650 before super. Constructors add 4.0 to method_7448, and method_57314
 * returns a FLINT_AND_STEEL_ARROW_ITEM stack.
 */
package fabric.com.cursee.more_bows_and_arrows.entity.projectile;

import fabric.com.cursee.more_bows_and_arrows.entity.IAbstractModArrow;
import fabric.com.cursee.more_bows_and_arrows.registry.FabricEntityTypeRegistry;
import fabric.com.cursee.more_bows_and_arrows.registry.FabricItemRegistry;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3922;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4770;
import net.minecraft.class_5544;
import net.minecraft.class_5545;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FlintAndSteelArrowEntity extends class_1665 implements IAbstractModArrow {

    public FlintAndSteelArrowEntity(class_1299<? extends class_1665> entityType, class_1937 level) {
        super(entityType, level);
        this.method_7438(this.method_7448() + 4.0f);
    }

    public FlintAndSteelArrowEntity(double x, double y, double z, class_1937 level, class_1799 pickupStack, @Nullable class_1799 weaponStack) {
        super(FabricEntityTypeRegistry.FLINT_AND_STEEL_ARROW_ENTITY, x, y, z, level, pickupStack, weaponStack);
        this.method_7438(this.method_7448() + 4.0f);
        if (this.method_24921() instanceof class_1657 && ((class_1657) this.method_24921()).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }
    }

    public FlintAndSteelArrowEntity(class_1937 level, class_1309 livingEntity, class_1799 pickupStack, class_1799 weaponStack) {
        super(FabricEntityTypeRegistry.FLINT_AND_STEEL_ARROW_ENTITY, livingEntity, level, pickupStack, weaponStack);
        this.method_7438(this.method_7448() + 4.0f);
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        checkArrowEntityDamage(this, hitResult);

        class_1297 hitEntity = hitResult.method_17782();
        // Applied for either field_9236 value and before super, with 40 passed unchanged.
        hitEntity.method_20803(40);

        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {

        class_2338 pos = hitResult.method_17777();
        // The state is read once, and the predicates and method_11657 below all use this snapshot.
        class_2680 state = this.method_37908().method_8320(pos);

        // Lights campfires, candles and candle cakes; otherwise places fire on the hit face
        if (class_3922.method_30035(state) || class_5544.method_31630(state) || class_5545.method_31635(state)) {
            // Not gated by field_9236, so this branch runs for both values, and it does not
            // require an owner.
            this.method_37908().method_8652(pos, state.method_11657(class_2741.field_12548, true), class_2248.field_31022);
        }
        else if (!this.method_37908().field_9236) {

            class_1297 owner = this.method_24921();
            // A null owner fails instanceof, so the negation lets it through; only a class_1308
            // owner is kept from placing.
            if (!(owner instanceof class_1308)) {

                // One step from the hit position toward the face method_17780 returns; for
                // example, hitting (10,64,10) on its upward face gives (10,65,10).
                class_2338 firePos = hitResult.method_17777().method_10093(hitResult.method_17780());
                // Placement happens only when method_22347 reports true for firePos; otherwise
                // nothing is placed.
                if (this.method_37908().method_22347(firePos)) {
                    this.method_37908().method_8501(firePos, class_4770.method_24416(this.method_37908(), firePos));
                }
            }
        }

        // method_5650 runs on every path, whether or not a block changed, and this override makes
        // no checkArrowBlockDamage call.
        this.method_5650(class_1297.class_5529.field_26999);
        super.method_24920(hitResult);
    }

    @Override
    protected @NotNull class_1799 method_57314() {
        return new class_1799(FabricItemRegistry.FLINT_AND_STEEL_ARROW_ITEM);
    }
}
