/*
 * NeoForge entry point, whose constructor passes the mod event bus to the entity-type and item
 * registries.
 */
package neoforge.com.cursee.more_bows_and_arrows;

import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeEntityTypeRegistry;
import neoforge.com.cursee.more_bows_and_arrows.registry.ForgeItemRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod class: NeoForge builds it with the mod's event bus, on which both registers wait for
 * RegisterEvent.
 */
@Mod(NeoForgeMain.MOD_ID)
public class NeoForgeMain {

  public static final String MOD_ID = "more_bows_and_arrows";

  /**
   * Entity types receive the bus before items do.
   */
  public NeoForgeMain(IEventBus modEventBus) {
    ForgeEntityTypeRegistry.register(modEventBus);
    ForgeItemRegistry.register(modEventBus);
  }
}
