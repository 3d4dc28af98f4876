/*
 * Base class for rideable drill vehicles built on an animal entity. Each tier fills in the
 * abstract settings, such as tunnel size, fuel efficiency, damage reduction and fire immunity.
 * Five synced data parameters hold the drill's switch, fuel, heat, cooldown and plunge ticks. On
 * the server, the living-update tick runs fuel drain, tunnel drilling, sounds and HUD, then plunge
 * detection, in that order. The client only reads the synced values to drive two GeckoLib
 * animation controllers. Players refuel, repair or mount with right-click, and pick the drill up
 * by sneak-attacking it; a fueled, active drill that lands after a long fall bores downward
 * instead of taking fall damage.
 */
package com.dranevex.minecars.entity;

import com.dranevex.minecars.init.ModSounds;
import com.dranevex.minecars.util.Lang;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Tiers extend this class and supply the abstract getters; all behaviour below reads those getters
 * each time instead of caching them.
 */
public abstract class EntityDrillMineCar extends EntityAnimal implements IAnimatable {

    // --- GeckoLib ---
    private final AnimationFactory animationFactory = new AnimationFactory(this);

    /**
     * Both controllers use a 5-tick transition and decide only from synced data parameters, so
     * they work on the client, where drilling and fuel logic never run.
     */
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "drill_controller", 5, this::drillAnimationPredicate));
        data.addAnimationController(new AnimationController(this, "plunge_controller", 5, this::plungeAnimationPredicate));
    }

    /**
     * Loops the drilling animation for as long as the synced active flag is true, and stops the
     * controller otherwise.
     */
    private <E extends IAnimatable> PlayState drillAnimationPredicate(AnimationEvent<E> event) {
        if (isDrillActive()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.minecar_drill.drilling", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    /** Name of the animation played while the plunge ticks are running. */
    public abstract String getPlungeAnimationName();

    /**
     * Plunge ticks are set to 10 while a qualifying fall is in progress and to 30 on impact, and
     * tickFuel counts them down, so the tier's looping plunge animation plays only within those
     * windows.
     */
    private <E extends IAnimatable> PlayState plungeAnimationPredicate(AnimationEvent<E> event) {
        if (getPlungeTicks() > 0) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation(getPlungeAnimationName(), true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public AnimationFactory getFactory() {
        return animationFactory;
    }

    // --- Data Watchers ---
    private static final DataParameter<Boolean> DRILL_ACTIVE = EntityDataManager.func_187226_a(EntityDrillMineCar.class, DataSerializers.field_187198_h);
    /**
     * All five parameters are registered against this class, so every tier shares the same slots.
     * Fuel is capped at MAX_FUEL, heat climbs toward 240 before forcing a cooldown, and cooldown
     * and plunge count down by one per server tick.
     */
    private static final DataParameter<Integer> FUEL_TICKS = EntityDataManager.func_187226_a(EntityDrillMineCar.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HEAT_TICKS = EntityDataManager.func_187226_a(EntityDrillMineCar.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> COOLDOWN_TICKS = EntityDataManager.func_187226_a(EntityDrillMineCar.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> PLUNGE_TICKS = EntityDataManager.func_187226_a(EntityDrillMineCar.class, DataSerializers.field_187192_b);

    /**
     * 24000 ticks divided by 20 ticks per second gives 1200 seconds, the total printed in the
     * refuel messages.
     */
    public static final int MAX_FUEL = 24000; // 20-minute cap

    // --- Tunable constants ---
    public static final int ACCEL_TICKS = 60;

    /** Falling this many blocks (or more) triggers a plunge. */
    private static final double PLUNGE_MIN_FALL = 4.0D;

    // --- Movement state ---
    private float speedFactor = 0.0F;
    /**
     * Overwritten with the entity's current Y at the end of every living-update tick, on both
     * sides.
     */
    public double field_70137_T;
    // --- Abstract tier config ---

    /**
     * Each tier defines its own size. The tunnel is odd or even (e.g. 3 or 2
     * blocks wide), one row stacked per block of Y.
     */
    public abstract int getTunnelSize();

    /**
     * When true, isBreakableBy skips the three-block exclusion list; blocks with negative hardness
     * are still refused.
     */
    public abstract boolean canBreakAnyBlock();

    /**
     * Dealt every drilling tick to each living entity inside the drill box, except the controlling
     * rider.
     */
    public abstract float getDrillDamage();

    /**
     * When true, each drop that has a furnace result is replaced by that result, keeping the
     * drop's stack size.
     */
    public abstract boolean hasAutoSmelt();

    /**
     * Whether this tier uses the hard-block heat/cooldown mechanic
     * (breaking ore/stone heats the drill, causes a cooldown).
     */
    public abstract boolean hasOverheatCooldown();

    /** Whether this drill is immune to fire/lava damage. */
    public abstract boolean isDrillFireImmune();

    /** Fraction of incoming damage this drill reduces (0.0 = none). */
    public abstract float getDamageReduction();

    /** The item used to repair this drill when right-clicked. */
    public abstract Item getRepairItem();

    /** Health restored per repair item used. */
    public abstract float getRepairAmount();

    /** Whether high plunges create a fire ring around the impact site. */
    public abstract boolean hasPlungeFireRing();

    /**
     * Fuel efficiency multiplier. Higher = slower fuel drain (fewer burn ticks
     * consumed per real tick). 1 = normal (no bonus), 2 = half drain, etc.
     */
    public abstract int getFuelEfficiency();

    // --- Construction ---
    protected EntityDrillMineCar(World world) {
        super(world);
        // The 1.4 by 1.2 hitbox is also the base for the drill's hit box and render box; a step
        // height of 1 lets it climb single-block rises while driven.
        this.func_70105_a(1.4F, 1.2F);
        this.field_70138_W = 1.0F;
        this.field_70156_m = true;
        // Strip goals
        this.field_70714_bg.field_75782_a.clear();
        this.field_70715_bh.field_75782_a.clear();
        // No experience on death.
        this.field_70728_aV = 0;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Defaults for a new entity: switched off, empty tank, no heat, no cooldown and no plunge.
        this.field_70180_af.func_187214_a(DRILL_ACTIVE, false);
        this.field_70180_af.func_187214_a(FUEL_TICKS, 0);
        this.field_70180_af.func_187214_a(HEAT_TICKS, 0);
        this.field_70180_af.func_187214_a(COOLDOWN_TICKS, 0);
        this.field_70180_af.func_187214_a(PLUNGE_TICKS, 0);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The base speed of 0.15 is scaled by speedFactor in the travel method, so the drill never
        // exceeds it.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Plunge ticks are not written, so a reloaded drill starts with no plunge animation
        // running.
        compound.func_74757_a("DrillActive", this.isDrillActive());
        compound.func_74768_a("FuelTicks", this.getFuelTicks());
        compound.func_74768_a("HeatTicks", this.getHeatTicks());
        compound.func_74768_a("CooldownTicks", this.getCooldownTicks());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Missing keys read back as false or 0. Fuel is written straight into the parameter, so a
        // saved value is not re-clamped to MAX_FUEL.
        this.setDrillActive(compound.func_74767_n("DrillActive"));
        this.field_70180_af.func_187227_b(FUEL_TICKS, compound.func_74762_e("FuelTicks"));
        this.field_70180_af.func_187227_b(HEAT_TICKS, compound.func_74762_e("HeatTicks"));
        this.field_70180_af.func_187227_b(COOLDOWN_TICKS, compound.func_74762_e("CooldownTicks"));
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Returning null means breeding never produces offspring.
        return null;
    }

    // --- Data accessors ---
    public boolean isDrillActive() {
        return this.field_70180_af.func_187225_a(DRILL_ACTIVE);
    }

    public void setDrillActive(boolean active) {
        this.field_70180_af.func_187227_b(DRILL_ACTIVE, active);
    }

    public int getFuelTicks() {
        return this.field_70180_af.func_187225_a(FUEL_TICKS);
    }

    public boolean isFueled() {
        // This check gates throttle, drilling, plunges, engine sounds and the HUD text.
        return this.getFuelTicks() > 0;
    }

    private int getHeatTicks() {
        return this.field_70180_af.func_187225_a(HEAT_TICKS);
    }

    private int getCooldownTicks() {
        return this.field_70180_af.func_187225_a(COOLDOWN_TICKS);
    }

    private int getPlungeTicks() {
        return this.field_70180_af.func_187225_a(PLUNGE_TICKS);
    }

    /**
     * speedFactor is a plain field, not a data parameter, so each side keeps its own copy, updated
     * in the travel method.
     */
    public float getSpeedFactor() {
        return this.speedFactor;
    }

    // --- Riding ---
    @Override
    public Entity func_184179_bs() {
        // The first passenger controls the drill; with no passengers this returns null, which many
        // checks below use to mean unridden.
        return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
    }

    @Override
    public double func_70042_X() {
        // The seat sits at 35% of the entity's height: 1.2 × 0.35 = 0.42 blocks.
        return this.field_70131_O * 0.35;
    }

    public AxisAlignedBB func_184177_bl() {
        // The render box extends 3 blocks past the hitbox on each horizontal side and 2 blocks
        // vertically.
        return this.func_174813_aQ().func_72314_b(3.0D, 2.0D, 3.0D);
    }

    // --- Right-click: repair, refuel or mount ---
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Checks run in priority order: repair, then refuel, then mount, then the parent's
        // handling.
        ItemStack stack = player.func_184586_b(hand);
        // Repair needs the tier's repair item, missing health, no rider and near-zero horizontal
        // speed. For example, speeds of 0.02 and 0.02 give 0.0008, which is below 0.001, so repair
        // is allowed.
        if (!stack.func_190926_b() && stack.func_77973_b() == this.getRepairItem()
                && this.func_110143_aJ() < this.func_110138_aP() && this.func_184179_bs() == null
                && this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y < 0.001D) {
            // Both sides return true, but only the server heals, spends the item outside creative
            // mode and plays the sound.
            if (!this.field_70170_p.field_72995_K) {
                this.func_70691_i(this.getRepairAmount());
                if (!player.field_71075_bZ.field_75098_d) {
                    stack.func_190918_g(1);
                }
                this.field_70170_p.func_184133_a(null, this.func_180425_c(),
                        SoundEvents.field_187725_r, SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }
            return true;
        } else if (!stack.func_190926_b() && this.func_184179_bs() == null) {
            // With a full tank, only a fuel item is answered with a message and consumes the
            // click; a non-fuel item falls through to mounting.
            if (this.getFuelTicks() >= MAX_FUEL) {
                if (TileEntityFurnace.func_145952_a(stack) > 0) {
                    if (!this.field_70170_p.field_72995_K) {
                        this.sendChat(player,
                                "\u00a7a" + Lang.pick("Ya esta lleno de combustible.", "Already fully fueled."));
                    }
                    return true;
                }
            } else {
                int burnTime = TileEntityFurnace.func_145952_a(stack);
                if (burnTime > 0) {
                    if (!this.field_70170_p.field_72995_K) {
                        // Fuel is clamped to MAX_FUEL, and only the amount that fits counts as
                        // added. For example, 23000 + 1600 = 24600 is clamped to 24000, so 1000
                        // ticks are added.
                        int newFuel = Math.min(MAX_FUEL, this.getFuelTicks() + burnTime);
                        int added = newFuel - this.getFuelTicks();
                        this.field_70180_af.func_187227_b(FUEL_TICKS, newFuel);
                        // A lava bucket in either hand is swapped for an empty bucket, creative
                        // mode included. Any other fuel loses one item, and nothing is used up in
                        // creative mode.
                        if (stack.func_77973_b() == Items.field_151129_at) {
                            // The hand's whole stack is replaced with one empty bucket.
                            player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
                        } else if (!player.field_71075_bZ.field_75098_d) {
                            stack.func_190918_g(1);
                        }
                        this.field_70170_p.func_184133_a(null, this.func_180425_c(),
                                SoundEvents.field_187616_bj, SoundCategory.NEUTRAL, 0.6F, 1.4F);
                        this.sendChat(player,
                                "\u00a7a+" + added / 20 + Lang.pick("s de combustible", "s of fuel") + " \u00a77(" + newFuel / 20 + "s / " + 1200 + Lang.pick("s total)", "s total)"));
                    }
                    return true;
                }
            }
        }

        // Sneaking players are never mounted and fall through to the parent's handling.
        if (this.func_184179_bs() == null && !player.func_70093_af()) {
            if (!this.field_70170_p.field_72995_K) {
                player.func_184220_m(this);
            }
            return true;
        }

        return super.func_184645_a(player, hand);
    }

    /**
     * Refuels the drill from a stack held by the rider. Returns {@code true}
     * if fuel was actually added.
     */
    public boolean refuelFromRider(EntityPlayer rider, ItemStack stack) {
        // Client calls and empty stacks return false without any message.
        if (this.field_70170_p.field_72995_K || stack.func_190926_b())
            return false;

        if (this.getFuelTicks() >= MAX_FUEL) {
            this.sendChat(rider, "\u00a7a" + Lang.pick("Ya esta lleno de combustible.", "Already fully fueled."));
            return false;
        }

        // Burn time comes from the furnace fuel table; zero or less means the item is not fuel,
        // and the rider is told so.
        int burnTime = TileEntityFurnace.func_145952_a(stack);
        if (burnTime <= 0) {
            this.sendChat(rider,
                    "\u00a7c" + Lang.pick("Ese item no sirve como combustible.", "That item can't be used as fuel."));
            return false;
        }

        int newFuel = Math.min(MAX_FUEL, this.getFuelTicks() + burnTime);
        int added = newFuel - this.getFuelTicks();
        this.field_70180_af.func_187227_b(FUEL_TICKS, newFuel);

        // Lava buckets are consumed and an empty bucket goes back to the rider.
        if (stack.func_77973_b() == Items.field_151129_at) {
            // Unlike the right-click path, the bucket stack shrinks even in creative mode, and the
            // empty bucket is given only outside creative mode.
            stack.func_190918_g(1); // consume one bucket
            if (!rider.field_71075_bZ.field_75098_d) {
                ItemStack bucket = new ItemStack(Items.field_151133_ar);
                if (!rider.field_71071_by.func_70441_a(bucket)) {
                    // If the rider's inventory has no room, the empty bucket is thrown from the
                    // rider.
                    rider.func_71019_a(bucket, false); // drop if inventory full
                }
            }
        } else if (!rider.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }

        this.field_70170_p.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187616_bj,
                SoundCategory.NEUTRAL, 0.6F, 1.4F);
        this.sendChat(rider, "\u00a7a+" + added / 20 + Lang.pick("s de combustible", "s of fuel") + " \u00a77(" + newFuel / 20 + "s / " + 1200 + Lang.pick("s total)", "s total)"));
        return true;
    }

    /**
     * Shows a message in the action bar (the small text above the hotbar).
     */
    private void sendActionBar(EntityPlayer player, String message) {
        // The action-bar packet goes only to server-side players; a client-side player instance is
        // ignored.
        if (player instanceof EntityPlayerMP) {
            ((EntityPlayerMP) player).field_71135_a
                    .func_147359_a(new SPacketChat(new TextComponentString(message),
                            ChatType.GAME_INFO));
        }
    }

    private void sendChat(EntityPlayer player, String message) {
        player.func_145747_a(new TextComponentString(message));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Uses the true source entity, so a sneaking player attacking the unridden drill retrieves
        // it instead of damaging it.
        Entity attacker = source.func_76346_g();
        if (!this.field_70170_p.field_72995_K && attacker instanceof EntityPlayer && attacker.func_70093_af()
                && this.func_184179_bs() == null) {
            EntityPlayer player = (EntityPlayer) attacker;
            if (!player.field_71075_bZ.field_75098_d) {
                // Creative players get no item. Otherwise the item is added to the inventory, or
                // dropped at the drill's position when the inventory is full.
                ItemStack drop = new ItemStack(this.getPickupItem());
                if (!player.field_71071_by.func_70441_a(drop)) {
                    this.func_70099_a(drop, 0.0F);
                }
            }

            this.field_70170_p.func_184133_a(null, this.func_180425_c(), SoundEvents.field_187638_cR,
                    SoundCategory.NEUTRAL, 1.0F, 1.0F);
            // The entity is removed and false is returned because no damage was applied.
            this.func_70106_y();
            return false;
        } else {
            // All other damage is scaled before the parent handles it. For example, a reduction of
            // 0.25 turns 8 damage into 6.
            return super.func_70097_a(source, amount * (1.0F - this.getDamageReduction()));
        }
    }

    /** The item dropped when a player sneak-left-clicks to retrieve the drill. */
    public abstract Item getPickupItem();

    // --- Fire immunity ---
    @Override
    public boolean func_180431_b(DamageSource source) {
        // In-wall damage is always ignored, so the drill takes no harm while its box overlaps the
        // blocks it tunnels through.
        if (source == DamageSource.field_76368_d) {
            return true;
        }
        // Only fire-immune tiers ignore the three fire and lava sources; every other source goes
        // to the parent.
        if (this.isDrillFireImmune() && (source == DamageSource.field_76372_a || source == DamageSource.field_76370_b
                || source == DamageSource.field_76371_c)) {
            return true;
        }
        return super.func_180431_b(source);
    }

    // --- Movement ---
    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        // A living controlling rider steers; anything else, including no rider, takes the coasting
        // branch.
        if (this.func_184207_aI() && this.canBeControlledByRider()) {
            EntityLivingBase rider = (EntityLivingBase) this.func_184179_bs();
            // The drill takes the rider's yaw and 30% of the rider's pitch, and sets its body and
            // head yaw to match so the model faces the direction of travel.
            this.field_70177_z = rider.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            this.field_70125_A = rider.field_70125_A * 0.3F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70759_as = this.field_70761_aq = this.field_70177_z;

            // No fuel = no throttle or steering input
            float riderForward = this.isFueled() ? rider.field_191988_bg : 0.0F;
            float riderStrafe = this.isFueled() ? rider.field_70702_br * 0.5F : 0.0F;
            // Reverse throttle is cut to 30%, so -1.0 becomes -0.3; zero stays zero.
            if (riderForward <= 0.0F) {
                riderForward *= 0.3F;
            }
            // Any input ramps speedFactor from 0 to 1 over ACCEL_TICKS (60) ticks; with no input
            // it falls back to 0 in 30 ticks.
            if (riderForward == 0.0F && riderStrafe == 0.0F) {
                this.speedFactor = Math.max(0.0F, this.speedFactor - 1.0F / 30.0F);
            } else {
                this.speedFactor = Math.min(1.0F, this.speedFactor + 1.0F / ACCEL_TICKS);
            }

            // Air control reads the move speed before the next line updates it, so it uses the
            // previous tick's value.
            this.field_70747_aH = this.func_70689_ay() * 0.1F;
            // Move speed is the base attribute times the ramp. For example, 0.15 × 0.5 = 0.075
            // halfway through acceleration.
            this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()
                    * this.speedFactor);
            super.func_191986_a(riderStrafe, vertical, riderForward);
        } else {
            // Without a controlling rider, speed decays to zero over 20 ticks and horizontal input
            // is zeroed. The vertical value is still passed on, so the drill keeps falling under
            // gravity.
            this.speedFactor = Math.max(0.0F, this.speedFactor - 1.0F / 20.0F);
            this.field_70747_aH = 0.0F;
            this.func_70659_e(0.0F);
            super.func_191986_a(0.0F, vertical, 0.0F);
        }
    }

    private boolean canBeControlledByRider() {
        return this.func_184179_bs() instanceof EntityLivingBase;
    }
    // --- Sound timers (server side) ---
    private int engineSoundTimer = 0;
    private int drillSoundTimer = 0;
    private int hudTimer = 0;
    private boolean lowFuelWarned = false;
    private static final int LOW_FUEL_THRESHOLD = 200;
    private static final int AUTO_SHUTOFF_TICKS = 300; // 15 seconds at rest

    private int idleActiveTicks = 0;
    private int noFuelReminderTimer = 0;

    @Override
    public void func_70636_d() {
        // The server steps run after the parent update. Fuel runs first, so a drill that emptied
        // on an earlier tick is switched off before drilling checks it.
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K) {
            this.tickFuel();
            this.tickDrilling();
            this.tickSoundsAndHud();
            this.tickPlungeFalling();
            // Fire-immune tiers are extinguished every tick, so they never stay on fire.
            if (this.isDrillFireImmune() && this.func_70027_ad()) {
                this.func_70066_B();
            }
        }

        // Runs on both sides after everything else, recording this tick's final Y.
        this.field_70137_T = this.field_70163_u;
    }

    private void tickPlungeFalling() {
        // A plunge is under way when the drill is active, fueled, airborne, falling faster than
        // 0.08 per tick and has fallen at least PLUNGE_MIN_FALL. Ticks are raised to 10 but never
        // lowered, so an impact's 30 is not cut short.
        boolean fallingWithDrill = this.isDrillActive() && this.isFueled() && !this.field_70122_E
                && this.field_70181_x < -0.08D && this.field_70143_R >= PLUNGE_MIN_FALL;
        if (fallingWithDrill && this.getPlungeTicks() < 10) {
            this.field_70180_af.func_187227_b(PLUNGE_TICKS, 10);
        }
    }

    private int fuelDrainCounter = 0;
    private int torchPlaceCounter = 0;

    /**
     * Besides draining fuel, this also counts down cooldown and plunge ticks by one each server
     * tick.
     */
    private void tickFuel() {
        if (this.getFuelTicks() > 0) {
            // Drains one fuel tick every getFuelEfficiency() ticks.
            // 1 = normal rate. 2 = half rate, etc.
            fuelDrainCounter++;
            // Math.max keeps a zero or negative efficiency at the normal rate. With an efficiency
            // of 2, a full 24000-tick tank lasts 48000 ticks, or 40 minutes.
            if (fuelDrainCounter >= Math.max(1, getFuelEfficiency())) {
                fuelDrainCounter = 0;
                this.field_70180_af.func_187227_b(FUEL_TICKS, this.getFuelTicks() - 1);
            }
            // Once fuel is back above 200 ticks, the low-fuel warning is re-armed.
            if (this.getFuelTicks() > LOW_FUEL_THRESHOLD) {
                this.lowFuelWarned = false;
            }
        } else if (this.isDrillActive()) {
            this.setDrillActive(false);
        }

        if (this.getCooldownTicks() > 0) {
            this.field_70180_af.func_187227_b(COOLDOWN_TICKS, this.getCooldownTicks() - 1);
        }
        if (this.getPlungeTicks() > 0) {
            this.field_70180_af.func_187227_b(PLUNGE_TICKS, this.getPlungeTicks() - 1);
        }
    }

    private void tickSoundsAndHud() {
        // A drill counts as moving when its squared horizontal speed is above 0.0004, that is,
        // faster than 0.02 blocks per tick.
        boolean moving = this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y > 0.0004D;
        Entity passenger = this.func_184179_bs();

        // The engine sound repeats every 12 ticks while moving, and its pitch rises from 0.8 to
        // 1.2 as speedFactor goes from 0 to 1.
        if (this.isFueled() && moving && --this.engineSoundTimer <= 0) {
            this.engineSoundTimer = 12;
            this.field_70170_p.func_184133_a(null, this.func_180425_c(),
                    SoundEvents.field_187782_ds, SoundCategory.NEUTRAL, 0.5F, 0.8F + this.speedFactor * 0.4F);
        }

        // The spin sound needs no rider, unlike actual drilling, and is silent during cooldown.
        if (this.isDrillActive() && this.isFueled() && this.getCooldownTicks() <= 0) {
            if (--this.drillSoundTimer <= 0) {
                this.drillSoundTimer = 8;
                this.field_70170_p.func_184133_a(null, this.func_180425_c(), ModSounds.DRILL_SPIN,
                        SoundCategory.NEUTRAL, 0.8F, 1.0F);
            }
        }

        // An active drill that stays still for 300 consecutive ticks (15 seconds) switches itself
        // off; any movement resets the count.
        if (this.isDrillActive() && !moving) {
            if (++this.idleActiveTicks >= AUTO_SHUTOFF_TICKS) {
                this.idleActiveTicks = 0;
                this.setDrillActive(false);
                this.field_70170_p.func_184133_a(null, this.func_180425_c(), ModSounds.DRILL_DEACTIVATE,
                        SoundCategory.NEUTRAL, 0.6F, 1.2F);
                if (passenger instanceof EntityPlayer) {
                    this.sendChat((EntityPlayer) passenger, "\u00a77" + Lang.pick("Taladro apagado automaticamente (llevaba parado un rato)", "Drill turned off automatically (been idle for a while)"));
                }
            }
        } else {
            this.idleActiveTicks = 0;
        }

        // The no-fuel reminder is unused; the timer stays at zero.
        this.noFuelReminderTimer = 0;

        // The warning fires once, when fuel first drops to 200 ticks (10 seconds) or below while
        // still above zero.
        if (this.isFueled() && this.getFuelTicks() <= LOW_FUEL_THRESHOLD && !this.lowFuelWarned) {
            this.lowFuelWarned = true;
            this.field_70170_p.func_184133_a(null, this.func_180425_c(),
                    SoundEvents.field_187679_dF, SoundCategory.NEUTRAL, 1.0F, 0.6F);
            if (passenger instanceof EntityPlayer) {
                this.sendChat((EntityPlayer) passenger, "\u00a7c\u00a7l" + Lang.pick("\u00a1Combustible bajo!", "Low fuel!"));
            }
        }

        // Action bar HUD for the rider (every 5 seconds)
        if (passenger instanceof EntityPlayer && ++this.hudTimer >= 100) {
            this.hudTimer = 0;
            // The HUD timer only advances while a player rides, giving one update every 100 ticks.
            // For example, 4870 fuel ticks show as 243s.
            String fuelStr = this.isFueled() ? (this.getFuelTicks() / 20) + "s" : "\u00a7c" + Lang.pick("VACIO", "EMPTY");
            // Status precedence: an empty tank adds nothing, then cooldown seconds (100 ticks show
            // as 5s), then ON or OFF.
            String drillStr = !this.isFueled() ? ""
                    : this.getCooldownTicks() > 0
                    ? " \u00a76(" + Lang.pick("enfriando", "cooling") + " " + this.getCooldownTicks() / 20 + "s)"
                    : this.isDrillActive() ? " \u00a7a" + Lang.pick("Taladro ON", "Drill ON") : " \u00a77" + Lang.pick("Taladro OFF", "Drill OFF");
            this.sendActionBar((EntityPlayer) passenger, "\u00a7b" + Lang.pick("Combustible", "Fuel") + ": \u00a7f" + fuelStr + drillStr);
        }
    }
    
    // --- Core drilling ---
    private void tickDrilling() {
        // Drilling also needs a passenger of any kind, which the spin sound does not.
        boolean canDrillNow = this.isDrillActive() && this.isFueled() && this.func_184179_bs() != null
                && this.getCooldownTicks() <= 0;
        if (!canDrillNow) {
            return;
        }

        // The facing comes from the yaw, and the tunnel's bottom-centre block is one block ahead
        // at the drill's feet level.
        EnumFacing facing = EnumFacing.func_176733_a(this.field_70177_z);
        BlockPos center = this.func_180425_c().func_177972_a(facing);
        int size = this.getTunnelSize();
        // For a size of 3, half is 1 and the columns run from -1 to 1. For a size of 2, half is
        // still 1 but the columns run from -1 to 0, so the even tunnel leans to one side.
        int half = size / 2;

        boolean brokeHardBlock = false;
        boolean brokeAnyBlock = false;

        for (int dy = 0; dy < size; dy++) {
            // Rows run from the feet level upward, one per block, up to size - 1.
            for (int dx = -half; dx <= (size % 2 == 0 ? half - 1 : half); dx++) {
                BlockPos target;
                // When facing along X, the columns spread along Z; otherwise they spread along X.
                if (facing.func_176740_k() == EnumFacing.Axis.X) {
                    target = center.func_177982_a(0, dy, dx);
                } else {
                    target = center.func_177982_a(dx, dy, 0);
                }

                // Hardness is read before breaking because the position is air afterwards.
                IBlockState beforeBreak = this.field_70170_p.func_180495_p(target);
                boolean wasHard = this.isHardBlock(beforeBreak, target);
                if (this.tryBreakBlock(target)) {
                    brokeAnyBlock = true;
                    if (wasHard) {
                        brokeHardBlock = true;
                    }
                }
            }
        }

        // Every fifth drilling tick that broke anything places a torch one block behind the drill.
        if (brokeAnyBlock && ++this.torchPlaceCounter >= 5) {
            this.torchPlaceCounter = 0;
            this.tryPlaceFloorTorch(this.func_180425_c().func_177972_a(facing.func_176734_d()));
        }

        // The drill box is the hitbox grown by 0.6 horizontally and 0.2 vertically; every living
        // entity in it except the rider is damaged each drilling tick.
        AxisAlignedBB drillBox = this.func_174813_aQ().func_72314_b(0.6D, 0.2D, 0.6D);
        List<Entity> hit = this.field_70170_p.func_72839_b(this, drillBox);
        for (Entity e : hit) {
            if (e != this.func_184179_bs() && e instanceof EntityLivingBase) {
                e.func_70097_a(DamageSource.func_76358_a(this), this.getDrillDamage());
            }
        }

        // Each tick that breaks a hard block adds 1 heat; at 240 a 100-tick (5-second) cooldown
        // starts and heat resets to 0.
        if (this.hasOverheatCooldown()) {
            if (brokeHardBlock) {
                int heat = this.getHeatTicks() + 1;
                if (heat >= 240) {
                    this.field_70180_af.func_187227_b(COOLDOWN_TICKS, 100);
                    this.field_70180_af.func_187227_b(HEAT_TICKS, 0);
                } else {
                    this.field_70180_af.func_187227_b(HEAT_TICKS, heat);
                }
            } else if (this.getHeatTicks() > 0) {
                // Ticks without a hard block cool by 2, floored at 0, so 240 heat clears in 120
                // such ticks.
                this.field_70180_af.func_187227_b(HEAT_TICKS, Math.max(0, this.getHeatTicks() - 2));
            }
        }
    }

    /**
     * Attempts to break {@code pos}, respecting which blocks the tier can break.
     *
     * @return true if a block was actually destroyed.
     */
    private boolean tryBreakBlock(BlockPos pos) {
        IBlockState state = this.field_70170_p.func_180495_p(pos);
        Block block = state.func_177230_c();
        // Air is skipped so that empty positions never count as broken.
        if (block.isAir(state, this.field_70170_p, pos)) {
            return false;
        }
        if (!this.isBreakableBy(state, pos)) {
            return false;
        }
        // Drops are taken from the captured state before the block is removed. On roughly one
        // break in three, a world event carrying the block's state id is also fired.
        this.harvestAndSmelt(pos, state);
        this.field_70170_p.func_175698_g(pos);
        if (this.field_70146_Z.nextInt(3) == 0) {
            this.field_70170_p.func_175718_b(2001, pos, Block.func_176210_f(state));
        }
        return true;
    }

    private boolean isBreakableBy(IBlockState state, BlockPos pos) {
        Block block = state.func_177230_c();
        float hardness = state.func_185887_b(this.field_70170_p, pos);
        // Negative hardness marks an unbreakable block, which no tier can break.
        if (hardness < 0.0F) {
            return false;
        } else if (this.canBreakAnyBlock()) {
            return true;
        } else {
            // Tiers that cannot break everything are blocked from these three specific block
            // types.
            return block != Blocks.field_150343_Z && block != Blocks.field_150378_br && block != Blocks.field_150381_bn;
        }
    }

    private boolean isHardBlock(IBlockState state, BlockPos pos) {
        float hardness = state.func_185887_b(this.field_70170_p, pos);
        // Breaking stone, ores (hardness >= 1.5) heats the drill.
        // Breaking dirt, sand, gravel (hardness < 1.5) does not.
        return hardness >= 1.5F;
    }


    // --- Torch placement ---
    /** Places a torch on the floor one block behind the drill (at vehiclePos). */
    private void tryPlaceFloorTorch(BlockPos vehiclePos) {
        // A torch needs an air position and a block below whose top face is solid.
        BlockPos below = vehiclePos.func_177977_b();
        if (this.field_70170_p.func_175623_d(vehiclePos)
                && this.field_70170_p.func_180495_p(below).isSideSolid(this.field_70170_p, below, EnumFacing.UP)) {
            IBlockState torchState = Blocks.field_150478_aa.func_176223_P();
            // If the state rejects the facing, the default torch state is placed instead.
            try {
                torchState = torchState.func_177226_a(BlockTorch.field_176596_a, EnumFacing.UP);
            } catch (IllegalArgumentException ignored) {
            }
            
            // Flag 3 notifies neighbours and sends the change to clients.
            this.field_70170_p.func_180501_a(vehiclePos, torchState, 3);
        }
    }

    // --- Harvest and smelt ---
    private void harvestAndSmelt(BlockPos pos, IBlockState state) {
        Block block = state.func_177230_c();
        // Drops are computed with a fortune level of 0.
        List<ItemStack> drops = block.getDrops(this.field_70170_p, pos, state, 0);

        for (ItemStack drop : drops) {
            ItemStack toSpawn = drop;
            if (this.hasAutoSmelt() && !drop.func_190926_b()) {
                // The smelting result is copied so the recipe's own stack is not changed, then
                // given the drop's count, so 2 drops become 2 smelted items.
                ItemStack smelted = FurnaceRecipes.func_77602_a().func_151395_a(drop);
                if (!smelted.func_190926_b()) {
                    toSpawn = smelted.func_77946_l();
                    toSpawn.func_190920_e(drop.func_190916_E());
                }
            }
            if (!toSpawn.func_190926_b()) {
                this.dropAsItem(pos, toSpawn);
            }
        }

        // Experience uses the block's own drop amount at fortune 0 and is spawned at the broken
        // position.
        block.func_180637_b(this.field_70170_p, pos, block.getExpDrop(state, this.field_70170_p, pos, 0));
    }

    private void dropAsItem(BlockPos pos, ItemStack stack) {
        // Items spawn at the block's centre with the default pickup delay.
        EntityItem itemEntity = new EntityItem(this.field_70170_p, pos.func_177958_n() + 0.5D,
                pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
        itemEntity.func_174869_p();
        this.field_70170_p.func_72838_d(itemEntity);
    }

    // --- Fall damage ---
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // The same test as tickPlungeFalling, but using the landing distance instead of live
        // motion.
        boolean plunge = this.isDrillActive() && this.isFueled() && distance >= PLUNGE_MIN_FALL;

        if (!this.field_70170_p.field_72995_K && plunge) {
            this.doPlunge(distance);
        }

        // A plunge passes a multiplier of 0, so the drill itself takes no fall damage.
        super.func_180430_e(distance, plunge ? 0.0F : damageMultiplier);
    }

    private void doPlunge(double fallDistance) {
        int depth;
        boolean crush;
        // A fall of 10 or more bores 6 blocks, 7 to 10 bores 4, and less bores 2; only the two
        // deeper bands crush blocks.
        if (fallDistance >= 10.0D) {
            depth = 6;
            crush = true;
        } else if (fallDistance >= 7.0D) {
            depth = 4;
            crush = true;
        } else {
            depth = 2;
            crush = false;
        }

        BlockPos base = this.func_180425_c();
        // Impact sets 30 plunge ticks, which is 1.5 seconds of the plunge animation.
        this.field_70180_af.func_187227_b(PLUNGE_TICKS, 30);

        for (int dy = 1; dy <= depth; dy++) {
            BlockPos target = base.func_177979_c(dy);
            IBlockState state = this.field_70170_p.func_180495_p(target);

            IBlockState crushed;
            // When crushing, blocks with a replacement state are swapped in place with no drops;
            // any other block goes through the normal breaking rules and drops.
            if (crush && (crushed = this.getCrushedVariant(state)) != null) {
                this.field_70170_p.func_175656_a(target, crushed);
            } else {
                this.tryBreakBlock(target);
            }
        }

        // Entities within 1.2 blocks horizontally and 0.5 vertically of the impact block take 75%
        // of the fall as damage; for example, an 8-block fall deals 6.
        AxisAlignedBB impactBox = new AxisAlignedBB(base).func_72314_b(1.2D, 0.5D, 1.2D);
        List<Entity> nearby = this.field_70170_p.func_72839_b(this, impactBox);
        for (Entity e : nearby) {
            if (e != this.func_184179_bs() && e instanceof EntityLivingBase) {
                e.func_70097_a(DamageSource.field_76379_h, (float) (fallDistance * 0.75D));
            }
        }

        this.field_70170_p.func_184133_a(null, base, ModSounds.DRILL_PLUNGE, SoundCategory.NEUTRAL, 1.0F, 1.0F);

        // Fire ring around the impact site, only for high plunges.
        if (this.hasPlungeFireRing() && fallDistance >= 7.0D) {
            this.spawnFireRing(base);
        }
    }

    /** Only runs on server (called from {@link #doPlunge}). */
    private IBlockState getCrushedVariant(IBlockState state) {
        // Only one block type has a crushed form; every other block returns null, which sends it
        // to tryBreakBlock.
        Block block = state.func_177230_c();
        if (block == Blocks.field_150348_b) {
            return Blocks.field_150347_e.func_176223_P();
        } else {
            return null;
        }
    }

    // --- Plunge fire ring (server side) ---
    private void spawnFireRing(BlockPos center) {
        // Twelve points 30° apart are rounded onto a radius-2 circle. For example, i = 0 gives
        // (+2, 0), i = 1 gives (+2, +1) and i = 3 gives (0, +2); nearby points can round to the
        // same block.
        int radius = 2;
        for (int i = 0; i < 12; i++) {
            double angle = 2.0D * Math.PI * i / 12.0D;
            int x = center.func_177958_n() + (int) Math.round(Math.cos(angle) * radius);
            int z = center.func_177952_p() + (int) Math.round(Math.sin(angle) * radius);
            BlockPos firePos = new BlockPos(x, center.func_177956_o(), z);

            // Only place on a solid surface so the fire stays.
            IBlockState below = this.field_70170_p.func_180495_p(firePos.func_177977_b());
            // Fire is placed only where the position is air and the block below has a solid
            // material.
            if (this.field_70170_p.func_175623_d(firePos) && below.func_185904_a().func_76220_a()) {
                this.field_70170_p.func_175656_a(firePos, Blocks.field_150480_ab.func_176223_P());
            }
        }
    }

    // --- Client-side effects ---
    @Override
    public int func_70070_b() {
        // While active, the drill renders at a fixed brightness instead of the light level at its
        // position.
        return this.isDrillActive() ? 15728880 : super.func_70070_b();
    }

    @Override
    public float func_70013_c() {
        // While active, brightness is fixed at 1.0 instead of being read from the world.
        return this.isDrillActive() ? 1.0F : super.func_70013_c();
    }

    // --- Collision ---
    public boolean func_70067_L() {
        // The drill can be collided with and clicked until it is marked dead.
        return !this.field_70128_L;
    }

    @Override
    public boolean func_70104_M() {
        // Other entities can always push the drill.
        return true;
    }
}
