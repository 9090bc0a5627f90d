/*
 * Checks the NeoForge side of the mod. It boots the mod once by building NeoForgeMain with a fresh
 * mod bus and posting the entity-type and item RegisterEvents, then looks up all fourteen arrows
 * by id. The helpers place entities, fire an arrow from a 64-item ammo stack with a separate BOW
 * stack, and build block hits. Each test drives onHitEntity and onHitBlock directly and asserts
 * positions, damage, fire, lit blocks, explosions and removal. ARROWS covers every kind; PLAIN
 * covers the kinds without a special hit effect.
 */
package neoforge.com.cursee.more_bows_and_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoForgeArrowsTest {

    /**
     * Fourteen names, matching the holders in ForgeItemRegistry. The registration test also
     * expects exactly 14 items in the whole registry.
     */
    private static final List<String> ARROWS = List.of("copper", "diamond", "emerald", "ender_pearl", "flint_and_steel", "flint",
            "gold", "iron", "lapis", "moss", "netherite", "obsidian", "paper", "tnt");
    /**
     * PLAIN leaves out ender_pearl, flint_and_steel and tnt, which teleport, burn or explode on a
     * hit.
     */
    private static final List<String> PLAIN = List.of("copper", "diamond", "emerald", "flint", "gold", "iron", "lapis", "moss",
            "netherite", "obsidian", "paper");
    /**
     * A fixed block position reused by the block-hit tests. For example, the explosion above it is
     * expected at 10.0, 65.0, -3.0.
     */
    private static final BlockPos POS = new BlockPos(10, 64, -3);
    /** The stand-in has no vanilla items: a plain item stands for the bow. */
    private static final Item BOW = new Item(new Item.Properties());

    /** Boots the mod as NeoForge does: the @Mod class built with the mod bus, then RegisterEvent. */
    @BeforeAll
    static void boot() {
        IEventBus modBus = BusBuilder.builder().build();
        // The events are posted only after NeoForgeMain is built, so whatever it attaches to the
        // bus during construction receives them.
        new NeoForgeMain(modBus);
        // Entity types are posted before items, so the entity types already exist when any item is
        // built.
        modBus.post(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
    }

    private static ResourceLocation id(String name) {
        // For example, "paper" becomes more_bows_and_arrows:paper_arrow, the id used by both
        // registries.
        return ResourceLocation.fromNamespaceAndPath("more_bows_and_arrows", name + "_arrow");
    }

    private static ArrowItem item(String name) {
        return (ArrowItem) BuiltInRegistries.ITEM.get(id(name));
    }

    private static <T extends LivingEntity> T at(T entity, double x, double y, double z) {
        // The coordinates given here are the ones the ender pearl and tnt tests expect back after
        // a later setPos.
        entity.moveTo(x, y, z, 0, 0);
        return entity;
    }

    private static AbstractArrow shoot(String name, LivingEntity shooter) {
        // Each call builds a fresh 64-item ammo stack and a fresh BOW stack, so shots share no
        // items. The shooter's level becomes the arrow's level.
        return item(name).createArrow(shooter.level(), new ItemStack(item(name), 64), shooter, new ItemStack(BOW));
    }

    private static BlockHitResult blockHit(BlockPos pos, Direction face) {
        // The hit location is the block position's integer coordinates, for example 10.0, 64.0,
        // -3.0 for POS.
        return new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), face, pos, false);
    }

    @Test
    void startRegistersEveryArrowsEntityTypeAndItem() {
        for (String name : ARROWS) {
            assertInstanceOf(EntityType.class, BuiltInRegistries.ENTITY_TYPE.get(id(name)), name);
            assertInstanceOf(ArrowItem.class, BuiltInRegistries.ITEM.get(id(name)), name);
        }
        // This counts the whole item registry, so any item registered beyond the fourteen arrows
        // makes it fail.
        assertEquals(14, BuiltInRegistries.ITEM.keySet().size());
    }

    @Test
    void shotArrowIsOfItsOwnTypeOwnedByTheShooterWithOneOfTheAmmoAndKnowsTheBow() {
        Player player = at(new Player(new ServerLevel()) { }, 0, 64, 0);
        for (String name : ARROWS) {
            AbstractArrow arrow = shoot(name, player);
            assertSame(BuiltInRegistries.ENTITY_TYPE.get(id(name)), arrow.getType(), name);
            assertSame(player, arrow.getOwner(), name);
            // 6.0 is the starting base damage required of every kind; the summon test expects the
            // same value without a shooter.
            assertEquals(6.0, arrow.getBaseDamage(), name);
            assertSame(item(name), arrow.getPickupItemStackOrigin().getItem(), name);
            assertEquals(1, arrow.getPickupItemStackOrigin().getCount(), name);
            assertSame(BOW, arrow.getWeaponItem().getItem(), name);
        }
    }

    @Test
    void dispensedArrowStartsAtThePositionOwnerlessAndCanBePickedUp() {
        for (String name : ARROWS) {
            // There is no shooter here. The arrow must start at exactly 1.5, 64.5, 0.5, have no
            // owner, and carry the ALLOWED pickup that asProjectile sets last.
            AbstractArrow arrow = (AbstractArrow) item(name).asProjectile(new ServerLevel(), new Vec3(1.5, 64.5, 0.5), new ItemStack(item(name), 64), Direction.EAST);
            assertSame(BuiltInRegistries.ENTITY_TYPE.get(id(name)), arrow.getType(), name);
            assertEquals(List.of(1.5, 64.5, 0.5), List.of(arrow.getX(), arrow.getY(), arrow.getZ()), name);
            assertNull(arrow.getOwner(), name);
            assertSame(AbstractArrow.Pickup.ALLOWED, arrow.pickup, name);
        }
    }

    @Test
    void tooltipAddsTheDamageLineFromTheLangFile() {
        for (String name : ARROWS) {
            List<Component> lines = new ArrayList<>();
            // With an empty list and EMPTY context, the single expected line shows that the parent
            // adds nothing and the item adds one line.
            item(name).appendHoverText(new ItemStack(item(name)), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
            // getString renders the translation. A missing lang entry would return the raw key and
            // fail here.
            assertEquals(List.of("+4 Damage"), lines.stream().map(Component::getString).toList(), name);
        }
    }

    @Test
    void summonedArrowHasTheBonusAndPicksUpAsItsOwnItem() {
        for (String name : ARROWS) {
            // The arrow is created from the entity type alone, so 6.0 damage and the pickup item
            // must come from the entity, not from createArrow.
            AbstractArrow arrow = (AbstractArrow) BuiltInRegistries.ENTITY_TYPE.get(id(name)).create(new ServerLevel());
            assertEquals(6.0, arrow.getBaseDamage(), name);
            assertSame(item(name), arrow.getPickupItemStackOrigin().getItem(), name);
        }
    }

    @Test
    void plainArrowsBothHurtAnEntityHitTwiceInARow() {
        for (String name : PLAIN) {
            // A fresh level, target and player for each kind keep damage from one iteration out of
            // the next.
            ServerLevel level = new ServerLevel();
            LivingEntity target = at(new LivingEntity(null, level) { }, 8, 64, 0);
            Player player = at(new Player(level) { }, 0, 64, 0);
            AbstractArrow first = shoot(name, player);
            AbstractArrow second = shoot(name, player);
            first.onHitEntity(new EntityHitResult(target));
            second.onHitEntity(new EntityHitResult(target));
            // The expected health counts both hits, so the second, sent straight after the first,
            // must not be ignored.
            assertEquals(8.0F, target.getHealth(), name);
            assertTrue(first.isRemoved() && second.isRemoved(), name);
        }
    }

    @Test
    void plainArrowsHittingABlockAreSpentAndStayStuck() {
        for (String name : PLAIN) {
            AbstractArrow arrow = shoot(name, at(new Player(new ServerLevel()) { }, 0, 64, 0));
            arrow.onHitBlock(blockHit(POS, Direction.UP));
            // After sticking, base damage must drop from 6.0 to 2.0. The arrow stays in the world
            // with shakeTime 7.
            assertEquals(2.0, arrow.getBaseDamage(), name);
            assertFalse(arrow.isRemoved(), name);
            assertEquals(7, arrow.shakeTime, name);
        }
    }

    @Test
    void enderPearlArrowSwapsTheHitEntityOrTheShooterByPreviousPositions() {
        ServerLevel level = new ServerLevel();
        LivingEntity target = at(new LivingEntity(null, level) { }, 8, 64, 0);
        Player player = at(new Player(level) { }, 0, 64, 0);
        // The player now stands at 1, 64, 0. The target must still land on 0, 64, 0 from the at
        // call, which is the earlier position.
        player.setPos(1, 64, 0);
        shoot("ender_pearl", player).onHitEntity(new EntityHitResult(target));
        assertEquals(List.of(0.0, 64.0, 0.0), List.of(target.getX(), target.getY(), target.getZ()));

        AbstractArrow arrow = shoot("ender_pearl", player);
        arrow.moveTo(10.5, 65.5, -2.5, 0, 0);
        // The arrow's later position 10.5, 65.0, -2.9 must be ignored; the player must land on the
        // moveTo position 10.5, 65.5, -2.5.
        arrow.setPos(10.5, 65.0, -2.9);
        arrow.onHitBlock(blockHit(POS, Direction.UP));
        assertEquals(List.of(10.5, 65.5, -2.5), List.of(player.getX(), player.getY(), player.getZ()));
        assertTrue(arrow.isRemoved());
    }

    @Test
    void flintAndSteelArrowBurnsEntitiesLightsBlocksInPlaceAndPlacesFireOnTheStruckFace() {
        ServerLevel level = new ServerLevel();
        LivingEntity target = at(new LivingEntity(null, level) { }, 8, 64, 0);
        Player player = at(new Player(level) { }, 0, 64, 0);
        shoot("flint_and_steel", player).onHitEntity(new EntityHitResult(target));
        // An entity hit must set 40 remaining fire ticks on the target.
        assertEquals(40, target.getRemainingFireTicks());

        for (Block block : List.of(Blocks.CAMPFIRE, Blocks.CANDLE, Blocks.CANDLE_CAKE)) {
            // Each block starts with LIT false. A hit from above must switch it to true in place,
            // place no fire above it and remove the arrow.
            level.setBlockAndUpdate(POS, block.defaultBlockState().setValue(BlockStateProperties.LIT, false));
            AbstractArrow arrow = shoot("flint_and_steel", player);
            arrow.onHitBlock(blockHit(POS, Direction.UP));
            assertTrue(level.getBlockState(POS).getValue(BlockStateProperties.LIT), block.toString());
            assertTrue(level.isEmptyBlock(POS.relative(Direction.UP)), block.toString());
            assertTrue(arrow.isRemoved(), block.toString());
        }

        level.setBlockAndUpdate(POS, Blocks.STONE.defaultBlockState());
        AbstractArrow arrow = shoot("flint_and_steel", player);
        arrow.onHitBlock(blockHit(POS, Direction.WEST));
        // Stone cannot be lit, so fire goes into the neighbour on the struck face, here the one
        // west of POS.
        assertSame(Blocks.FIRE, level.getBlockState(POS.relative(Direction.WEST)).getBlock());
        assertTrue(arrow.isRemoved());
    }

    @Test
    void tntArrowExplodesAboveTheHitEntityOrTheHitBlock() {
        ServerLevel level = new ServerLevel();
        LivingEntity target = at(new LivingEntity(null, level) { }, 8, 64, 0);
        // The target moves to 8.4 after the at call. The explosion is still expected at x 8.0 and
        // one block up at 65.0, with strength 1.0, the target as source and MOB interaction.
        target.setPos(8.4, 64, 0);
        AbstractArrow onEntity = shoot("tnt", at(new Player(level) { }, 0, 64, 0));
        onEntity.onHitEntity(new EntityHitResult(target));
        assertEquals(List.of(new Explosion(target, 8.0, 65.0, 0.0, 1.0F, true, Level.ExplosionInteraction.MOB)), level.explosions);
        assertTrue(onEntity.isRemoved());

        level.explosions.clear();
        AbstractArrow onBlock = shoot("tnt", at(new Player(level) { }, 0, 64, 0));
        onBlock.onHitBlock(blockHit(POS, Direction.UP));
        // On a block the arrow is the source. The blast sits one above POS with strength 2.0 and
        // BLOCK interaction.
        assertEquals(List.of(new Explosion(onBlock, 10.0, 65.0, -3.0, 2.0F, true, Level.ExplosionInteraction.BLOCK)), level.explosions);
        assertTrue(onBlock.isRemoved());
    }

    @Test
    void withoutAnOwnerTheEnderPearlArrowMovesNobodyYetIsStillUsedUp() {
        ServerLevel level = new ServerLevel();
        LivingEntity target = at(new LivingEntity(null, level) { }, 8, 64, 0);
        ArrowItem item = item("ender_pearl");
        // An ownerless ender pearl arrow has no one to swap with, so the target must stay at x
        // 8.0.
        item.asProjectile(level, new Vec3(1.5, 64.5, 0.5), new ItemStack(item), Direction.EAST).onHitEntity(new EntityHitResult(target));
        assertEquals(8.0, target.getX());

        AbstractArrow arrow = (AbstractArrow) item.asProjectile(level, new Vec3(1.5, 64.5, 0.5), new ItemStack(item), Direction.EAST);
        arrow.onHitBlock(blockHit(POS, Direction.UP));
        // The block hit still uses up the arrow even though no one moves.
        assertTrue(arrow.isRemoved());
    }

    @Test
    void onTheClientSideNothingIsTeleportedPlacedOrExploded() {
        // true makes this a client-side level. Teleporting, fire placement and explosions must all
        // be skipped here.
        Level client = new Level(true) { };
        LivingEntity target = at(new LivingEntity(null, client) { }, 8, 64, 0);
        Player player = at(new Player(client) { }, 0, 64, 0);
        shoot("ender_pearl", player).onHitEntity(new EntityHitResult(target));
        AbstractArrow pearl = shoot("ender_pearl", player);
        pearl.moveTo(10.5, 65.5, -2.5, 0, 0);
        pearl.onHitBlock(blockHit(POS, Direction.UP));
        assertEquals(8.0, target.getX());
        // Neither swap may happen: the target stays at 8.0 and the player at 0.0.
        assertEquals(0.0, player.getX());

        client.setBlockAndUpdate(POS, Blocks.STONE.defaultBlockState());
        shoot("flint_and_steel", player).onHitBlock(blockHit(POS, Direction.UP));
        assertTrue(client.isEmptyBlock(POS.relative(Direction.UP)));

        shoot("tnt", player).onHitEntity(new EntityHitResult(target));
        shoot("tnt", player).onHitBlock(blockHit(POS, Direction.UP));
        // Neither tnt hit may record an explosion.
        assertTrue(client.explosions.isEmpty());
    }

    @Test
    void fireIsNotPlacedForAMobShooterNorOnATakenFace() {
        ServerLevel level = new ServerLevel();
        level.setBlockAndUpdate(POS, Blocks.STONE.defaultBlockState());
        // The same hit on stone that places fire for a player must place nothing when a Mob is the
        // shooter.
        shoot("flint_and_steel", at(new Mob(null, level) { }, 0, 64, 0)).onHitBlock(blockHit(POS, Direction.UP));
        assertTrue(level.isEmptyBlock(POS.relative(Direction.UP)));

        BlockPos taken = POS.relative(Direction.WEST);
        level.setBlockAndUpdate(taken, Blocks.STONE.defaultBlockState());
        shoot("flint_and_steel", at(new Player(level) { }, 0, 64, 0)).onHitBlock(blockHit(POS, Direction.WEST));
        // Fire only goes into an empty neighbour. Here the neighbour on the struck face is stone,
        // and it must stay stone.
        assertSame(Blocks.STONE, level.getBlockState(taken).getBlock());
    }
}
