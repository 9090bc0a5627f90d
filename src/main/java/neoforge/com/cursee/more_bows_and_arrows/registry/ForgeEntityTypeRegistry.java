/*
 * Builds one entity type per arrow and queues it on a DeferredRegister for the mod's namespace.
 * The types exist only after register(IEventBus) has attached that register to the mod bus and the
 * entity-type RegisterEvent has been posted. Each static holder names one type and is bound to it
 * at that point. The private register overload fixes the shape they share (MISC category, a 0.5 by
 * 0.5 box), so arrows differ only in name and constructor reference.
 */
package neoforge.com.cursee.more_bows_and_arrows.registry;

import neoforge.com.cursee.more_bows_and_arrows.NeoForgeMain;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.CopperArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.DiamondArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.EmeraldArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.EnderPearlArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.FlintAndSteelArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.FlintArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.GoldArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.IronArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.LapisArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.MossArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.NetheriteArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.ObsidianArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.PaperArrowEntity;
import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.TNTArrowEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every arrow's entity type, registered as more_bows_and_arrows:&lt;name&gt;_arrow when RegisterEvent
 * comes for entity types.
 */
public class ForgeEntityTypeRegistry {

  /**
   * This must stay above the holders. Static fields initialise in source order, so if it moved
   * down, the holder initialisers below would call register on a null field.
   */
  public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, NeoForgeMain.MOD_ID);

  /**
   * The constructor reference becomes the type's factory. The engine calls it with the type and
   * level to create an arrow without an item or shooter, as the summon test does through create;
   * such an arrow must still come out with its defaults.
   */
  public static final DeferredHolder<EntityType<?>, EntityType<CopperArrowEntity>> COPPER_ARROW_ENTITY = register("copper_arrow", CopperArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<DiamondArrowEntity>> DIAMOND_ARROW_ENTITY = register("diamond_arrow", DiamondArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<EmeraldArrowEntity>> EMERALD_ARROW_ENTITY = register("emerald_arrow", EmeraldArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<EnderPearlArrowEntity>> ENDER_PEARL_ARROW_ENTITY = register("ender_pearl_arrow", EnderPearlArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<FlintAndSteelArrowEntity>> FLINT_AND_STEEL_ARROW_ENTITY = register("flint_and_steel_arrow", FlintAndSteelArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<FlintArrowEntity>> FLINT_ARROW_ENTITY = register("flint_arrow", FlintArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<GoldArrowEntity>> GOLD_ARROW_ENTITY = register("gold_arrow", GoldArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<IronArrowEntity>> IRON_ARROW_ENTITY = register("iron_arrow", IronArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<LapisArrowEntity>> LAPIS_ARROW_ENTITY = register("lapis_arrow", LapisArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<MossArrowEntity>> MOSS_ARROW_ENTITY = register("moss_arrow", MossArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<NetheriteArrowEntity>> NETHERITE_ARROW_ENTITY = register("netherite_arrow", NetheriteArrowEntity::new);
  /**
   * Path obsidian_arrow gives the id more_bows_and_arrows:obsidian_arrow, the same path
   * ForgeItemRegistry uses for the matching item.
   */
  public static final DeferredHolder<EntityType<?>, EntityType<ObsidianArrowEntity>> OBSIDIAN_ARROW_ENTITY = register("obsidian_arrow", ObsidianArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<PaperArrowEntity>> PAPER_ARROW_ENTITY = register("paper_arrow", PaperArrowEntity::new);
  public static final DeferredHolder<EntityType<?>, EntityType<TNTArrowEntity>> TNT_ARROW_ENTITY = register("tnt_arrow", TNTArrowEntity::new);

  /**
   * Call this once while the mod is being constructed, before the registry events are posted. If
   * it is skipped, none of the suppliers ever run and no holder here gets a value.
   */
  public static void register(IEventBus modEventBus) {
    ENTITY_TYPES.register(modEventBus);
  }

  /**
   * T is bounded by AbstractArrow, so only arrow entity classes can pass through this helper. The
   * returned holder is typed to the exact entity class, which lets callers get an EntityType of
   * that class without a cast.
   */
  private static <T extends AbstractArrow> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.EntityFactory<T> factory) {
    // The lambda is lazy: the builder runs only when the register handles the entity-type event.
    // build receives the same bare name that keys the entry, and sized gives every arrow a hit box
    // 0.5 wide and 0.5 tall.
    return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, MobCategory.MISC).sized(0.5F, 0.5F).build(name));
  }
}
