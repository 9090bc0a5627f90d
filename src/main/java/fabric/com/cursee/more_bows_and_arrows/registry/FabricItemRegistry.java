/*
 * Builds one instance of each of fifteen arrow item classes and registers it into
 * class_7923.field_41178, under FabricMain.MOD_ID and the same name strings the entity registry
 * uses. As in that registry, the static initializers run once, in declaration order, on first
 * class initialization. Each field is typed as the base class_1792, so code that needs an arrow
 * item's own methods must cast it.
 */
package fabric.com.cursee.more_bows_and_arrows.registry;

import fabric.com.cursee.more_bows_and_arrows.FabricMain;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.CoalArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.CopperArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.DiamondArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.EmeraldArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.EnderPearlArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.FlintAndSteelArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.FlintArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.GoldArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.IronArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.LapisArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.MossArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.NetheriteArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.ObsidianArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.PaperArrowItem;
import fabric.com.cursee.more_bows_and_arrows.item.arrow.TNTArrowItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Every arrow's item, registered as more_bows_and_arrows:&lt;name&gt;_arrow when this class loads.
 */
public class FabricItemRegistry {

    /**
     * Each item gets its own new, unmodified class_1793 and none is shared, so an item has only
     * the settings its own constructor applies.
     */
    public static final class_1792 COAL_ARROW_ITEM = register("coal_arrow", new CoalArrowItem(new class_1792.class_1793()));
    public static final class_1792 COPPER_ARROW_ITEM = register("copper_arrow", new CopperArrowItem(new class_1792.class_1793()));
    public static final class_1792 DIAMOND_ARROW_ITEM = register("diamond_arrow", new DiamondArrowItem(new class_1792.class_1793()));
    public static final class_1792 EMERALD_ARROW_ITEM = register("emerald_arrow", new EmeraldArrowItem(new class_1792.class_1793()));
    public static final class_1792 ENDER_PEARL_ARROW_ITEM = register("ender_pearl_arrow", new EnderPearlArrowItem(new class_1792.class_1793()));
    public static final class_1792 FLINT_AND_STEEL_ARROW_ITEM = register("flint_and_steel_arrow", new FlintAndSteelArrowItem(new class_1792.class_1793()));
    public static final class_1792 FLINT_ARROW_ITEM = register("flint_arrow", new FlintArrowItem(new class_1792.class_1793()));
    public static final class_1792 GOLD_ARROW_ITEM = register("gold_arrow", new GoldArrowItem(new class_1792.class_1793()));
    public static final class_1792 IRON_ARROW_ITEM = register("iron_arrow", new IronArrowItem(new class_1792.class_1793()));
    public static final class_1792 LAPIS_ARROW_ITEM = register("lapis_arrow", new LapisArrowItem(new class_1792.class_1793()));
    public static final class_1792 MOSS_ARROW_ITEM = register("moss_arrow", new MossArrowItem(new class_1792.class_1793()));
    public static final class_1792 NETHERITE_ARROW_ITEM = register("netherite_arrow", new NetheriteArrowItem(new class_1792.class_1793()));
    public static final class_1792 OBSIDIAN_ARROW_ITEM = register("obsidian_arrow", new ObsidianArrowItem(new class_1792.class_1793()));
    public static final class_1792 PAPER_ARROW_ITEM = register("paper_arrow", new PaperArrowItem(new class_1792.class_1793()));
    /**
     * No initializer here reads another field, so the order of these lines can change freely.
     */
    public static final class_1792 TNT_ARROW_ITEM = register("tnt_arrow", new TNTArrowItem(new class_1792.class_1793()));

    /**
     * Loads the class, which registers every field above.
     */
    public static void register() {
    }

    /**
     * Unlike the entity helper, this one takes an item that is already built rather than a
     * factory, so each item is constructed before its registration call.
     */
    private static class_1792 register(String name, class_1792 item) {
        // For "coal_arrow", the id combines FabricMain.MOD_ID with "coal_arrow". An item and an
        // entity type with the same name therefore share an id across the two registries.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(FabricMain.MOD_ID, name), item);
    }
}
