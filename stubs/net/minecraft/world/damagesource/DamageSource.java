// Stand-in for Minecraft 1.21.1 DamageSource (Mojang names), not the real game: carries no type here.
package net.minecraft.world.damagesource;

public class DamageSource {
}
