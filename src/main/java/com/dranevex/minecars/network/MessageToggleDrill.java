/*
 * Payload-free client-to-server packet that flips the drill state of the minecart the sender
 * rides. On the server thread the handler checks the ride. When isFueled is true, it toggles via
 * isDrillActive and setDrillActive and plays the activate or deactivate sound. Turning the drill
 * on also sprays lava and smoke particles just ahead of the car. Without fuel the state is left
 * unchanged and only a low-pitched vanilla sound plays.
 */
package com.dranevex.minecars.network;

import com.dranevex.minecars.entity.EntityDrillMineCar;
import com.dranevex.minecars.init.ModSounds;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

// Servidor: el jugador montado en este minecart pide activar/desactivar el taladro.
// - Con combustible: toggle activo/inactivo.
// - Sin combustible: solo suena un SFX.
public class MessageToggleDrill implements IMessage {

    @Override public void fromBytes(ByteBuf buf) { }
    @Override public void toBytes(ByteBuf buf) { }

    public static class Handler implements IMessageHandler<MessageToggleDrill, IMessage> {
        @Override
        public IMessage onMessage(MessageToggleDrill message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Queued on the server thread for the same reason as refuelling: entity state must be
            // changed there, not on the network thread.
            player.func_71121_q().func_152344_a(() -> {
                Entity ridden = player.func_184187_bx();
                if (ridden instanceof EntityDrillMineCar) {
                    EntityDrillMineCar car = (EntityDrillMineCar) ridden;
                    if (car.isFueled()) {
                        boolean nowActive = !car.isDrillActive();
                        car.setDrillActive(nowActive);
                        // A null player makes the sound reach everyone nearby, including the rider
                        // who sent the packet.
                        car.field_70170_p.func_184133_a(null, car.func_180425_c(),
                                nowActive ? ModSounds.DRILL_ACTIVATE : ModSounds.DRILL_DEACTIVATE,
                                SoundCategory.NEUTRAL, 0.6F, 1.2F);
                        // Burst de partículas en el nose cuando se enciende el taladro.
                        if (nowActive && car.field_70170_p instanceof WorldServer) {
                            // The tip sits 1.3 blocks along the look vector on X and Z and 0.4
                            // above the car, ignoring the look's Y. Example: facing +X from
                            // (0,64,0) gives (1.3,64.4,0).
                            Vec3d look = car.func_70040_Z();
                            double tipX = car.field_70165_t + look.field_72450_a * 1.3;
                            double tipY = car.field_70163_u + 0.4;
                            double tipZ = car.field_70161_v + look.field_72449_c * 1.3;
                            // 6 partículas de lava y 10 de humo en la punta del taladro.
                            ((WorldServer) car.field_70170_p).func_175739_a(EnumParticleTypes.LAVA,
                                    tipX, tipY, tipZ, 6, 0.2, 0.15, 0.2, 0.02);
                            ((WorldServer) car.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_NORMAL,
                                    tipX, tipY, tipZ, 10, 0.25, 0.2, 0.25, 0.02);
                        }
                    } else {
                        // Same volume as the toggle sounds but pitch 0.5, so an unfuelled car
                        // sounds clearly lower.
                        car.field_70170_p.func_184133_a(null, car.func_180425_c(),
                                SoundEvents.field_187679_dF,
                                SoundCategory.NEUTRAL, 0.6F, 0.5F);
                    }
                }
            });
            // No reply packet is sent.
            return null;
        }
    }
}
