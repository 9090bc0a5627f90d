/*
 * Iron arrow item. createArrow builds an IronArrowEntity tied to a shooter and weapon, while
 * asProjectile builds one with no owner at a given position that can be picked up. The tooltip
 * gains one translated damage line.
 */
package neoforge.com.cursee.more_bows_and_arrows.item.arrow;

import neoforge.com.cursee.more_bows_and_arrows.entity.projectile.IronArrowEntity;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Both creation paths build an IronArrowEntity from copyWithCount(1) of the given stack, not the
 * stack itself.
 */
public class IronArrowItem extends ArrowItem {

  /**
   * Properties pass through unchanged, so all item settings come from whoever constructs the item.
   */
  public IronArrowItem(Item.Properties properties) {
    super(properties);
  }

  /**
   * The parent runs first, so inherited tooltip lines stay above the added damage line.
   */
  @Override
  public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
    super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    // Only the translation key is fixed here; the text shown comes from the matching language
    // entry.
    tooltipComponents.add(Component.translatable("more_bows_and_arrows.text.iron_arrow_damage"));
  }

  /**
   * weapon may be null and is handed to the entity as is.
   */
  @Override
  public AbstractArrow createArrow(Level level, ItemStack ammo, LivingEntity shooter, @Nullable ItemStack weapon) {
    // ammo is not shrunk here: from a stack of 16 the entity gets a one-item copy, and the 16 is
    // left as it is.
    return new IronArrowEntity(level, shooter, ammo.copyWithCount(1), weapon);
  }

  @Override
  public Projectile asProjectile(Level level, Position pos, ItemStack stack, Direction direction) {
    // Even from a passed stack of 64 the arrow holds one item; x(), y() and z() of pos give its
    // starting position.
    IronArrowEntity arrow = new IronArrowEntity(pos.x(), pos.y(), pos.z(), level, stack.copyWithCount(1), null);
    // With no shooter, weapon is null; pickup is set last so it overrides anything the
    // constructor set.
    arrow.pickup = AbstractArrow.Pickup.ALLOWED;
    return arrow;
  }
}
