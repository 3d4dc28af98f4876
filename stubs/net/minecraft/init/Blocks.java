// Stand-in for Minecraft 1.12.2's Blocks: the blocks used here, with the game's hardness and drops.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;

/**
 * All but the torch are plain Blocks with only material, hardness and drop; the game gives most of
 * them their own block classes.
 */
public class Blocks {

    public static final Block AIR = new Block(Material.AIR, 0.0F).setDrop(null);
    public static final Block field_150347_e = new Block(Material.ROCK, 2.0F);                         // COBBLESTONE
    public static final Block field_150348_b = new Block(Material.ROCK, 1.5F).setDrop(field_150347_e); // STONE
    public static final Block DIRT = new Block(Material.GROUND, 0.5F);
    public static final Block IRON_ORE = new Block(Material.ROCK, 3.0F);
    public static final Block BEDROCK = new Block(Material.ROCK, -1.0F);
    public static final Block TALLGRASS = new Block(Material.VINE, 0.0F).setDrop(null);
    public static final Block field_150343_Z = new Block(Material.ROCK, 50.0F);                        // OBSIDIAN
    public static final Block field_150378_br = new Block(Material.ROCK, -1.0F).setDrop(null);         // END_PORTAL_FRAME
    public static final Block field_150381_bn = new Block(Material.ROCK, 5.0F);                        // ENCHANTING_TABLE
    public static final Block field_150478_aa = new BlockTorch();                                      // TORCH
    public static final Block field_150480_ab = new Block(Material.FIRE, 0.0F).setDrop(null);          // FIRE
}
