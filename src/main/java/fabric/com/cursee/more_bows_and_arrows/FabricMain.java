/*
 * Boots the Fabric side of the mod: onInitialize registers entity types, then items.
 */
package fabric.com.cursee.more_bows_and_arrows;

import fabric.com.cursee.more_bows_and_arrows.registry.FabricEntityTypeRegistry;
import fabric.com.cursee.more_bows_and_arrows.registry.FabricItemRegistry;

import net.fabricmc.api.ModInitializer;

/**
 * The main entrypoint that fabric.mod.json names.
 */
public class FabricMain implements ModInitializer {

    /**
     * FabricExample writes this same namespace as a literal, so the two must change together.
     */
    public static final String MOD_ID = "more_bows_and_arrows";

    @Override
    public void onInitialize() {
        // Entity types go first, then items; FabricExample's summoned run looks the same id up in
        // both.
        FabricEntityTypeRegistry.register();
        FabricItemRegistry.register();
    }
}
