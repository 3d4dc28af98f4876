package com.dranevex.minecars;

import com.dranevex.minecars.entity.EntityDrillMineCar;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.Side;

/** A stone floor at y 63 with one player on it, in the mod that the test class loaded through the loader. */
public class Game {

    public static final Minecraft MC = Minecraft.func_71410_x();
    public final WorldServer world = new WorldServer();
    public final EntityPlayerMP player;

    public Game() {
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                set(x, 63, z, Blocks.field_150348_b);
            }
        }
        player = FMLLaunchHandler.side() == Side.CLIENT ? new EntityPlayerSP(world) : new EntityPlayerMP(world);
        player.func_70080_a(0.5D, 64.0D, -3.5D, 0.0F, 0.0F);
        world.func_72838_d(player);
        if (player instanceof EntityPlayerSP) {
            MC.field_71439_g = (EntityPlayerSP) player;
            MC.field_71441_e = world;
        }
    }

    public static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(MineCarsMod.MODID, name));
    }

    public void set(int x, int y, int z, Block block) {
        world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    public Block block(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    public void hold(Item item, int count) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, count));
    }

    public ItemStack held() {
        return player.func_184614_ca();
    }

    /** The drill that the named placer spawns when the player uses it on top of the block at (x, y, z). */
    public EntityDrillMineCar place(String item, int x, int y, int z) {
        hold(item(item), 1);
        player.rightClickBlock(new BlockPos(x, y, z), EnumFacing.UP);
        return (EntityDrillMineCar) world.field_72996_f.get(world.field_72996_f.size() - 1);
    }

    /** A drill placed at (0, 64, 0) with the given fuel, mounted by the player with an empty hand. */
    public EntityDrillMineCar ride(String item, int fuel) {
        EntityDrillMineCar drill = place(item, 0, 63, 0);
        save(drill, "FuelTicks", fuel);
        player.interactOn(drill, EnumHand.MAIN_HAND);
        return drill;
    }

    /** Changes one saved value of the drill by writing it out and reading it back in. */
    public static void save(EntityDrillMineCar drill, String key, int value) {
        NBTTagCompound tag = new NBTTagCompound();
        drill.func_70014_b(tag);
        tag.func_74768_a(key, value);
        drill.func_70037_a(tag);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    /** The texts sent to the player, in the chat (SYSTEM) or the action bar (GAME_INFO). */
    public List<String> chat(ChatType type) {
        List<String> texts = new ArrayList<>();
        for (Packet packet : player.field_71135_a.sentPackets) {
            if (((SPacketChat) packet).getType() == type) {
                texts.add(((SPacketChat) packet).getChatComponent().getUnformattedText());
            }
        }
        return texts;
    }

    public String lastChat() {
        List<String> texts = chat(ChatType.SYSTEM);
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** The pitch of each time the sound was played. */
    public List<Float> pitches(SoundEvent sound) {
        List<Float> pitches = new ArrayList<>();
        for (Object[] played : world.sounds) {
            if (played[0] == sound) {
                pitches.add((Float) played[3]);
            }
        }
        return pitches;
    }
}
