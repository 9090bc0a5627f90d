/*
 * Checks the Fabric side of the mod after booting it once from the main entrypoint named in
 * fabric.mod.json, then looks up every arrow by its registry id. The helpers build ids, fetch
 * items, place living entities, fire an arrow from a 64-item stack with a separate BOW stack, and
 * make block hits on a chosen face. Each test calls the hit callbacks directly and asserts
 * positions, damage, fire, lit state, explosions and removal. Every test depends on boot having
 * filled the registries first. ARROWS and PLAIN choose which kinds each loop covers.
 */
package fabric.com.cursee.more_bows_and_arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricArrowsTest {

    /**
     * Fifteen names, one more than the NeoForge test because coal is included here. The
     * registration test expects exactly 15 items in the item registry.
     */
    private static final List<String> ARROWS = List.of("coal", "copper", "diamond", "emerald", "ender_pearl", "flint_and_steel",
            "flint", "gold", "iron", "lapis", "moss", "netherite", "obsidian", "paper", "tnt");
    /**
     * PLAIN leaves out ender_pearl, flint_and_steel and tnt, whose hits teleport, burn or explode;
     * the other kinds are expected to behave alike.
     */
    private static final List<String> PLAIN = List.of("coal", "copper", "diamond", "emerald", "flint", "gold", "iron", "lapis",
            "moss", "netherite", "obsidian", "paper");
    /**
     * One fixed block position reused by every block-hit test. Its coordinates feed the expected
     * explosion position 10.0, 65.0, -3.0.
     */
    private static final class_2338 POS = new class_2338(10, 64, -3);
    /** The stand-in has no vanilla items: a plain item stands for the bow. */
    private static final class_1792 BOW = new class_1792(new class_1792.class_1793());

    /** Boots the mod as Fabric Loader does: the main entrypoint that fabric.mod.json names. */
    @BeforeAll
    static void boot() throws Exception {
        // The JSON is read from the test classpath. If it is missing, getResourceAsStream returns
        // null and the reader constructor throws before any test runs. Try-with-resources closes
        // the reader afterwards.
        try (Reader reader = new InputStreamReader(FabricArrowsTest.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only the first main entrypoint is used. Its class is loaded by name, built through
            // its no-argument constructor and initialised, and after that the registration test
            // expects every arrow to be registered.
            String main = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    private static class_2960 id(String name) {
        // For example, "tnt" becomes more_bows_and_arrows:tnt_arrow. Every lookup in this class
        // goes through this one mapping.
        return class_2960.method_60655("more_bows_and_arrows", name + "_arrow");
    }

    private static class_1744 item(String name) {
        // The cast ties each test to the item class that the registration test checks with
        // assertInstanceOf.
        return (class_1744) class_7923.field_41178.method_10223(id(name));
    }

    private static <T extends class_1309> T at(T entity, double x, double y, double z) {
        // Zero rotation. The coordinates given here are the ones the ender pearl and tnt tests
        // later expect back, even after a second move through method_5814.
        entity.method_5808(x, y, z, 0, 0);
        return entity;
    }

    private static class_1665 shoot(String name, class_1309 shooter) {
        // Each call makes a fresh 64-item ammo stack and a fresh BOW stack, so no shot affects the
        // items of another. The shot test expects the arrow to keep only one of the 64.
        return item(name).method_7702(shooter.method_37908(), new class_1799(item(name), 64), shooter, new class_1799(BOW));
    }

    private static class_3965 blockHit(class_2338 pos, class_2350 face) {
        // The hit location is the block position's integer coordinates as doubles, for example
        // 10.0, 64.0, -3.0 for POS.
        return new class_3965(new class_243(pos.method_10263(), pos.method_10264(), pos.method_10260()), face, pos, false);
    }

    @Test
    void startRegistersEveryArrowsEntityTypeAndItem() {
        for (String name : ARROWS) {
            assertInstanceOf(class_1299.class, class_7923.field_41177.method_10223(id(name)), name);
            assertInstanceOf(class_1744.class, class_7923.field_41178.method_10223(id(name)), name);
        }
        // This counts the whole registry, so any extra item registered during boot makes it fail,
        // as would a missing one.
        assertEquals(15, class_7923.field_41178.method_10235().size());
    }

    @Test
    void shotArrowIsOfItsOwnTypeOwnedByTheShooterWithOneOfTheAmmoAndKnowsTheBow() {
        // One shooter serves all kinds. Each arrow must report 6.0 base damage, the value the
        // summon test also expects, plus a one-count pickup stack of its own item and BOW as the
        // weapon.
        class_1657 player = at(new class_1657(new class_3218()) { }, 0, 64, 0);
        for (String name : ARROWS) {
            class_1665 arrow = shoot(name, player);
            assertSame(class_7923.field_41177.method_10223(id(name)), arrow.method_5864(), name);
            assertSame(player, arrow.method_24921(), name);
            assertEquals(6.0, arrow.method_7448(), name);
            assertSame(item(name), arrow.method_54759().method_7909(), name);
            assertEquals(1, arrow.method_54759().method_7947(), name);
            assertSame(BOW, arrow.method_59958().method_7909(), name);
        }
    }

    @Test
    void dispensedArrowStartsAtThePositionOwnerlessAndCanBePickedUp() {
        for (String name : ARROWS) {
            // The dispense path has no shooter. The arrow must start exactly at 1.5, 64.5, 0.5,
            // have no owner, and still carry the pickup value the item sets last.
            class_1665 arrow = (class_1665) item(name).method_58648(new class_3218(), new class_243(1.5, 64.5, 0.5), new class_1799(item(name), 64), class_2350.field_11034);
            assertSame(class_7923.field_41177.method_10223(id(name)), arrow.method_5864(), name);
            assertEquals(List.of(1.5, 64.5, 0.5), List.of(arrow.method_23317(), arrow.method_23318(), arrow.method_23321()), name);
            assertNull(arrow.method_24921(), name);
            assertSame(class_1665.class_1666.field_7593, arrow.field_7572, name);
        }
    }

    @Test
    void tooltipAddsTheDamageLineFromTheLangFile() {
        for (String name : ARROWS) {
            List<class_2561> lines = new ArrayList<>();
            // The list starts empty, so the single expected line shows that the item adds exactly
            // one line and inherits none here.
            item(name).method_7851(new class_1799(item(name)), class_1792.class_9635.field_51353, lines, class_1836.field_41070);
            // getString renders the translation. If the lang file lacks a key, the raw key comes
            // back and the comparison fails.
            assertEquals(List.of("+4 Damage"), lines.stream().map(class_2561::getString).toList(), name);
        }
    }

    @Test
    void summonedArrowHasTheBonusAndPicksUpAsItsOwnItem() {
        for (String name : ARROWS) {
            // The arrow is built straight from the entity type, with no item or shooter. It must
            // still report 6.0 damage and its own item as the pickup stack, so those defaults come
            // from the entity, not the item.
            class_1665 arrow = (class_1665) class_7923.field_41177.method_10223(id(name)).method_5883(new class_3218());
            assertEquals(6.0, arrow.method_7448(), name);
            assertSame(item(name), arrow.method_54759().method_7909(), name);
        }
    }

    @Test
    void plainArrowsBothHurtAnEntityHitTwiceInARow() {
        for (String name : PLAIN) {
            // A fresh level, target and player for each kind keep health and positions from
            // carrying over between iterations.
            class_3218 level = new class_3218();
            class_1309 target = at(new class_1309(null, level) { }, 8, 64, 0);
            class_1657 player = at(new class_1657(level) { }, 0, 64, 0);
            class_1665 first = shoot(name, player);
            class_1665 second = shoot(name, player);
            first.method_7454(new class_3966(target));
            second.method_7454(new class_3966(target));
            // The expected health counts both hits. The second hit is sent straight after the
            // first, so it must not be ignored, and both arrows must be gone afterwards.
            assertEquals(8.0F, target.method_6032(), name);
            assertTrue(first.method_31481() && second.method_31481(), name);
        }
    }

    @Test
    void plainArrowsHittingABlockAreSpentAndStayStuck() {
        for (String name : PLAIN) {
            class_1665 arrow = shoot(name, at(new class_1657(new class_3218()) { }, 0, 64, 0));
            arrow.method_24920(blockHit(POS, class_2350.field_11036));
            // After sticking, base damage is expected to drop from 6.0 to 2.0. The arrow stays in
            // the world with field_7574 at 7.
            assertEquals(2.0, arrow.method_7448(), name);
            assertFalse(arrow.method_31481(), name);
            assertEquals(7, arrow.field_7574, name);
        }
    }

    @Test
    void enderPearlArrowSwapsTheHitEntityOrTheShooterByPreviousPositions() {
        class_3218 level = new class_3218();
        class_1309 target = at(new class_1309(null, level) { }, 8, 64, 0);
        class_1657 player = at(new class_1657(level) { }, 0, 64, 0);
        // The player is moved a second time, from 0 to 1 on x. The hit must send the target to 0,
        // 64, 0 from the earlier call, not to the current position.
        player.method_5814(1, 64, 0);
        shoot("ender_pearl", player).method_7454(new class_3966(target));
        assertEquals(List.of(0.0, 64.0, 0.0), List.of(target.method_23317(), target.method_23318(), target.method_23321()));

        class_1665 arrow = shoot("ender_pearl", player);
        arrow.method_5808(10.5, 65.5, -2.5, 0, 0);
        // Same idea for a block hit: the player must land on the arrow's first placement, 10.5,
        // 65.5, -2.5, not on the later 10.5, 65.0, -2.9.
        arrow.method_5814(10.5, 65.0, -2.9);
        arrow.method_24920(blockHit(POS, class_2350.field_11036));
        assertEquals(List.of(10.5, 65.5, -2.5), List.of(player.method_23317(), player.method_23318(), player.method_23321()));
        assertTrue(arrow.method_31481());
    }

    @Test
    void flintAndSteelArrowBurnsEntitiesLightsBlocksInPlaceAndPlacesFireOnTheStruckFace() {
        class_3218 level = new class_3218();
        class_1309 target = at(new class_1309(null, level) { }, 8, 64, 0);
        class_1657 player = at(new class_1657(level) { }, 0, 64, 0);
        shoot("flint_and_steel", player).method_7454(new class_3966(target));
        // An entity hit is expected to set 40 ticks of fire on the target.
        assertEquals(40, target.method_20802());

        // Each block is placed unlit. A hit on it must light it where it stands, leave the space
        // beside the struck face empty and remove the arrow.
        for (class_2248 block : List.of(class_2246.field_17350, class_2246.field_27099, class_2246.field_27142)) {
            level.method_8501(POS, block.method_9564().method_11657(class_2741.field_12548, false));
            class_1665 arrow = shoot("flint_and_steel", player);
            arrow.method_24920(blockHit(POS, class_2350.field_11036));
            assertTrue(level.method_8320(POS).method_11654(class_2741.field_12548), block.toString());
            assertTrue(level.method_22347(POS.method_10093(class_2350.field_11036)), block.toString());
            assertTrue(arrow.method_31481(), block.toString());
        }

        level.method_8501(POS, class_2246.field_10340.method_9564());
        class_1665 arrow = shoot("flint_and_steel", player);
        arrow.method_24920(blockHit(POS, class_2350.field_11039));
        // On a block that cannot be lit, fire goes into the neighbour on the struck face.
        assertSame(class_2246.field_10036, level.method_8320(POS.method_10093(class_2350.field_11039)).method_26204());
        assertTrue(arrow.method_31481());
    }

    @Test
    void tntArrowExplodesAboveTheHitEntityOrTheHitBlock() {
        class_3218 level = new class_3218();
        class_1309 target = at(new class_1309(null, level) { }, 8, 64, 0);
        // The target moves again, to 8.4. The explosion is still expected at its earlier x of 8.0
        // and one block higher, 65.0, with strength 1.0 and the target as source.
        target.method_5814(8.4, 64, 0);
        class_1665 onEntity = shoot("tnt", at(new class_1657(level) { }, 0, 64, 0));
        onEntity.method_7454(new class_3966(target));
        assertEquals(List.of(new class_1927(target, 8.0, 65.0, 0.0, 1.0F, true, class_1937.class_7867.field_40890)), level.explosions);
        assertTrue(onEntity.method_31481());

        level.explosions.clear();
        class_1665 onBlock = shoot("tnt", at(new class_1657(level) { }, 0, 64, 0));
        onBlock.method_24920(blockHit(POS, class_2350.field_11036));
        // On a block hit the arrow is the source. The blast sits one above POS at 10.0, 65.0,
        // -3.0, with strength 2.0, twice the entity-hit value, and a different interaction kind.
        assertEquals(List.of(new class_1927(onBlock, 10.0, 65.0, -3.0, 2.0F, true, class_1937.class_7867.field_40889)), level.explosions);
        assertTrue(onBlock.method_31481());
    }

    @Test
    void withoutAnOwnerTheEnderPearlArrowMovesNobodyYetIsStillUsedUp() {
        class_3218 level = new class_3218();
        class_1309 target = at(new class_1309(null, level) { }, 8, 64, 0);
        class_1744 item = item("ender_pearl");
        // A dispensed ender pearl arrow has no owner, so hitting the target must leave its x at
        // 8.0.
        item.method_58648(level, new class_243(1.5, 64.5, 0.5), new class_1799(item), class_2350.field_11034).method_7454(new class_3966(target));
        assertEquals(8.0, target.method_23317());

        class_1665 arrow = (class_1665) item.method_58648(level, new class_243(1.5, 64.5, 0.5), new class_1799(item), class_2350.field_11034);
        arrow.method_24920(blockHit(POS, class_2350.field_11036));
        // Even with no one to teleport, the block hit must still remove the arrow.
        assertTrue(arrow.method_31481());
    }

    @Test
    void onTheClientSideNothingIsTeleportedPlacedOrExploded() {
        // Passing true builds a client-side level. The same ender pearl, flint_and_steel and tnt
        // hits that act on the server must change nothing here.
        class_1937 client = new class_1937(true) { };
        class_1309 target = at(new class_1309(null, client) { }, 8, 64, 0);
        class_1657 player = at(new class_1657(client) { }, 0, 64, 0);
        shoot("ender_pearl", player).method_7454(new class_3966(target));
        class_1665 pearl = shoot("ender_pearl", player);
        pearl.method_5808(10.5, 65.5, -2.5, 0, 0);
        pearl.method_24920(blockHit(POS, class_2350.field_11036));
        assertEquals(8.0, target.method_23317());
        assertEquals(0.0, player.method_23317());

        client.method_8501(POS, class_2246.field_10340.method_9564());
        shoot("flint_and_steel", player).method_24920(blockHit(POS, class_2350.field_11036));
        // The space beside the struck stone must stay empty, because no fire is placed on the
        // client.
        assertTrue(client.method_22347(POS.method_10093(class_2350.field_11036)));

        shoot("tnt", player).method_7454(new class_3966(target));
        shoot("tnt", player).method_24920(blockHit(POS, class_2350.field_11036));
        // Neither tnt hit may add an explosion, whether on an entity or on a block.
        assertTrue(client.explosions.isEmpty());
    }

    @Test
    void fireIsNotPlacedForAMobShooterNorOnATakenFace() {
        class_3218 level = new class_3218();
        level.method_8501(POS, class_2246.field_10340.method_9564());
        // The same stone hit that places fire for a player shooter must place nothing when a mob
        // shoots.
        shoot("flint_and_steel", at(new class_1308(null, level) { }, 0, 64, 0)).method_24920(blockHit(POS, class_2350.field_11036));
        assertTrue(level.method_22347(POS.method_10093(class_2350.field_11036)));

        class_2338 taken = POS.method_10093(class_2350.field_11039);
        level.method_8501(taken, class_2246.field_10340.method_9564());
        shoot("flint_and_steel", at(new class_1657(level) { }, 0, 64, 0)).method_24920(blockHit(POS, class_2350.field_11039));
        // Fire may only go into an empty neighbour. Here the neighbour on the struck face is
        // already stone, and that stone must stay.
        assertSame(class_2246.field_10340, level.method_8320(taken).method_26204());
    }
}
