// Stand-in for Minecraft 1.12.2's EntityAgeable: a mob that can have young.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityLiving {

    public EntityAgeable(World world) {
        super(world);
    }

    /** createChild */
    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);
}
