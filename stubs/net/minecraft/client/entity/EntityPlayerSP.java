// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client's player. The stand-in runs one integrated game on one thread, so the client's player is the server's player (it extends EntityPlayerMP).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class EntityPlayerSP extends EntityPlayerMP {

    public EntityPlayerSP(WorldServer world) {
        super(world);
    }
}
