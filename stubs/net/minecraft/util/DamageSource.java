// Stand-in for Minecraft 1.12.2's DamageSource: a kind of damage (one instance each) and the entity behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {

    public static final DamageSource field_76372_a = new DamageSource(null);   // IN_FIRE
    public static final DamageSource field_76370_b = new DamageSource(null);   // ON_FIRE
    public static final DamageSource field_76371_c = new DamageSource(null);   // LAVA
    public static final DamageSource field_76368_d = new DamageSource(null);   // IN_WALL
    public static final DamageSource field_76379_h = new DamageSource(null);   // FALL

    private final Entity trueSource;

    public DamageSource(Entity trueSource) {
        this.trueSource = trueSource;
    }

    /** causeMobDamage */
    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new DamageSource(mob);
    }

    public static DamageSource causePlayerDamage(EntityPlayer player) {
        return new DamageSource(player);
    }

    /** getTrueSource */
    public Entity func_76346_g() {
        return trueSource;
    }
}
