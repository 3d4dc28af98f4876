// Stand-in for Minecraft 1.12.2's IBlockState: a block with values for its properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {

    /** getBlock */
    Block func_177230_c();

    /** withProperty: throws IllegalArgumentException for a property the block lacks. */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    /** getBlockHardness */
    default float func_185887_b(World world, BlockPos pos) {
        return func_177230_c().hardness;
    }

    /** getMaterial */
    default Material func_185904_a() {
        return func_177230_c().material;
    }

    default boolean isSideSolid(World world, BlockPos pos, EnumFacing side) {
        return func_185904_a().func_76220_a();
    }
}
