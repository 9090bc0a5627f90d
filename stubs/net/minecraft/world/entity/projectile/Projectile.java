// Stand-in for Minecraft 1.21.1 Projectile (Mojang names), not the real game. The hit handlers are
// public here, where the game keeps them protected behind the arrow's tick, so that the example and
// the tests, playing the game's part, can deliver a hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import org.jetbrains.annotations.Nullable;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) { this.owner = owner; }

    /**
     * Returns the stored owner even once removed; the game then looks it up again by UUID.
     */
    public @Nullable Entity getOwner() { return owner; }

    public void onHitEntity(EntityHitResult result) {
    }

    public void onHitBlock(BlockHitResult result) {
    }
}
