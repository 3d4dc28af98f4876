// Stand-in for Minecraft 1.12.2's BlockTorch: a torch with the face it stands on.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;

public class BlockTorch extends Block {

    public static final IProperty<EnumFacing> field_176596_a = new IProperty<EnumFacing>() { };   // FACING

    public BlockTorch() {
        super(Material.CIRCUITS, 0.0F);
        properties.add(field_176596_a);
    }
}
