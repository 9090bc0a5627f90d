// Plays the host's part for the NeoForge tree, since no game runs here: boots the mod as NeoForge
// would, shoots one of its arrows in a stand-in server level and prints what happened, one fact a line.

import java.util.ArrayList;
import java.util.List;
import neoforge.com.cursee.more_bows_and_arrows.NeoForgeMain;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;

public class NeoForgeExample {

    /**
     * Worked example: coal_arrow player candle 0 64 0 up blocked puts an unlit candle at 0,64,0
     * and stone at 0,65,0 from pos.relative(UP). It then moves the arrow to 0.5,65.5,0.5 and hits
     * at 0.5,64.5,0.5 on the up face.
     */
    public static void main(String[] args) {
        // NeoForge builds the @Mod class with the mod's bus, then posts RegisterEvent on it.
        IEventBus modBus = BusBuilder.builder().build();
        new NeoForgeMain(modBus);
        // The posts come after construction, so anything the constructor subscribed on the bus
        // receives them. Entity types go first, then items, and the id check below can only pass
        // after the item post.
        modBus.post(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        // Same argument shapes as FabricExample: three, seven, or eight ending in blocked.
        if (args.length != 3 && args.length != 7 && !(args.length == 8 && args[7].equals("blocked"))) {
            usage();
        }
        // The namespace comes from NeoForgeMain.MOD_ID here, where FabricExample writes the
        // literal.
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(NeoForgeMain.MOD_ID, args[0]);
        if (!BuiltInRegistries.ITEM.containsKey(id)) {
            usage();
        }
        Block block = args[2].equals("entity") ? null : switch (args[2]) {
            case "stone" -> Blocks.STONE;
            case "campfire" -> Blocks.CAMPFIRE;
            case "candle" -> Blocks.CANDLE;
            case "candle_cake" -> Blocks.CANDLE_CAKE;
            default -> null;
        };
        // Direction.byName returns null for an unrecognised name, and the check below turns that
        // into an exit.
        Direction face = args.length > 6 ? Direction.byName(args[6]) : null;
        if (!args[2].equals("entity") && (block == null || face == null)) {
            usage();
        }
        BlockPos pos = block == null ? null : blockPos(args);
        // The cast holds only if the registered item is an ArrowItem; anything else throws
        // ClassCastException.
        ArrowItem item = (ArrowItem) BuiltInRegistries.ITEM.get(id);
        ServerLevel level = new ServerLevel();
        LivingEntity target = new LivingEntity(null, level) { };
        target.moveTo(8, 64, 0, 0, 0);
        ItemStack ammo = new ItemStack(item, 64);
        // The stand-in has no vanilla items: a plain item stands for the bow.
        ItemStack bow = new ItemStack(new Item(new Item.Properties()));
        // Mob only for mob; dispenser and summoned also build a Player, which their branches never
        // pass to the arrow.
        LivingEntity shooter = args[1].equals("mob") ? new Mob(null, level) { } : new Player(level) { };
        shooter.moveTo(0, 64, 0, 0, 0);
        if (shooter instanceof Player player) {
            // instabuild is the only difference between the player and creative runs.
            player.getAbilities().instabuild = args[1].equals("creative");
        }
        AbstractArrow arrow = switch (args[1]) {
            case "player", "creative", "mob" -> item.createArrow(level, ammo, shooter, bow);
            // No shooter is given, so getOwner() yields null and the owner line prints none.
            case "dispenser" -> (AbstractArrow) item.asProjectile(level, new Vec3(1.2, 64.5, 0.5), ammo, Direction.EAST);
            // Created from the entity type under the same id, so the item is not involved and
            // pickup keeps whatever the constructor set.
            case "summoned" -> (AbstractArrow) BuiltInRegistries.ENTITY_TYPE.get(id).create(level);
            default -> null;
        };
        if (arrow == null) {
            usage();
        }
        Entity owner = arrow.getOwner();
        System.out.println("entity type: " + BuiltInRegistries.ENTITY_TYPE.getKey(arrow.getType()));
        System.out.println("owner: " + (owner == null ? "none" : args[1]));
        System.out.println("base damage: " + arrow.getBaseDamage());
        // Printed as the enum's own name, where the Fabric example maps the ordinal through a
        // table.
        System.out.println("pickup: " + arrow.pickup);
        // Read before the hit, so it shows what the arrow carries from creation.
        ItemStack pickup = arrow.getPickupItemStackOrigin();
        System.out.println("pickup stack: " + pickup.getCount() + " " + BuiltInRegistries.ITEM.getKey(pickup.getItem()));
        List<Component> tooltip = new ArrayList<>();
        item.appendHoverText(ammo, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        tooltip.forEach(line -> System.out.println("tooltip: " + line.getString()));

        if (block == null) {
            // Its last tick left the arrow one block short of the target.
            arrow.moveTo(7, 64, 0, 0, 0);
            // Called directly rather than by ticking, so only this one hit is simulated.
            arrow.onHitEntity(new EntityHitResult(target));
        } else {
            // LIT is forced false for the three lightable blocks so each run starts unlit. Stone
            // has no LIT property, and setValue on it would throw, hence the separate case.
            level.setBlockAndUpdate(pos, block == Blocks.STONE ? block.defaultBlockState() : block.defaultBlockState().setValue(BlockStateProperties.LIT, false));
            BlockPos before = pos.relative(face);
            // Length 8 implies args[7] was blocked, as checked at the top.
            if (args.length == 8) {
                level.setBlockAndUpdate(before, Blocks.STONE.defaultBlockState());
            }
            // Its last tick left the arrow in the block before the struck face.
            arrow.moveTo(before.getX() + 0.5, before.getY() + 0.5, before.getZ() + 0.5, 0, 0);
            // The hit location is the centre of pos, with face as the side; in the blocked form
            // the arrow sits inside the stone placed before that face.
            arrow.onHitBlock(new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false));
        }

        // A second reading, so any change the hit made to base damage shows against the first.
        System.out.println("arrow base damage: " + arrow.getBaseDamage());
        System.out.println("target health: " + target.getHealth());
        System.out.println("target fire ticks: " + target.getRemainingFireTicks());
        System.out.println("target position: " + position(target));
        System.out.println("shooter position: " + (owner == null ? "none" : position(owner)));
        level.blocks.forEach((at, state) -> System.out.println("block " + at + ": " + state));
        // Interaction prints as its enum name, unlike the Fabric example, which collapses it to
        // BLOCK or MOB.
        level.explosions.forEach(e -> System.out.println("explosion: " + e.x() + ", " + e.y() + ", " + e.z() + ", power " + e.radius()
                + ", fire " + e.fire() + ", " + e.interaction()));
        System.out.println("arrow removed: " + arrow.isRemoved());
        // Stuck means still present with a positive shakeTime; a removed arrow prints false.
        System.out.println("arrow stuck in block: " + (!arrow.isRemoved() && arrow.shakeTime > 0));
    }

    /**
     * The return null satisfies the compiler; usage() exits before it could run.
     */
    private static BlockPos blockPos(String[] args) {
        try {
            return new BlockPos(Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5]));
        } catch (NumberFormatException e) {
            usage();
            return null;
        }
    }

    private static String position(Entity entity) {
        return entity.getX() + ", " + entity.getY() + ", " + entity.getZ();
    }

    /**
     * Exits with status 2 after printing both forms, so callers treat it as never returning.
     */
    private static void usage() {
        System.err.println("usage: NeoForgeExample <name>_arrow player|creative|mob|dispenser|summoned entity");
        System.err.println("       NeoForgeExample <name>_arrow player|creative|mob|dispenser|summoned stone|campfire|candle|candle_cake x y z down|up|north|south|west|east [blocked]");
        System.exit(2);
    }
}
