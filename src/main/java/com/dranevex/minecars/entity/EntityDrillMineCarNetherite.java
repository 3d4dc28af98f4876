/*
 * Configures the netherite drill minecart through the same fixed-value hooks of EntityDrillMineCar
 * as the diamond variant, with no state of its own. Compared with diamond it digs 5 instead of 3,
 * deals 14 damage, auto-smelts, is fire immune, reduces damage by 0.4, skips the overheat cooldown
 * and adds the plunge fire ring. Diamonds repair 9, and pickup yields
 * ModItems.NETHERITE_DRILL_MINECAR.
 */
package com.dranevex.minecars.entity;

import com.dranevex.minecars.init.ModItems;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

// Perforador de Netherita.
// Tunel 5x5, auto-smelt, inmune al fuego, -40% dano, sin cooldown, combustible 10x eficiente.
public class EntityDrillMineCarNetherite extends EntityDrillMineCar {

    public EntityDrillMineCarNetherite(World world) {
        super(world);
    }

    /**
     * Parent setup runs first, so the same shared attribute then gets base value 60 instead of the
     * diamond drill's 40.
     */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
    }

    @Override
    public int getTunnelSize() { return 5; }

    @Override
    public boolean canBreakAnyBlock() { return true; }

    @Override
    public float getDrillDamage() { return 14.0F; }

    @Override
    public boolean hasAutoSmelt() { return true; }

    @Override
    public boolean hasOverheatCooldown() { return false; }

    @Override
    public boolean isDrillFireImmune() { return true; }

    @Override
    public float getDamageReduction() { return 0.4F; }

    @Override
    public Item getRepairItem() { return Items.field_151045_i; } // DIAMOND

    @Override
    public float getRepairAmount() { return 9.0F; }

    @Override
    public boolean hasPlungeFireRing() { return true; }

    @Override
    public String getPlungeAnimationName() {
        return "animation.minecar_drill_netherite.plunge_stuck";
    }

    /**
     * 10 against the diamond drill's 1 is the ratio behind the "10x" in the item tooltip.
     */
    @Override
    public int getFuelEfficiency() { return 10; }

    @Override
    public Item getPickupItem() {
        return ModItems.NETHERITE_DRILL_MINECAR;
    }
}
