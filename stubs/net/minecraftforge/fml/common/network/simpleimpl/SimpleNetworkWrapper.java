// Stand-in for Forge's SimpleNetworkWrapper: a channel of messages by discriminator; sending to the server writes the message to a real ByteBuf and hands what is read back to the server's handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Unlike Forge, nothing crosses a connection: sendToServer hands the decoded copy to the server
 * handler at once on the caller's thread, and any reply the handler returns is dropped rather than
 * sent back.
 */
public class SimpleNetworkWrapper {

    public final String channelName;
    public final Map<Integer, Class<? extends IMessage>> messages = new LinkedHashMap<>();
    private final Map<Side, Map<Integer, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType,
            int discriminator, Side side) {
        messages.put(discriminator, requestMessageType);
        handlers.computeIfAbsent(side, s -> new HashMap<>())
                .put(discriminator, (IMessageHandler<IMessage, ?>) create(messageHandler));
    }

    /** From Minecraft's player to the server. */
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        for (Map.Entry<Integer, Class<? extends IMessage>> entry : messages.entrySet()) {
            if (entry.getValue() == message.getClass()) {
                buf.writeByte(entry.getKey());
            }
        }
        if (!buf.isReadable()) {
            throw new IllegalArgumentException("Message not registered on " + channelName + ": " + message.getClass());
        }
        message.toBytes(buf);

        int discriminator = buf.readByte();
        IMessage received = create(messages.get(discriminator));
        received.fromBytes(buf);
        handlers.get(Side.SERVER).get(discriminator).onMessage(received,
                new MessageContext(Minecraft.func_71410_x().field_71439_g.field_71135_a));
    }

    private static <T> T create(Class<? extends T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type, e);
        }
    }
}
