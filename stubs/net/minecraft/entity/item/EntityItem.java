// Stand-in for Minecraft 1.12.2's EntityItem: a stack lying in the world; nobody picks it up here.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {

    private final ItemStack stack;
    private int pickupDelay;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70080_a(x, y, z, 0.0F, 0.0F);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    /** setDefaultPickupDelay */
    public void func_174869_p() {
        pickupDelay = 10;
    }

    public ItemStack getItem() {
        return stack;
    }
}
