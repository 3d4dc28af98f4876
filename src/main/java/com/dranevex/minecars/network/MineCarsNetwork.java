package com.dranevex.minecars.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class MineCarsNetwork {

    // Canal de red del mod "minecars". Todos los mensajes cliente->servidor pasan por aquí.
    public static final SimpleNetworkWrapper CHANNEL =
            NetworkRegistry.INSTANCE.newSimpleChannel("minecars");

    /**
     * Ids come from this counter in call order, so client and server must register the same
     * messages in the same order.
     */
    private static int id = 0;

    public static void registerMessages() {
        // Mensajes cliente->servidor: sus handlers se ejecutan en el lado servidor
        // (toggle del taladro, repostar combustible).
        CHANNEL.registerMessage(MessageToggleDrill.Handler.class, MessageToggleDrill.class, id++, Side.SERVER);
        CHANNEL.registerMessage(MessageRefuel.Handler.class, MessageRefuel.class, id++, Side.SERVER);
    }
}
