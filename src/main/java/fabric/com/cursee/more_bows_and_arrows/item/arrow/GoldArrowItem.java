/*
 * Declares the gold arrow item. method_7702 makes a GoldArrowEntity tied to the shooter and
 * weapon, while method_58648 makes one at a bare position with no shooter and then fixes its
 * field_7572. method_7851 adds one line after the inherited tooltip. The item has no fields, so
 * the entities it returns hold all state. FabricExample drives method_7702 from its player,
 * creative and mob runs and method_58648 from the dispenser run.
 */
package fabric.com.cursee.more_bows_and_arrows.item.arrow;

import fabric.com.cursee.more_bows_and_arrows.entity.projectile.GoldArrowEntity;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

/**
 * Both creation paths build a GoldArrowEntity from method_46651(1) of the given stack, not the
 * stack itself.
 */
public class GoldArrowItem extends class_1744 {

    public GoldArrowItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /**
     * The parent runs first, so inherited tooltip lines stay above the added damage line.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltipComponents, class_1836 tooltipFlag) {
        super.method_7851(stack, context, tooltipComponents, tooltipFlag);
        // A constant key, so this line is the same for every stack, context and flag.
        tooltipComponents.add(class_2561.method_43471("more_bows_and_arrows.text.gold_arrow_damage"));
    }

    /**
     * weapon may be null and is handed to the entity as is.
     */
    @Override
    public class_1665 method_7702(class_1937 level, class_1799 ammo, class_1309 shooter, @Nullable class_1799 weapon) {
        // shooter goes through untouched; FabricExample reads it back via method_24921 for the
        // owner line.
        return new GoldArrowEntity(level, shooter, ammo.method_46651(1), weapon);
    }

    @Override
    public class_1676 method_58648(class_1937 level, class_2374 pos, class_1799 stack, class_2350 direction) {
        GoldArrowEntity arrow = new GoldArrowEntity(pos.method_10216(), pos.method_10214(), pos.method_10215(), level, stack.method_46651(1), null);
        // With no shooter, weapon is null; field_7572 is set last so it overrides anything the
        // constructor set.
        arrow.field_7572 = class_1665.class_1666.field_7593;
        // Returned as class_1676, so FabricExample casts it back to class_1665 before use.
        return arrow;
    }
}
