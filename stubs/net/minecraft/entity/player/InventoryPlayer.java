// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 slots, the selected one held in the main hand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    public final List<ItemStack> mainInventory = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int currentItem;

    /** addItemStackToInventory: fills matching stacks, then empty slots; false when it did not all fit. */
    public boolean func_70441_a(ItemStack stack) {
        for (int slot = 0; slot < mainInventory.size() && !stack.func_190926_b(); slot++) {
            ItemStack there = mainInventory.get(slot);
            if (there.func_190926_b()) {
                mainInventory.set(slot, stack.func_77946_l());
                stack.func_190920_e(0);
            } else if (there.func_77973_b() == stack.func_77973_b()) {
                int moved = Math.min(stack.func_190916_E(), there.getMaxStackSize() - there.func_190916_E());
                there.func_190920_e(there.func_190916_E() + moved);
                stack.func_190918_g(moved);
            }
        }
        return stack.func_190926_b();
    }
}
