// Stand-in for Minecraft 1.12.2's Block: a material, a hardness, the block it drops, its item and its states.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {

    private static final List<Block> REGISTRY = new ArrayList<>();

    public final Material material;
    public final float hardness;
    public final Item item = new Item();
    protected final List<IProperty<?>> properties = new ArrayList<>();
    private final IBlockState defaultState = new State(this, new HashMap<>());
    private Block dropped = this;

    public Block(Material material, float hardness) {
        this.material = material;
        this.hardness = hardness;
        REGISTRY.add(this);
    }

    /** The block whose item this one drops when broken; null for none. */
    public Block setDrop(Block dropped) {
        this.dropped = dropped;
        return this;
    }

    /** getDefaultState */
    public IBlockState func_176223_P() {
        return defaultState;
    }

    /** getStateId */
    public static int func_176210_f(IBlockState state) {
        // Only the block's place in creation order, whereas Minecraft also packs the state's
        // metadata into the id.
        return REGISTRY.indexOf(state.func_177230_c());
    }

    /** isReplaceable */
    public boolean func_176200_f(World world, BlockPos pos) {
        return material.isReplaceable();
    }

    public boolean isAir(IBlockState state, World world, BlockPos pos) {
        return material == Material.AIR;
    }

    public List<ItemStack> getDrops(World world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        // Always one item, ignoring fortune and drop count, unlike Minecraft.
        if (dropped != null) {
            drops.add(new ItemStack(dropped.item));
        }
        return drops;
    }

    /** None of the blocks here drops experience. */
    public int getExpDrop(IBlockState state, World world, BlockPos pos, int fortune) {
        return 0;
    }

    /** dropXpOnBlockBreak: no block here drops experience, so there are no orbs to spawn. */
    public void func_180637_b(World world, BlockPos pos, int amount) {
    }

    private static final class State implements IBlockState {

        private final Block block;
        private final Map<IProperty<?>, Object> values;

        State(Block block, Map<IProperty<?>, Object> values) {
            this.block = block;
            this.values = values;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!block.properties.contains(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " on " + block);
            }
            Map<IProperty<?>, Object> changed = new HashMap<>(values);
            changed.put(property, value);
            // Makes a new state on each call and never checks the value. Minecraft returns its
            // cached state, so states here differ by identity.
            return new State(block, changed);
        }
    }
}
