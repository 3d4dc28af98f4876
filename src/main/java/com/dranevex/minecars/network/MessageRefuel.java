/*
 * Client-to-server packet with no payload. On the server thread the handler checks whether the
 * sender rides an EntityDrillMineCar and, if so, passes the main-hand stack to refuelFromRider.
 * Nothing is sent back.
 */
package com.dranevex.minecars.network;

import com.dranevex.minecars.entity.EntityDrillMineCar;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// Servidor: el jugador montado en este minecart pide repostar.
// Pasa el item de su mano principal al carrito para que lo use como combustible.
public class MessageRefuel implements IMessage {

    /**
     * Serialisation is empty because the rider and the stack are both read on the server.
     */
    @Override public void fromBytes(ByteBuf buf) { }
    @Override public void toBytes(ByteBuf buf) { }

    public static class Handler implements IMessageHandler<MessageRefuel, IMessage> {
        @Override
        public IMessage onMessage(MessageRefuel message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Work is queued on the server thread, since handlers run on the network thread where
            // entities must not be touched.
            player.func_71121_q().func_152344_a(() -> {
                Entity ridden = player.func_184187_bx();
                // Riding anything else, or nothing, makes the packet a no-op.
                if (ridden instanceof EntityDrillMineCar) {
                    ItemStack stack = player.func_184614_ca();
                    ((EntityDrillMineCar) ridden).refuelFromRider(player, stack);
                }
            });
            return null;
        }
    }
}
