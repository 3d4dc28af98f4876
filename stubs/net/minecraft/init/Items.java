// Stand-in for Minecraft 1.12.2's Items: the items used here.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

    public static final Item field_151045_i = new Item();                    // DIAMOND
    public static final Item field_151042_j = new Item();                    // IRON_INGOT
    public static final Item COAL = new Item();
    public static final Item field_151133_ar = new Item().func_77625_d(16);  // BUCKET
    public static final Item field_151129_at = new Item().func_77625_d(1);   // LAVA_BUCKET
}
