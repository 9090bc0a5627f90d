// Plays the host's part for the Fabric tree, since no game runs here: boots the mod as Fabric Loader
// would, shoots one of its arrows in a stand-in server level and prints what happened, one fact a line.

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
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

public class FabricExample {

    /**
     * Labels for field_7572, indexed by its ordinal, so their order must follow the declaration
     * order of that enum's constants; an ordinal of three or more would throw
     * ArrayIndexOutOfBoundsException. NeoForgeExample prints the enum value directly instead.
     */
    private static final String[] PICKUP = {"DISALLOWED", "ALLOWED", "CREATIVE_ONLY"};

    /**
     * Every bad input goes through usage(), which exits with status 2, so each step after a check
     * can assume it passed. Facts print in a fixed order: the fresh arrow first, then the hit,
     * then what it left behind.
     */
    public static void main(String[] args) throws Exception {
        // Fabric Loader builds the class that fabric.mod.json names as the main entrypoint.
        try (Reader reader = new InputStreamReader(FabricExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only the first main entrypoint is taken. Without fabric.mod.json on the classpath
            // the stream is null and InputStreamReader throws NullPointerException. Booting comes
            // before any argument check because the id lookup below only finds entries the mod has
            // added by then.
            String main = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
            ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Three arguments mean an entity hit and seven a block hit. Eight mean a block hit with
        // the block before the face filled. Any other count, or an eighth word other than blocked,
        // exits.
        if (args.length != 3 && args.length != 7 && !(args.length == 8 && args[7].equals("blocked"))) {
            usage();
        }
        class_2960 id = class_2960.method_60655("more_bows_and_arrows", args[0]);
        if (!class_7923.field_41178.method_10250(id)) {
            usage();
        }
        // Both entity and an unknown word yield null here; the check below tells them apart by
        // testing args[2] again.
        class_2248 block = args[2].equals("entity") ? null : switch (args[2]) {
            case "stone" -> class_2246.field_10340;
            case "campfire" -> class_2246.field_17350;
            case "candle" -> class_2246.field_27099;
            case "candle_cake" -> class_2246.field_27142;
            default -> null;
        };
        class_2350 face = args.length > 6 ? class_2350.method_10168(args[6]) : null;
        if (!args[2].equals("entity") && (block == null || face == null)) {
            usage();
        }
        class_2338 pos = block == null ? null : blockPos(args);
        // The id check above only proved the id exists; an item under it that is not a class_1744
        // would throw ClassCastException.
        class_1744 item = (class_1744) class_7923.field_41178.method_10223(id);
        class_3218 level = new class_3218();
        class_1309 target = new class_1309(null, level) { };
        target.method_5808(8, 64, 0, 0, 0);
        class_1799 ammo = new class_1799(item, 64);
        // The stand-in has no vanilla items: a plain item stands for the bow.
        class_1799 bow = new class_1799(new class_1792(new class_1792.class_1793()));
        // Only mob gets a class_1308. Every other kind, dispenser and summoned included, gets a
        // class_1657, though those two never hand it to the arrow.
        class_1309 shooter = args[1].equals("mob") ? new class_1308(null, level) { } : new class_1657(level) { };
        shooter.method_5808(0, 64, 0, 0, 0);
        if (shooter instanceof class_1657 player) {
            // The player and creative runs differ only here: field_7477 is true for creative
            // alone.
            player.method_31549().field_7477 = args[1].equals("creative");
        }
        class_1665 arrow = switch (args[1]) {
            case "player", "creative", "mob" -> item.method_7702(level, ammo, shooter, bow);
            // No shooter goes in, so owner prints none, and the item itself sets field_7572. The
            // cast is needed because the method returns class_1676.
            case "dispenser" -> (class_1665) item.method_58648(level, new class_243(1.2, 64.5, 0.5), ammo, class_2350.field_11034);
            // Builds the arrow from field_41177 under the same id, bypassing the item, so only
            // constructor defaults apply; the null check below also covers this call returning
            // null.
            case "summoned" -> (class_1665) class_7923.field_41177.method_10223(id).method_5883(level);
            default -> null;
        };
        if (arrow == null) {
            usage();
        }
        class_1297 owner = arrow.method_24921();
        System.out.println("entity type: " + class_7923.field_41177.method_10221(arrow.method_5864()));
        System.out.println("owner: " + (owner == null ? "none" : args[1]));
        System.out.println("base damage: " + arrow.method_7448());
        System.out.println("pickup: " + PICKUP[arrow.field_7572.ordinal()]);
        class_1799 pickup = arrow.method_54759();
        System.out.println("pickup stack: " + pickup.method_7947() + " " + class_7923.field_41178.method_10221(pickup.method_7909()));
        List<class_2561> tooltip = new ArrayList<>();
        // Uses a fixed context and flag; each mod item's own line lands after the inherited ones.
        item.method_7851(ammo, class_1792.class_9635.field_51353, tooltip, class_1836.field_41070);
        tooltip.forEach(line -> System.out.println("tooltip: " + line.getString()));

        if (block == null) {
            // Its last tick left the arrow one block short of the target.
            arrow.method_5808(7, 64, 0, 0, 0);
            arrow.method_7454(new class_3966(target));
        } else {
            // Stone keeps its default state, while campfire, candle and candle cake get
            // field_12548 set to false first.
            level.method_8501(pos, block == class_2246.field_10340 ? block.method_9564() : block.method_9564().method_11657(class_2741.field_12548, false));
            class_2338 before = pos.method_10093(face);
            // Length 8 already implies args[7] was blocked, so the block before the face is filled
            // with stone before the arrow is placed in it.
            if (args.length == 8) {
                level.method_8501(before, class_2246.field_10340.method_9564());
            }
            // Its last tick left the arrow in the block before the struck face.
            arrow.method_5808(before.method_10263() + 0.5, before.method_10264() + 0.5, before.method_10260() + 0.5, 0, 0);
            arrow.method_24920(new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5), face, pos, false));
        }

        // Printed again so a change the hit made shows against the first base damage line, such as
        // a 4.0 drop if checkArrowBlockDamage ran.
        System.out.println("arrow base damage: " + arrow.method_7448());
        System.out.println("target health: " + target.method_6032());
        System.out.println("target fire ticks: " + target.method_20802());
        System.out.println("target position: " + position(target));
        System.out.println("shooter position: " + (owner == null ? "none" : position(owner)));
        level.blocks.forEach((at, state) -> System.out.println("block " + at + ": " + state));
        // Only field_40889 prints as BLOCK; every other interaction value prints as MOB.
        level.explosions.forEach(e -> System.out.println("explosion: " + e.x() + ", " + e.y() + ", " + e.z() + ", power " + e.radius()
                + ", fire " + e.fire() + ", " + (e.interaction() == class_1937.class_7867.field_40889 ? "BLOCK" : "MOB")));
        System.out.println("arrow removed: " + arrow.method_31481());
        // A removed arrow always prints false here, whatever field_7574 holds.
        System.out.println("arrow stuck in block: " + (!arrow.method_31481() && arrow.field_7574 > 0));
    }

    /**
     * Parses args[3] to args[5]. The return after usage() never runs, since usage() exits, but the
     * compiler needs it.
     */
    private static class_2338 blockPos(String[] args) {
        try {
            return new class_2338(Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5]));
        } catch (NumberFormatException e) {
            usage();
            return null;
        }
    }

    private static String position(class_1297 entity) {
        return entity.method_23317() + ", " + entity.method_23318() + ", " + entity.method_23321();
    }

    /**
     * Prints both accepted forms to standard error and exits with status 2, so it never returns to
     * its caller.
     */
    private static void usage() {
        System.err.println("usage: FabricExample <name>_arrow player|creative|mob|dispenser|summoned entity");
        System.err.println("       FabricExample <name>_arrow player|creative|mob|dispenser|summoned stone|campfire|candle|candle_cake x y z down|up|north|south|west|east [blocked]");
        System.exit(2);
    }
}
