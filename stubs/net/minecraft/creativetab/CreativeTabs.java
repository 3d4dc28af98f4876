// Stand-in for Minecraft 1.12.2's CreativeTabs: a labelled tab with an icon, holding the items set to it.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    /** getTabIconItem */
    public abstract ItemStack func_78016_d();

    /** getTranslatedTabLabel */
    public String func_78024_c() {
        return "itemGroup." + label;
    }

    /** The stacks the tab shows: one of each registered item set to this tab. */
    public void displayAllRelevantItems(List<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item.getCreativeTab() == this) {
                items.add(new ItemStack(item));
            }
        }
    }
}
