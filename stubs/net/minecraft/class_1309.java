// Stand-in for Minecraft 1.21.1 LivingEntity (intermediary names), not the real game.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
    }

    public float method_6032() { return health; }

    /** Refused while the last hurt is fresh (invulnerableTime above 10); otherwise takes the damage. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Refused outright here; the game lets a harder hit deal its excess.
        if (field_6008 > 10) {
            return false;
        }
        health -= amount;
        field_6008 = 20;
        return true;
    }
}
