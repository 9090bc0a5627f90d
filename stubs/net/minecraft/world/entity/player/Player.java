// Stand-in for Minecraft 1.21.1 Player (Mojang names), not the real game; constructor trimmed.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    public Player(Level level) {
        // The type is null here; the game passes EntityType.PLAYER.
        super(null, level);
    }

    public Abilities getAbilities() { return abilities; }
}
