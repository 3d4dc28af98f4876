/*
 * Exercises drill gameplay in a single client world. It covers placing, refuelling, repairing,
 * mounting, picking up, damage, driving, fuel drain and warnings, the toggle and refuel messages,
 * tunnel breaking, torches, hurting players, overheating, plunging, idle shut-off, the action bar
 * and saving. Each test builds a new Game, positions a drill with place or ride, advances the
 * world with game.tick, and reads results through Game's block, chat, pitches and held helpers.
 * Fuel, heat and cooldown are written directly with Game.save, so tests reach edge values without
 * waiting ticks for them.
 */
package com.dranevex.minecars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranevex.minecars.entity.EntityDrillMineCar;
import com.dranevex.minecars.init.ModSounds;
import com.dranevex.minecars.network.MessageRefuel;
import com.dranevex.minecars.network.MessageToggleDrill;
import com.dranevex.minecars.network.MineCarsNetwork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

/** The drills' gameplay in the one world of the client's integrated game. */
public class DrillTest {

    /**
     * Placer item names, which are also the entity names passed to EntityRegistry.newEntity.
     */
    private static final String DIAMOND = "diamond_drill_minecar";
    private static final String NETHERITE = "netherite_drill_minecar";
    /**
     * A damage source built with null, used for the plain 10-point hits; fire sources are checked
     * separately.
     */
    private static final DamageSource HIT = new DamageSource(null);

    @BeforeClass
    public static void load() throws Exception {
        Loader.load(MineCarsMod.class, Side.CLIENT);
    }

    /** A second player standing on the floor at (x, 64, z). */
    private static EntityPlayerMP stander(Game game, double x, double z) {
        // The player is positioned before func_72838_d adds it to the world.
        EntityPlayerMP other = new EntityPlayerMP(game.world);
        other.func_70080_a(x, 64.0D, z, 0.0F, 0.0F);
        game.world.func_72838_d(other);
        return other;
    }

    /**
     * Collects the item of every EntityItem in the world, in world entity order. Items dropped by
     * earlier steps of the same Game stay counted.
     */
    private static List<Item> drops(Game game) {
        List<Item> items = new ArrayList<>();
        for (Entity entity : game.world.field_72996_f) {
            if (entity instanceof EntityItem) {
                items.add(((EntityItem) entity).getItem().func_77973_b());
            }
        }
        return items;
    }

    @Test
    public void placingSpawnsTheTierOnTheFaceOrInReplaceableBlocks() {
        Game game = new Game();
        // The drill copies the player's field_70177_z of 90 when placed.
        game.player.field_70177_z = 90.0F;
        // Clicking block (10, 63, -3) spawns the drill above it at the block centre, offset by
        // +0.5, +1.1 and +0.5, giving (10.5, 64.1, -2.5). The single held placer is used up.
        EntityDrillMineCar drill = game.place(DIAMOND, 10, 63, -3);
        assertSame(EntityRegistry.registrations.get(0).entityClass, drill.getClass());
        assertEquals(Arrays.asList(10.5D, 64.1D, -2.5D, 90.0D),
                Arrays.asList(drill.field_70165_t, drill.field_70163_u, drill.field_70161_v, (double) drill.field_70177_z));
        assertTrue(game.held().func_190926_b());

        // Clicking the replaceable TALLGRASS at (2, 64, 2) spawns the drill in that block rather
        // than above it, so y is again 64.1. With field_75098_d set, the held placer count stays
        // 1.
        game.set(2, 64, 2, Blocks.TALLGRASS);
        game.player.field_71075_bZ.field_75098_d = true;
        drill = game.place(NETHERITE, 2, 64, 2);
        assertSame(EntityRegistry.registrations.get(1).entityClass, drill.getClass());
        assertEquals(64.1D, drill.field_70163_u, 0.0D);
        assertEquals(1, game.held().func_190916_E());
    }

    @Test
    public void rightClickWithFuelRefuelsUpToTheCapWithoutMounting() {
        Game game = new Game();
        EntityDrillMineCar drill = game.place(DIAMOND, 0, 63, 0);
        // Right-clicking with two coal burns one for 1600 ticks, reported as +80s at 20 ticks per
        // second against a 1200s cap. One sound plays and the player does not mount.
        game.hold(Items.COAL, 2);
        assertTrue(game.player.interactOn(drill, EnumHand.MAIN_HAND));
        assertEquals(1600, drill.getFuelTicks());
        assertEquals(1, game.held().func_190916_E());
        assertEquals("\u00a7a+80s of fuel \u00a77(80s / 1200s total)", game.lastChat());
        assertEquals(1, game.pitches(SoundEvents.field_187616_bj).size());

        // Items.field_151129_at adds 20000 ticks (1600 to 21600) and leaves Items.field_151133_ar
        // in the hand used. The off hand works the same way.
        game.hold(Items.field_151129_at, 1);
        game.player.interactOn(drill, EnumHand.MAIN_HAND);
        assertEquals(21600, drill.getFuelTicks());
        assertSame(Items.field_151133_ar, game.held().func_77973_b());
        game.player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151129_at));
        game.player.interactOn(drill, EnumHand.OFF_HAND);
        assertSame(Items.field_151133_ar, game.player.func_184586_b(EnumHand.OFF_HAND).func_77973_b());

        // At 23000 of a 24000-tick cap, one coal fits only 1000 ticks, so the message reports +50s
        // and a 1200s total.
        Game.save(drill, "FuelTicks", 23000);
        game.hold(Items.COAL, 1);
        game.player.interactOn(drill, EnumHand.MAIN_HAND);
        assertEquals("\u00a7a+50s of fuel \u00a77(1200s / 1200s total)", game.lastChat());

        // Already at MAX_FUEL, the coal is kept and a message says so. The call still returns
        // true, and the player is not mounted.
        game.hold(Items.COAL, 1);
        assertTrue(game.player.interactOn(drill, EnumHand.MAIN_HAND));
        assertEquals(EntityDrillMineCar.MAX_FUEL, drill.getFuelTicks());
        assertEquals(1, game.held().func_190916_E());
        assertEquals("\u00a7aAlready fully fueled.", game.lastChat());
        assertNull(game.player.func_184187_bx());
    }

    @Test
    public void repairItemHealsAStoppedUnriddenDrillAndOtherwiseMounts() {
        Game game = new Game();
        EntityDrillMineCar diamond = game.place(DIAMOND, 0, 63, 0);
        EntityDrillMineCar netherite = game.place(NETHERITE, 4, 63, 0);
        // Items.field_151042_j heals diamond by 6 (30 to 36), uses one of two, and plays one
        // sound. Items.field_151045_i heals netherite by 9 (50 to 59).
        diamond.setHealth(30.0F);
        netherite.setHealth(50.0F);
        game.hold(Items.field_151042_j, 2);
        game.player.interactOn(diamond, EnumHand.MAIN_HAND);
        assertEquals(36.0F, diamond.func_110143_aJ(), 0.0F);
        assertEquals(1, game.held().func_190916_E());
        assertEquals(1, game.pitches(SoundEvents.field_187725_r).size());
        game.hold(Items.field_151045_i, 1);
        game.player.interactOn(netherite, EnumHand.MAIN_HAND);
        assertEquals(59.0F, netherite.func_110143_aJ(), 0.0F);

        // A second player riding the netherite drill blocks repair: the interaction returns false
        // and health stays 50.
        stander(game, 4.5D, 2.5D).func_184220_m(netherite);
        netherite.setHealth(50.0F);
        game.hold(Items.field_151045_i, 1);
        assertFalse(game.player.interactOn(netherite, EnumHand.MAIN_HAND));
        assertEquals(50.0F, netherite.func_110143_aJ(), 0.0F);

        // At 40, the health an unhurt diamond drill shows in the sneak-hit test, the repair item
        // does not apply and the player mounts instead.
        diamond.setHealth(40.0F);
        game.hold(Items.field_151042_j, 1);
        game.player.interactOn(diamond, EnumHand.MAIN_HAND);
        assertSame(diamond, game.player.func_184187_bx());
    }

    @Test
    public void emptyHandMountsAndTakesControlUnlessSneaking() {
        Game game = new Game();
        EntityDrillMineCar drill = game.place(DIAMOND, 0, 63, 0);
        // Sneaking blocks mounting. Without sneaking, the player rides the drill and is returned
        // by func_184179_bs.
        game.player.setSneaking(true);
        game.player.interactOn(drill, EnumHand.MAIN_HAND);
        assertNull(game.player.func_184187_bx());
        game.player.setSneaking(false);
        assertTrue(game.player.interactOn(drill, EnumHand.MAIN_HAND));
        assertSame(drill, game.player.func_184187_bx());
        assertSame(game.player, drill.func_184179_bs());
    }

    @Test
    public void sneakHitPicksTheDrillUpUndamaged() {
        Game game = new Game();
        game.player.setSneaking(true);
        EntityDrillMineCar drill = game.place(DIAMOND, 0, 63, 0);
        // The sneak attack returns false yet marks the drill field_70128_L at its full 40 health
        // and puts its placer in main inventory slot 0.
        assertFalse(game.player.attackTargetEntityWithCurrentItem(drill));
        assertTrue(drill.field_70128_L);
        assertEquals(40.0F, drill.func_110143_aJ(), 0.0F);
        assertSame(Game.item(DIAMOND), game.player.field_71071_by.mainInventory.get(0).func_77973_b());

        drill = game.place(NETHERITE, 0, 63, 0);
        // With all 36 main slots full of dirt, the placer drops into the world as the only item
        // entity.
        for (int slot = 0; slot < 36; slot++) {
            game.player.field_71071_by.mainInventory.set(slot, new ItemStack(Blocks.DIRT.item, 64));
        }
        game.player.attackTargetEntityWithCurrentItem(drill);
        assertEquals(Collections.singletonList(Game.item(NETHERITE)), drops(game));

        // With field_75098_d set, picking up a third drill adds no drop, so the count stays 1.
        game.player.field_71075_bZ.field_75098_d = true;
        game.player.attackTargetEntityWithCurrentItem(game.place(DIAMOND, 0, 63, 0));
        assertEquals(1, drops(game).size());
    }

    @Test
    public void damageIsReducedForNetheriteAndFireOnlyHurtsDiamond() {
        Game game = new Game();
        EntityDrillMineCar diamond = game.place(DIAMOND, 0, 63, 0);
        EntityDrillMineCar netherite = game.place(NETHERITE, 4, 63, 0);
        // A 10-point hit costs diamond the full 10 (40 to 30) but netherite only 6, leaving it at
        // 54, which is a 40% reduction.
        diamond.func_70097_a(HIT, 10.0F);
        netherite.func_70097_a(HIT, 10.0F);
        assertEquals(30.0F, diamond.func_110143_aJ(), 0.001F);
        assertEquals(54.0F, netherite.func_110143_aJ(), 0.001F);
        // Both tiers refuse DamageSource.field_76368_d.
        assertFalse(diamond.func_70097_a(DamageSource.field_76368_d, 5.0F));
        assertFalse(netherite.func_70097_a(DamageSource.field_76368_d, 5.0F));
        // Each of three fire sources is refused by netherite and accepted by diamond at 1 point
        // each, taking diamond from 30 to 27.
        for (DamageSource fire : Arrays.asList(DamageSource.field_76372_a, DamageSource.field_76370_b, DamageSource.field_76371_c)) {
            assertFalse(netherite.func_70097_a(fire, 1.0F));
            assertTrue(diamond.func_70097_a(fire, 1.0F));
        }
        assertEquals(27.0F, diamond.func_110143_aJ(), 0.001F);

        // After setFire and one tick, only diamond is burning.
        diamond.setFire(5);
        netherite.setFire(5);
        game.tick(1);
        assertTrue(diamond.func_70027_ad());
        assertFalse(netherite.func_70027_ad());
    }

    @Test
    public void riderDrivesAlongItsYawSpeedingUpOnlyWithFuel() {
        Game game = new Game();
        EntityDrillMineCar drill = game.ride(DIAMOND, 1600);
        // With the player's field_70177_z at -90 and field_191988_bg at 1.0F, the drill copies -90
        // and moves along +x.
        game.player.field_70177_z = -90.0F;
        game.player.field_191988_bg = 1.0F;
        game.tick(1);
        assertEquals(-90.0F, drill.field_70177_z, 0.0F);
        double start = drill.field_70165_t;
        // Speed ramps linearly over 60 ticks toward 0.15 per tick. Tick 1 moves 0.15/60. After 60
        // ticks the factor is 1 and the distance is 0.15 * (1 + … + 60) / 60 = 0.15 * 30.5 ≈
        // 4.575, with z unchanged.
        assertEquals(0.15D / 60, start - 0.5D, 1e-6);
        game.tick(59);
        assertEquals(1.0F, drill.getSpeedFactor(), 1e-4F);
        assertEquals(0.15D * 30.5D, drill.field_70165_t - 0.5D, 1e-3);
        assertEquals(0.5D, drill.field_70161_v, 1e-9);

        // Reversing at full factor gives field_70159_w of -0.15 * 0.3, so backward movement runs
        // at 30% speed.
        game.player.field_191988_bg = -1.0F;
        game.tick(1);
        assertEquals(-0.15D * 0.3D, drill.field_70159_w, 1e-3);

        // With zero fuel the drill still takes the player's field_70177_z, but its x stays exactly
        // put over five ticks.
        Game.save(drill, "FuelTicks", 0);
        game.player.field_70177_z = 0.0F;
        double x = drill.field_70165_t;
        game.tick(5);
        assertEquals(0.0F, drill.field_70177_z, 0.0F);
        assertEquals(x, drill.field_70165_t, 0.0D);
    }

    @Test
    public void fuelDrainsByTierWarnsOnceWhenLowAndRunsOut() {
        Game game = new Game();
        EntityDrillMineCar netherite = game.place(NETHERITE, 4, 63, 0);
        Game.save(netherite, "FuelTicks", 1600);
        EntityDrillMineCar diamond = game.ride(DIAMOND, 205);
        // Ten ticks drain the ridden diamond by 10 (205 to 195) but the unridden netherite by only
        // 1 (1600 to 1599), one tenth of the diamond's rate.
        game.tick(10);
        assertEquals(1599, netherite.getFuelTicks());
        assertEquals(195, diamond.getFuelTicks());
        // The low-fuel warning arrives once as a system message, not once per tick.
        game.tick(50);
        assertEquals(Collections.singletonList("\u00a7c\u00a7lLow fuel!"), game.chat(ChatType.SYSTEM));

        // Setting fuel to 202 does not re-arm the warning. Raising it to 205 and draining again
        // sends a second warning.
        Game.save(diamond, "FuelTicks", 202);
        game.tick(1);
        assertEquals(1, game.chat(ChatType.SYSTEM).size());
        Game.save(diamond, "FuelTicks", 205);
        game.tick(10);
        assertEquals(2, game.chat(ChatType.SYSTEM).size());

        // Active with 2 fuel, the drill is still on after two ticks and switches off on the third.
        diamond.setDrillActive(true);
        Game.save(diamond, "FuelTicks", 2);
        game.tick(2);
        assertTrue(diamond.isDrillActive());
        game.tick(1);
        assertFalse(diamond.isDrillActive());
    }

    @Test
    public void toggleMessageSwitchesAFuelledDrillAndOnlyBeepsOnAnEmptyOne() {
        Game game = new Game();
        EntityDrillMineCar drill = game.ride(DIAMOND, 1600);
        // A toggle sent through the channel acts at once, without ticks: the drill turns on, the
        // activate sound plays once, and particles spawn.
        MineCarsNetwork.CHANNEL.sendToServer(new MessageToggleDrill());
        assertTrue(drill.isDrillActive());
        assertEquals(1, game.pitches(ModSounds.DRILL_ACTIVATE).size());
        // The first particle record is LAVA at (0.5, 64.5, 1.8) with count 6. The second is
        // SMOKE_NORMAL with count 10.
        assertEquals(Arrays.asList(EnumParticleTypes.LAVA, 0.5D, 64.5D, 1.8D, 6),
                Arrays.asList(game.world.particles.get(0)));
        assertEquals(EnumParticleTypes.SMOKE_NORMAL, game.world.particles.get(1)[0]);
        assertEquals(10, game.world.particles.get(1)[4]);
        MineCarsNetwork.CHANNEL.sendToServer(new MessageToggleDrill());
        assertFalse(drill.isDrillActive());
        assertEquals(1, game.pitches(ModSounds.DRILL_DEACTIVATE).size());

        // With zero fuel, the toggle leaves the drill off and only plays
        // SoundEvents.field_187679_dF at pitch 0.5.
        Game.save(drill, "FuelTicks", 0);
        MineCarsNetwork.CHANNEL.sendToServer(new MessageToggleDrill());
        assertFalse(drill.isDrillActive());
        assertEquals(Collections.singletonList(0.5F), game.pitches(SoundEvents.field_187679_dF));
    }

    @Test
    public void refuelMessageUsesTheHeldFuelOrSaysWhyNot() {
        Game game = new Game();
        // Riding an empty drill while holding 3 coal, the refuel message burns one coal, taking
        // fuel from 0 to 1600.
        EntityDrillMineCar drill = game.ride(DIAMOND, 0);
        game.hold(Items.COAL, 3);
        MineCarsNetwork.CHANNEL.sendToServer(new MessageRefuel());
        assertEquals(1600, drill.getFuelTicks());
        assertEquals(2, game.held().func_190916_E());

        // Items.field_151129_at takes fuel from 1600 to 21600 and returns Items.field_151133_ar.
        game.hold(Items.field_151129_at, 1);
        MineCarsNetwork.CHANNEL.sendToServer(new MessageRefuel());
        assertEquals(21600, drill.getFuelTicks());
        assertSame(Items.field_151133_ar, game.held().func_77973_b());

        // With field_75098_d set and fuel at 0, the hand is empty after refuelling.
        game.player.field_71075_bZ.field_75098_d = true;
        Game.save(drill, "FuelTicks", 0);
        game.hold(Items.field_151129_at, 1);
        MineCarsNetwork.CHANNEL.sendToServer(new MessageRefuel());
        assertTrue(game.held().func_190926_b());

        // A non-fuel item triggers an explanation in chat and is not consumed.
        game.hold(Items.field_151045_i, 1);
        MineCarsNetwork.CHANNEL.sendToServer(new MessageRefuel());
        assertEquals("\u00a7cThat item can't be used as fuel.", game.lastChat());
        assertEquals(1, game.held().func_190916_E());

        // At MAX_FUEL, the coal is kept and the full message shows.
        Game.save(drill, "FuelTicks", EntityDrillMineCar.MAX_FUEL);
        game.hold(Items.COAL, 1);
        MineCarsNetwork.CHANNEL.sendToServer(new MessageRefuel());
        assertEquals("\u00a7aAlready fully fueled.", game.lastChat());
        assertEquals(1, game.held().func_190916_E());
    }

    /** Fills the face south of a drill at (0, 64, 0) for a tunnel of the given size with the block. */
    private static void face(Game game, int size, Block block) {
        // x runs from -size/2 to size/2 with integer division: -1..1 for 3, -2..2 for 5. y spans
        // size + 1 rows, from 64 to 64 + size, so the top row sits one above the tunnel and
        // confirms it is left alone.
        for (int x = -size / 2; x <= size / 2; x++) {
            for (int y = 64; y < 64 + size + 1; y++) {
                game.set(x, y, 1, block);
            }
        }
    }

    @Test
    public void activeDrillBreaksItsTunnelFaceAndDropsWhatItBreaks() {
        Game game = new Game();
        EntityDrillMineCar drill = game.ride(DIAMOND, 1600);
        drill.setDrillActive(true);
        // A 3x3 face of field_150348_b at z = 1, with BEDROCK set inside it and one extra block at
        // x = 2 outside it.
        face(game, 3, Blocks.field_150348_b);
        game.set(0, 65, 1, Blocks.BEDROCK);
        game.set(2, 64, 1, Blocks.field_150348_b);
        // One tick clears rows 64 to 66 except the bedrock, while row 67 and x = 2 remain. Nine
        // blocks minus the bedrock give 8 drops of field_150347_e's item.
        game.tick(1);
        assertSame(Blocks.BEDROCK, game.block(0, 65, 1));
        assertSame(Blocks.AIR, game.block(-1, 66, 1));
        assertSame(Blocks.field_150348_b, game.block(0, 67, 1));
        assertSame(Blocks.field_150348_b, game.block(2, 64, 1));
        assertEquals(Collections.nCopies(8, Blocks.field_150347_e.item), drops(game));

        game = new Game();
        // Netherite against a 5x5 of IRON_ORE clears rows 64 to 68 and keeps row 69. All 25 drop
        // as Items.field_151042_j rather than ore.
        drill = game.ride(NETHERITE, 1600);
        drill.setDrillActive(true);
        face(game, 5, Blocks.IRON_ORE);
        game.tick(1);
        assertSame(Blocks.AIR, game.block(-2, 68, 1));
        assertSame(Blocks.IRON_ORE, game.block(0, 69, 1));
        assertEquals(Collections.nCopies(25, Items.field_151042_j), drops(game));
    }

    @Test
    public void torchGoesBehindOnEveryFifthTickThatBrokeABlock() {
        Game game = new Game();
        EntityDrillMineCar drill = game.ride(DIAMOND, 1600);
        drill.setDrillActive(true);
        // Three ticks with nothing to break come first. Then five ticks each break a fresh DIRT at
        // (0, 64, 1). The block behind at z = -1 stays AIR through the first four and becomes
        // field_150478_aa after the fifth.
        game.tick(3);
        for (int tick = 1; tick <= 5; tick++) {
            assertSame(Blocks.AIR, game.block(0, 64, -1));
            game.set(0, 64, 1, Blocks.DIRT);
            game.tick(1);
        }
        assertSame(Blocks.field_150478_aa, game.block(0, 64, -1));
    }

    @Test
    public void drillHurtsLivingThingsInFrontButNotItsRider() {
        for (String tier : Arrays.asList(DIAMOND, NETHERITE)) {
            Game game = new Game();
            EntityDrillMineCar drill = game.ride(tier, 1600);
            drill.setDrillActive(true);
            // Another player stands in front at (0.5, 64, 1.5) for one tick. Diamond deals 10 (20
            // to 10) and netherite 14 (20 to 6), while the rider stays at 20.
            EntityPlayerMP victim = stander(game, 0.5D, 1.5D);
            game.tick(1);
            assertEquals(tier == DIAMOND ? 10.0F : 6.0F, victim.func_110143_aJ(), 0.0F);
            assertEquals(20.0F, game.player.func_110143_aJ(), 0.0F);
        }
    }

    @Test
    public void diamondDrillOverheatsAfter240HardTicksNetheriteNever() {
        for (String tier : Arrays.asList(DIAMOND, NETHERITE)) {
            Game game = new Game();
            EntityDrillMineCar drill = game.ride(tier, 1600);
            drill.setDrillActive(true);
            // Stone is refilled at (0, 64, 1) before each of 241 ticks. Netherite breaks it every
            // time. Diamond overheats after 240, leaves the last block standing, and saves
            // CooldownTicks 99.
            for (int tick = 0; tick < 241; tick++) {
                game.set(0, 64, 1, Blocks.field_150348_b);
                game.tick(1);
            }
            assertSame(tier == DIAMOND ? Blocks.field_150348_b : Blocks.AIR, game.block(0, 64, 1));
            NBTTagCompound saved = new NBTTagCompound();
            drill.func_70014_b(saved);
            assertEquals(tier == DIAMOND ? 99 : 0, saved.func_74762_e("CooldownTicks"));
        }
    }

    /** An active, fuelled drill of the tier dropped from (0.5, 64 + height, 0.5) onto stone, until it lands. */
    private static EntityDrillMineCar drop(Game game, String tier, int height, boolean active) {
        // Fills any air in the column (0, 50..62, 0) with field_150348_b, so the landing surface
        // is solid below the drill.
        for (int y = 50; y < 63; y++) {
            if (game.block(0, y, 0) == Blocks.AIR) {
                game.set(0, y, 0, Blocks.field_150348_b);
            }
        }
        // The drill is placed, given 1600 fuel, switched as asked, and moved to 64 + height. Ticks
        // then run one at a time until field_70122_E is true.
        EntityDrillMineCar drill = game.place(tier, 0, 63, 0);
        Game.save(drill, "FuelTicks", 1600);
        drill.setDrillActive(active);
        drill.func_70080_a(0.5D, 64.0D + height, 0.5D, 0.0F, 0.0F);
        while (!drill.field_70122_E) {
            game.tick(1);
        }
        return drill;
    }

    @Test
    public void plungeDigsDownByFallHeightWithoutFallDamage() {
        Game game = new Game();
        // A player stands at (1.5, 64, 0.5), beside the landing point.
        EntityPlayerMP victim = stander(game, 1.5D, 0.5D);
        // An active diamond drill dropped from height 5 clears blocks 63 and 62 and keeps 61. The
        // drill takes no damage, the bystander loses 5 * 0.75 = 3.75, and one plunge sound plays.
        EntityDrillMineCar drill = drop(game, DIAMOND, 5, true);
        assertEquals(Arrays.asList(Blocks.AIR, Blocks.AIR, Blocks.field_150348_b),
                Arrays.asList(game.block(0, 63, 0), game.block(0, 62, 0), game.block(0, 61, 0)));
        assertEquals(40.0F, drill.func_110143_aJ(), 0.0F);
        assertEquals(20.0F - 5 * 0.75F, victim.func_110143_aJ(), 1e-3F);
        assertEquals(1, game.pitches(ModSounds.DRILL_PLUNGE).size());

        game = new Game();
        // From height 8, the column from 63 down to 60 holds field_150347_e, 59 stays
        // field_150348_b, and (2, 64, 0) is still AIR.
        drop(game, DIAMOND, 8, true);
        List<Block> column = new ArrayList<>();
        for (int y = 63; y >= 59; y--) {
            column.add(game.block(0, y, 0));
        }
        assertEquals(Arrays.asList(Blocks.field_150347_e, Blocks.field_150347_e, Blocks.field_150347_e,
                Blocks.field_150347_e, Blocks.field_150348_b), column);
        assertSame(Blocks.AIR, game.block(2, 64, 0));

        game = new Game();
        // Netherite dropped from 11 clears the DIRT at 60, leaves field_150347_e at 58 over
        // field_150348_b at 57, and puts field_150480_ab at (2, 64, 0).
        game.set(0, 60, 0, Blocks.DIRT);
        drop(game, NETHERITE, 11, true);
        assertSame(Blocks.AIR, game.block(0, 60, 0));
        assertSame(Blocks.field_150347_e, game.block(0, 58, 0));
        assertSame(Blocks.field_150348_b, game.block(0, 57, 0));
        assertSame(Blocks.field_150480_ab, game.block(2, 64, 0));

        game = new Game();
        // An inactive diamond dropped from 8 takes 5 damage (40 to 35), and the stone at 63
        // remains.
        drill = drop(game, DIAMOND, 8, false);
        assertEquals(35.0F, drill.func_110143_aJ(), 0.0F);
        assertSame(Blocks.field_150348_b, game.block(0, 63, 0));
    }

    @Test
    public void idleActiveDrillSwitchesOffAfter300Ticks() {
        Game game = new Game();
        EntityDrillMineCar drill = game.ride(DIAMOND, 1600);
        drill.setDrillActive(true);
        // With no blocks to break, the drill stays on for 299 ticks and switches off on tick 300.
        // A chat notice and one deactivate sound follow.
        game.tick(299);
        assertTrue(drill.isDrillActive());
        game.tick(1);
        assertFalse(drill.isDrillActive());
        assertEquals("\u00a77Drill turned off automatically (been idle for a while)", game.lastChat());
        assertEquals(1, game.pitches(ModSounds.DRILL_DEACTIVATE).size());
    }

    @Test
    public void actionBarShowsFuelAndDrillStateEvery100Ticks() {
        Game game = new Game();
        EntityDrillMineCar drill = game.ride(DIAMOND, 1600);
        // The action bar reports every 100 ticks: nothing after 99, one line on the 100th. Fuel
        // drains 1 per tick while ridden, even with the drill off, so 1500, 1400 and 1300 ticks
        // read 75s, 70s and 65s. The states shown are off, on, cooling after CooldownTicks is set
        // to 150, and EMPTY once fuel is 0.
        game.tick(99);
        assertTrue(game.chat(ChatType.GAME_INFO).isEmpty());
        game.tick(1);
        drill.setDrillActive(true);
        game.tick(100);
        Game.save(drill, "CooldownTicks", 150);
        game.tick(100);
        Game.save(drill, "FuelTicks", 0);
        game.tick(100);
        assertEquals(Arrays.asList("\u00a7bFuel: \u00a7f75s \u00a77Drill OFF", "\u00a7bFuel: \u00a7f70s \u00a7aDrill ON",
                "\u00a7bFuel: \u00a7f65s \u00a76(cooling 2s)", "\u00a7bFuel: \u00a7f\u00a7cEMPTY"), game.chat(ChatType.GAME_INFO));
    }

    @Test
    public void savedDrillLoadsIntoANewEntityOfItsClass() throws Exception {
        Game game = new Game();
        EntityDrillMineCar drill = game.place(NETHERITE, 0, 63, 0);
        // Saves a netherite drill, overrides four keys in the tag, loads it into a new entity made
        // by name through EntityRegistry.newEntity, and saves again. All four values come back
        // unchanged.
        NBTTagCompound tag = new NBTTagCompound();
        drill.func_70014_b(tag);
        tag.func_74757_a("DrillActive", true);
        tag.func_74768_a("FuelTicks", 1234);
        tag.func_74768_a("HeatTicks", 7);
        tag.func_74768_a("CooldownTicks", 9);
        EntityDrillMineCar loaded = (EntityDrillMineCar) EntityRegistry.newEntity(NETHERITE, game.world);
        loaded.func_70037_a(tag);
        NBTTagCompound saved = new NBTTagCompound();
        loaded.func_70014_b(saved);
        assertEquals(Arrays.asList(true, 1234, 7, 9), Arrays.asList(saved.func_74767_n("DrillActive"),
                saved.func_74762_e("FuelTicks"), saved.func_74762_e("HeatTicks"), saved.func_74762_e("CooldownTicks")));
    }
}
