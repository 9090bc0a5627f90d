/*
 * Builds a class_1665 subclass in which all three constructors add 4.0 to the inherited
 * method_7448 value. Two of them fix the type to FabricEntityTypeRegistry.COAL_ARROW_ENTITY, while
 * the first takes the type as a parameter. Both hit overrides pass the hit result to an
 * IAbstractModArrow default check and then to super, and method_57314 yields a stack of
 * COAL_ARROW_ITEM.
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

public class CoalArrowEntity extends class_1665 implements IAbstractModArrow {

    public CoalArrowEntity(class_1299<? extends class_1665> entityType, class_1937 level) {
        super(entityType, level);
        // Adds to whatever value super set, so a base of 2.0 becomes 6.0; each constructor repeats
        // this step because none of them calls another.
        this.method_7438(this.method_7448() + 4.0f);
    }

    public CoalArrowEntity(double x, double y, double z, class_1937 level, class_1799 pickupStack, @Nullable class_1799 weaponStack) {
        super(FabricEntityTypeRegistry.COAL_ARROW_ENTITY, x, y, z, level, pickupStack, weaponStack);
        this.method_7438(this.method_7448() + 4.0f);
        // A null or non-class_1657 owner fails instanceof and keeps the field_7572 value super
        // chose.
        if (this.method_24921() instanceof class_1657 && ((class_1657) this.method_24921()).method_31549().field_7477) {
            this.field_7572 = class_1665.class_1666.field_7594;
        }
    }

    public CoalArrowEntity(class_1937 level, class_1309 livingEntity, class_1799 pickupStack, class_1799 weaponStack) {
        super(FabricEntityTypeRegistry.COAL_ARROW_ENTITY, livingEntity, level, pickupStack, weaponStack);
        this.method_7438(this.method_7448() + 4.0f);
    }

    @Override
    public void method_7454(@NotNull class_3966 hitResult) {
        // Called before super, so the check sees the hit before the parent class handles it.
        checkArrowEntityDamage(this, hitResult);
        super.method_7454(hitResult);
    }

    @Override
    public void method_24920(@NotNull class_3965 hitResult) {
        checkArrowBlockDamage(this, hitResult);
        super.method_24920(hitResult);
    }

    @Override
    protected @NotNull class_1799 method_57314() {
        return new class_1799(FabricItemRegistry.COAL_ARROW_ITEM);
    }
}
