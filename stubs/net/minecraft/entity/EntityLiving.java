// Stand-in for Minecraft 1.12.2's EntityLiving: AI task lists, experience and the right-click hook.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {

    public final EntityAITasks field_70714_bg = new EntityAITasks();   // tasks
    public final EntityAITasks field_70715_bh = new EntityAITasks();   // targetTasks
    protected int field_70728_aV;                                      // experienceValue

    public EntityLiving(World world) {
        super(world);
    }

    /** processInteract */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    @Override
    public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
        // In this stub, right-clicks go straight to processInteract, unlike Minecraft, which first
        // handles leashes and leads here.
        return func_184645_a(player, hand);
    }
}
