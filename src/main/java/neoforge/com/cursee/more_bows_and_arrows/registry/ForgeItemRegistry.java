/*
 * Queues one arrow item per kind on a DeferredRegister for the mod's namespace. Each lambda builds
 * its item only when the item RegisterEvent reaches the register, and that requires
 * register(IEventBus) to have hooked ITEMS onto the mod bus first. The paths match those in
 * ForgeEntityTypeRegistry, so an item and its entity share one id. The matching names do not link
 * them, though: ObsidianArrowItem, for example, chooses its entity in createArrow.
 */
package neoforge.com.cursee.more_bows_and_arrows.registry;

import neoforge.com.cursee.more_bows_and_arrows.NeoForgeMain;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.CopperArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.DiamondArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.EmeraldArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.EnderPearlArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.FlintAndSteelArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.FlintArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.GoldArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.IronArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.LapisArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.MossArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.NetheriteArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.ObsidianArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.PaperArrowItem;
import neoforge.com.cursee.more_bows_and_arrows.item.arrow.TNTArrowItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every arrow's item, registered as more_bows_and_arrows:&lt;name&gt;_arrow when RegisterEvent comes
 * for items.
 */
public class ForgeItemRegistry {

  /**
   * This is declared before the holders because static initialisers run top to bottom and every
   * holder line calls ITEMS.register.
   */
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, NeoForgeMain.MOD_ID);

  /**
   * Every item gets a fresh default Item.Properties, so all arrows share the default stack size
   * and carry no extra settings. A per-arrow setting would go on that properties object inside the
   * lambda.
   */
  public static final DeferredHolder<Item, CopperArrowItem> COPPER_ARROW_ITEM = ITEMS.register("copper_arrow", () -> new CopperArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, DiamondArrowItem> DIAMOND_ARROW_ITEM = ITEMS.register("diamond_arrow", () -> new DiamondArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, EmeraldArrowItem> EMERALD_ARROW_ITEM = ITEMS.register("emerald_arrow", () -> new EmeraldArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, EnderPearlArrowItem> ENDER_PEARL_ARROW_ITEM = ITEMS.register("ender_pearl_arrow", () -> new EnderPearlArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, FlintAndSteelArrowItem> FLINT_AND_STEEL_ARROW_ITEM = ITEMS.register("flint_and_steel_arrow", () -> new FlintAndSteelArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, FlintArrowItem> FLINT_ARROW_ITEM = ITEMS.register("flint_arrow", () -> new FlintArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, GoldArrowItem> GOLD_ARROW_ITEM = ITEMS.register("gold_arrow", () -> new GoldArrowItem(new Item.Properties()));
  /**
   * The holder type is the concrete item class, so code can reach IronArrowItem members through
   * get() without casting.
   */
  public static final DeferredHolder<Item, IronArrowItem> IRON_ARROW_ITEM = ITEMS.register("iron_arrow", () -> new IronArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, LapisArrowItem> LAPIS_ARROW_ITEM = ITEMS.register("lapis_arrow", () -> new LapisArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, MossArrowItem> MOSS_ARROW_ITEM = ITEMS.register("moss_arrow", () -> new MossArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, NetheriteArrowItem> NETHERITE_ARROW_ITEM = ITEMS.register("netherite_arrow", () -> new NetheriteArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, ObsidianArrowItem> OBSIDIAN_ARROW_ITEM = ITEMS.register("obsidian_arrow", () -> new ObsidianArrowItem(new Item.Properties()));
  public static final DeferredHolder<Item, PaperArrowItem> PAPER_ARROW_ITEM = ITEMS.register("paper_arrow", () -> new PaperArrowItem(new Item.Properties()));
  /**
   * That makes fourteen holders, matching the NeoForge test's expectation that the item registry
   * holds exactly 14 entries after boot.
   */
  public static final DeferredHolder<Item, TNTArrowItem> TNT_ARROW_ITEM = ITEMS.register("tnt_arrow", () -> new TNTArrowItem(new Item.Properties()));

  /**
   * Must run during mod construction, before the item RegisterEvent is posted. If it is skipped,
   * no lambda above runs and these holders never get a value.
   */
  public static void register(IEventBus modEventBus) {
    // The same bus also needs ForgeEntityTypeRegistry.register, because the items create those
    // entity types when they fire.
    ITEMS.register(modEventBus);
  }
}
