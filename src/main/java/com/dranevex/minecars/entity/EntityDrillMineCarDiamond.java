/*
 * Configures the diamond drill minecart by overriding the tuning hooks of EntityDrillMineCar with
 * fixed values and no state of its own. It digs a tunnel of size 3, can break any block and deals
 * 10 drill damage. It uses an overheat cooldown but has no auto-smelt, no fire immunity, no damage
 * reduction and no plunge fire ring. Fuel efficiency is 1, iron ingots repair 6, and picking it up
 * yields ModItems.DIAMOND_DRILL_MINECAR.
 */
package com.dranevex.minecars.entity;

import com.dranevex.minecars.init.ModItems;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

// Perforador de Diamante.
// Tunel 3x3, cooldown por sobrecalentamiento, sin auto-smelt ni inmunidad al fuego.
// Combustible normal (1x).
public class EntityDrillMineCarDiamond extends EntityDrillMineCar {

    public EntityDrillMineCarDiamond(World world) {
        super(world);
    }

    /**
     * Runs the parent's attribute setup first, then sets one shared attribute's base value to 40,
     * against 60 for the Netherite drill.
     */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
    }

    @Override
    public int getTunnelSize() { return 3; }

    @Override
    public boolean canBreakAnyBlock() { return true; }

    @Override
    public float getDrillDamage() { return 10.0F; }

    @Override
    public boolean hasAutoSmelt() { return false; }

    @Override
    public boolean hasOverheatCooldown() { return true; }

    @Override
    public boolean isDrillFireImmune() { return false; }

    @Override
    public float getDamageReduction() { return 0.0F; }

    @Override
    public Item getRepairItem() { return Items.field_151042_j; } // IRON_INGOT

    @Override
    public float getRepairAmount() { return 6.0F; }

    @Override
    public boolean hasPlungeFireRing() { return false; }

    @Override
    public String getPlungeAnimationName() {
        return "animation.minecar_drill.plunge_stuck";
    }

    @Override
    public int getFuelEfficiency() { return 1; }

    @Override
    public Item getPickupItem() {
        return ModItems.DIAMOND_DRILL_MINECAR;
    }
}
