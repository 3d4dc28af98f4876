// Stand-in for the game's client launcher: loads the mod as a client and plays one short ride in a small stone world.
package net.minecraft.client.main;

import com.dranevex.minecars.MineCarsMod;
import com.dranevex.minecars.entity.EntityDrillMineCar;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Main {

    /**
     * Minecraft's launcher reads its options from args and starts the game loop. This one ignores
     * args, runs sixty client ticks of a fixed scene, then prints what happened.
     */
    public static void main(String[] args) throws Exception {
        Loader.load(MineCarsMod.class, Side.CLIENT);
        Minecraft mc = Minecraft.func_71410_x();
        WorldServer world = new WorldServer();
        IBlockState stone = Blocks.field_150348_b.func_176223_P();
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 8; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), stone);
            }
            for (int y = 64; y <= 67; y++) {
                world.func_175656_a(new BlockPos(x, y, 5), stone);
            }
        }
        int stoneBefore = countStone(world);

        EntityPlayerSP player = new EntityPlayerSP(world);
        player.func_70080_a(0.5D, 64.0D, -1.5D, 0.0F, 0.0F);
        world.func_72838_d(player);
        mc.field_71439_g = player;
        mc.field_71441_e = world;

        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(
                ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecars", "diamond_drill_minecar"))));
        player.rightClickBlock(new BlockPos(0, 63, 0), EnumFacing.UP);
        EntityDrillMineCar drill = (EntityDrillMineCar) world.field_72996_f.get(world.field_72996_f.size() - 1);
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.COAL));
        player.interactOn(drill, EnumHand.MAIN_HAND);
        player.interactOn(drill, EnumHand.MAIN_HAND);
        mc.pressKey(19);
        player.field_191988_bg = 1.0F;
        for (int tick = 0; tick < 60; tick++) {
            mc.runTick();
        }

        for (Packet packet : player.field_71135_a.sentPackets) {
            SPacketChat chat = (SPacketChat) packet;
            System.out.println((chat.getType() == ChatType.GAME_INFO ? "action bar: " : "chat: ")
                    + plain(chat.getChatComponent().getUnformattedText()));
        }
        for (String line : mc.field_71456_v.func_146158_b().lines) {
            System.out.println("client chat: " + plain(line));
        }
        List<String> sounds = new ArrayList<>();
        for (Object[] sound : world.sounds) {
            String name = ((SoundEvent) sound[0]).getSoundName().toString();
            if (!sounds.contains(name)) {
                sounds.add(name);
            }
        }
        for (ISound sound : mc.func_147118_V().playing) {
            sounds.add(sound.getSoundLocation() + " (client, " + sound.getCategory() + ")");
        }
        System.out.println("sounds: " + String.join(", ", sounds));
        System.out.println("stone dug: " + (stoneBefore - countStone(world)));
        System.out.printf("drill at (%.2f, %.2f, %.2f), fuel %d ticks, drill %s%n", drill.field_70165_t,
                drill.field_70163_u, drill.field_70161_v, drill.getFuelTicks(), drill.isDrillActive() ? "on" : "off");
    }

    private static int countStone(WorldServer world) {
        int count = 0;
        for (int x = -3; x <= 3; x++) {
            for (int y = 63; y <= 67; y++) {
                for (int z = -3; z <= 8; z++) {
                    count += world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150348_b ? 1 : 0;
                }
            }
        }
        return count;
    }

    /** The text without its colour codes. */
    private static String plain(String text) {
        return text.replaceAll("\u00a7.", "");
    }
}
