// Stand-in for Minecraft 1.21.1 LivingEntity (Mojang names), not the real game.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private float health = 20.0F;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float getHealth() { return health; }

    /** Refused while the last hurt is fresh (invulnerableTime above 10); otherwise takes the damage. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // The game still deals the excess of a stronger hit in this window; here every hit is
        // refused.
        if (invulnerableTime > 10) {
            return false;
        }
        health -= amount;
        invulnerableTime = 20;
        return true;
    }
}
