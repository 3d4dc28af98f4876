// Stand-in for Minecraft 1.12.2's SharedMonsterAttributes: the attributes the mod sets, with the game's defaults.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {

    public static final IAttribute field_111267_a = () -> 20.0D;   // MAX_HEALTH
    public static final IAttribute field_111263_d = () -> 0.7D;    // MOVEMENT_SPEED
}
