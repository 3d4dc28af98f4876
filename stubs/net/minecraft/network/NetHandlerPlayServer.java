// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: a player's connection, keeping the packets sent to it.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {

    public final EntityPlayerMP field_147369_b;   // player
    public final List<Packet> sentPackets = new ArrayList<>();

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }

    /** sendPacket */
    public void func_147359_a(Packet packet) {
        sentPackets.add(packet);
    }
}
