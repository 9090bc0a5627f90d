/*
 * Creates and registers fifteen arrow entity types through one private helper, each held in a
 * static final field whose initializer does the registration. Java runs these initializers once,
 * top to bottom, when the class is first initialized, so a second call to register() adds nothing.
 * Every type uses the same builder settings and differs only in its name string and constructor
 * reference. Other code refers to each registered type through these fields.
 */
package fabric.com.cursee.more_bows_and_arrows.registry;

import fabric.com.cursee.more_bows_and_arrows.FabricMain;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.CoalArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.CopperArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.DiamondArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.EmeraldArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.EnderPearlArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.FlintAndSteelArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.FlintArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.GoldArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.IronArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.LapisArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.MossArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.NetheriteArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.ObsidianArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.PaperArrowEntity;
import fabric.com.cursee.more_bows_and_arrows.entity.projectile.TNTArrowEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1665;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Every arrow's entity type, registered as more_bows_and_arrows:&lt;name&gt;_arrow when this class loads.
 */
public class FabricEntityTypeRegistry {

    /**
     * Declaration order is registration order, so coal is registered first and TNT last. The same
     * name strings appear in FabricItemRegistry, which pairs each entity type with the item
     * registered under the same id.
     */
    public static final class_1299<CoalArrowEntity> COAL_ARROW_ENTITY = register("coal_arrow", CoalArrowEntity::new);
    public static final class_1299<CopperArrowEntity> COPPER_ARROW_ENTITY = register("copper_arrow", CopperArrowEntity::new);
    public static final class_1299<DiamondArrowEntity> DIAMOND_ARROW_ENTITY = register("diamond_arrow", DiamondArrowEntity::new);
    public static final class_1299<EmeraldArrowEntity> EMERALD_ARROW_ENTITY = register("emerald_arrow", EmeraldArrowEntity::new);
    public static final class_1299<EnderPearlArrowEntity> ENDER_PEARL_ARROW_ENTITY = register("ender_pearl_arrow", EnderPearlArrowEntity::new);
    public static final class_1299<FlintAndSteelArrowEntity> FLINT_AND_STEEL_ARROW_ENTITY = register("flint_and_steel_arrow", FlintAndSteelArrowEntity::new);
    public static final class_1299<FlintArrowEntity> FLINT_ARROW_ENTITY = register("flint_arrow", FlintArrowEntity::new);
    public static final class_1299<GoldArrowEntity> GOLD_ARROW_ENTITY = register("gold_arrow", GoldArrowEntity::new);
    public static final class_1299<IronArrowEntity> IRON_ARROW_ENTITY = register("iron_arrow", IronArrowEntity::new);
    public static final class_1299<LapisArrowEntity> LAPIS_ARROW_ENTITY = register("lapis_arrow", LapisArrowEntity::new);
    public static final class_1299<MossArrowEntity> MOSS_ARROW_ENTITY = register("moss_arrow", MossArrowEntity::new);
    public static final class_1299<NetheriteArrowEntity> NETHERITE_ARROW_ENTITY = register("netherite_arrow", NetheriteArrowEntity::new);
    public static final class_1299<ObsidianArrowEntity> OBSIDIAN_ARROW_ENTITY = register("obsidian_arrow", ObsidianArrowEntity::new);
    public static final class_1299<PaperArrowEntity> PAPER_ARROW_ENTITY = register("paper_arrow", PaperArrowEntity::new);
    /**
     * Adding an arrow needs one more line in this form, with a name not used above and an entity
     * class that extends class_1665 and has a constructor fitting class_1299.class_4049.
     */
    public static final class_1299<TNTArrowEntity> TNT_ARROW_ENTITY = register("tnt_arrow", TNTArrowEntity::new);

    /**
     * Loads the class, which registers every field above.
     */
    public static void register() {
    }

    /**
     * Generic over T so each field keeps its exact entity type. CoalArrowEntity::new and the
     * others are accepted only because each builds a T that extends class_1665. The value that
     * class_2378.method_10230 returns is what each field stores.
     */
    private static <T extends class_1665> class_1299<T> register(String name, class_1299.class_4049<T> factory) {
        // The name is used twice: once with FabricMain.MOD_ID to form the id, and again in
        // method_5905. For "coal_arrow", both receive "coal_arrow". Every type gets
        // class_1311.field_17715 and 0.5F, 0.5F, so a change to these values here affects all
        // fifteen arrows at once.
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(FabricMain.MOD_ID, name),
                class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905(name));
    }
}
