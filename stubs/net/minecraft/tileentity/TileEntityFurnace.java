// Stand-in for Minecraft 1.12.2's TileEntityFurnace: the burn times of the fuels used here.
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace {

    /** getItemBurnTime: ticks a furnace burns on one of the stack's items, 0 for a non-fuel. */
    public static int func_145952_a(ItemStack stack) {
        Item item = stack.func_77973_b();
        if (item == Items.COAL) {
            return 1600;
        }
        return item == Items.field_151129_at ? 20000 : 0;
    }
}
