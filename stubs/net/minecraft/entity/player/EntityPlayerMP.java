// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player, whose chat goes through its connection.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {

    /**
     * This connection only collects sent packets in a list; nothing goes to a client.
     */
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);   // connection

    public EntityPlayerMP(WorldServer world) {
        super(world);
    }

    /** getServerWorld */
    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        field_71135_a.func_147359_a(new SPacketChat(component, ChatType.SYSTEM));
    }
}
