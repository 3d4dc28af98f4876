// Stand-in for Minecraft 1.12.2's FurnaceRecipes: what smelts into what, for the items used here.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {

    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

    private final Map<Item, ItemStack> smeltingList = new HashMap<>();

    private FurnaceRecipes() {
        smeltingList.put(Blocks.IRON_ORE.item, new ItemStack(Items.field_151042_j));
        smeltingList.put(Blocks.field_150347_e.item, new ItemStack(Blocks.field_150348_b.item));
    }

    /** instance */
    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    /** getSmeltingResult: the empty stack when the input does not smelt. */
    public ItemStack func_151395_a(ItemStack input) {
        return smeltingList.getOrDefault(input.func_77973_b(), ItemStack.EMPTY);
    }
}
