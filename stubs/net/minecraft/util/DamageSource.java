// Stand-in for Minecraft 1.12.2's DamageSource: a kind of damage and the entity behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {

    public static final DamageSource field_76372_a = new DamageSource("inFire", null);   // IN_FIRE
    public static final DamageSource field_76370_b = new DamageSource("onFire", null);   // ON_FIRE
    public static final DamageSource field_76371_c = new DamageSource("lava", null);     // LAVA
    public static final DamageSource field_76368_d = new DamageSource("inWall", null);   // IN_WALL
    public static final DamageSource field_76379_h = new DamageSource("fall", null);     // FALL

    public final String damageType;
    private final Entity trueSource;

    public DamageSource(String damageType, Entity trueSource) {
        this.damageType = damageType;
        this.trueSource = trueSource;
    }

    /** causeMobDamage */
    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new DamageSource("mob", mob);
    }

    public static DamageSource causePlayerDamage(EntityPlayer player) {
        return new DamageSource("player", player);
    }

    /** getTrueSource */
    public Entity func_76346_g() {
        return trueSource;
    }
}
