/*
 * Item that spawns a drill minecart on the clicked block and shows a name and tooltip in the
 * language Lang.pick selects between the Spanish and English strings. The entity comes from the
 * factory given to the constructor, so one class serves every drill type. Stacks hold one item,
 * and the item sits in the mod's creative tab.
 */
package com.dranevex.minecars.item;

import com.dranevex.minecars.MineCarsMod;
import com.dranevex.minecars.util.Lang;

import java.util.List;
import java.util.function.Function;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemDrillMineCarPlacer extends Item {

    private final Function<World, ? extends Entity> entityFactory;
    private final String nameEs, nameEn, descEs, descEn;

    public ItemDrillMineCarPlacer(String registryName, String nameEs, String nameEn,
                                  String descEs, String descEn,
                                  Function<World, ? extends Entity> entityFactory) {
        this.entityFactory = entityFactory;
        this.nameEs = nameEs;
        this.nameEn = nameEn;
        this.descEs = descEs;
        this.descEn = descEn;
        this.setRegistryName("minecars", registryName);
        // The translation key is minecars.<registryName>, but the shown name comes from the
        // Lang.pick override below.
        this.func_77655_b("minecars." + registryName);
        this.func_77637_a(MineCarsMod.TAB_MINECARS);
        this.func_77625_d(1);
    }

    public String func_77653_i(ItemStack stack) {
        return Lang.pick(nameEs, nameEn);
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.YELLOW + Lang.pick(descEs, descEn));
    }

    /**
     * On the client the call only returns SUCCESS. On the server it picks the spawn block, builds
     * the entity, centres it on that block 0.1 above its floor facing the player's yaw, and spawns
     * it. Example: clicking the top face of stone at (10,64,-3) gives (10.5,65.1,-2.5).
     */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
                                          EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) return EnumActionResult.SUCCESS;

        IBlockState state = world.func_180495_p(pos);
        // Bloques reemplazables (hierba alta, etc.) se ocupan; si no, se coloca en la cara pulsada.
        BlockPos spawnPos = state.func_177230_c().func_176200_f(world, pos) ? pos : pos.func_177972_a(facing);

        Entity entity = entityFactory.apply(world);
        entity.func_70080_a(
                spawnPos.func_177958_n() + 0.5,
                spawnPos.func_177956_o() + 0.1,
                spawnPos.func_177952_p() + 0.5,
                player.field_70177_z, 0.0f);

        world.func_72838_d(entity);

        // One item is consumed unless the player's capabilities mark creative mode; the stack is
        // read from the hand used.
        ItemStack stack = player.func_184586_b(hand);
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }

        return EnumActionResult.SUCCESS;
    }
}
