// Stand-in for Minecraft 1.21.1 DamageSource (intermediary names), not the real game: carries no type here.
package net.minecraft;

public class class_1282 {
}
