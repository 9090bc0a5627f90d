// Stand-in for Minecraft 1.21.1 ArrowItem (Mojang names), not the real game: vanilla arrows are not
// part of it, so only subclasses that make their own arrow can shoot.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class ArrowItem extends Item implements ProjectileItem {
    public ArrowItem(Item.Properties properties) {
        super(properties);
    }

    public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon) {
        throw new UnsupportedOperationException("no vanilla arrow in this stand-in");
    }

    @Override
    public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
        throw new UnsupportedOperationException("no vanilla arrow in this stand-in");
    }
}
