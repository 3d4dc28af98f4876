// Stand-in for Minecraft 1.12.2's EntityPlayer: inventory, creative mode, and what the player's clicks do.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {

    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();   // capabilities
    public final InventoryPlayer field_71071_by = new InventoryPlayer();         // inventory

    public EntityPlayer(World world) {
        super(world);
    }

    @Override
    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.mainInventory.get(field_71071_by.currentItem)
                : super.func_184586_b(hand);
    }

    @Override
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            field_71071_by.mainInventory.set(field_71071_by.currentItem, stack);
        } else {
            super.func_184611_a(hand, stack);
        }
    }

    /** dropItem: the stack falls from the player's hands. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        // No empty check, throw motion or pickup delay here; the game returns null for an empty
        // stack and tosses the item forward with a delay.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** Right-click on a block's face with the main hand. */
    public EnumActionResult rightClickBlock(BlockPos pos, EnumFacing face) {
        ItemStack stack = func_184614_ca();
        return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_77973_b().func_180614_a(
                this, field_70170_p, pos, EnumHand.MAIN_HAND, face, 0.5F, 1.0F, 0.5F);
    }

    /** Right-click on an entity. */
    public boolean interactOn(Entity entity, EnumHand hand) {
        return entity.processInitialInteract(this, hand);
    }

    /** Left-click on an entity, bare-handed. */
    public boolean attackTargetEntityWithCurrentItem(Entity target) {
        // Deals a fixed 1 whatever is held; the game uses the held item's attack damage, crits and
        // enchantments.
        return target.func_70097_a(DamageSource.causePlayerDamage(this), 1.0F);
    }
}
