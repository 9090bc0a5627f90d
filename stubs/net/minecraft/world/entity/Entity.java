// Stand-in for Minecraft 1.21.1 Entity (Mojang names), not the real game; constructor trimmed. The
// level field is public, as the mod's access transformer leaves it.
package net.minecraft.world.entity;

import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final EntityType<?> type;
    public Level level;
    private double x, y, z;
    public double xo, yo, zo;
    private float yRot, xRot;
    public int invulnerableTime;
    private int remainingFireTicks;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public float getYRot() { return yRot; }

    public float getXRot() { return xRot; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Sets the position and the previous position together, as a placed entity has them. */
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        xo = x;
        yo = y;
        zo = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /** The rotation given is the new facing; the relatives only shape what a client is sent. */
    public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<RelativeMovement> relatives, float yRot, float xRot) {
        // The game clamps xRot to -90..90, and for another level moves a new copy there and
        // removes this entity; here the same object just takes the new level.
        this.level = level;
        moveTo(x, y, z, yRot, xRot);
        return true;
    }

    public boolean hurt(DamageSource source, float amount) { return false; }

    public int getRemainingFireTicks() { return remainingFireTicks; }

    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }

    public void remove(RemovalReason reason) { removalReason = reason; }

    public boolean isRemoved() { return removalReason != null; }

    public enum RemovalReason { DISCARDED }
}
