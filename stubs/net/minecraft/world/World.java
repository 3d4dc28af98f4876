// Stand-in for Minecraft 1.12.2's World: blocks in a map, entities in a list, and the sounds and events it was given kept in lists.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public abstract class World {

    public boolean field_72995_K;                                  // isRemote
    public final List<Entity> field_72996_f = new ArrayList<>();  // loadedEntityList
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    /** Each sound played: {SoundEvent, BlockPos, volume, pitch}. */
    public final List<Object[]> sounds = new ArrayList<>();
    /** Each world event: {type, BlockPos, data}. */
    public final List<Object[]> events = new ArrayList<>();

    /** getBlockState: air where nothing was set. */
    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.func_176223_P());
    }

    /** setBlockState */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (state.func_177230_c() == Blocks.AIR) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    /** setBlockState */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** setBlockToAir */
    public boolean func_175698_g(BlockPos pos) {
        return func_175656_a(pos, Blocks.AIR.func_176223_P());
    }

    /** isAirBlock */
    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    /** No solid block stands anywhere above the position. */
    public boolean canSeeSky(BlockPos pos) {
        for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet()) {
            BlockPos at = block.getKey();
            if (at.func_177958_n() == pos.func_177958_n() && at.func_177952_p() == pos.func_177952_p()
                    && at.func_177956_o() >= pos.func_177956_o() && block.getValue().func_185904_a().func_76220_a()) {
                return false;
            }
        }
        return true;
    }

    /** spawnEntity */
    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }

    /** playSound */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category,
                              float volume, float pitch) {
        sounds.add(new Object[] {sound, pos, volume, pitch});
    }

    /** playEvent */
    public void func_175718_b(int type, BlockPos pos, int data) {
        events.add(new Object[] {type, pos, data});
    }

    /** getEntitiesWithinAABBExcludingEntity */
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (entity != except && !entity.field_70128_L && entity.func_174813_aQ().intersects(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** One game tick: each entity not riding updates, its riders follow it, and the dead leave. */
    public void tick() {
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (entity.field_70128_L || entity.func_184187_bx() != null) {
                continue;
            }
            entity.onUpdate();
            for (Entity rider : entity.func_184188_bt()) {
                rider.field_70165_t = entity.field_70165_t;
                rider.field_70163_u = entity.field_70163_u + entity.func_70042_X();
                rider.field_70161_v = entity.field_70161_v;
            }
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }
}
