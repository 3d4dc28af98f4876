// Stand-in for Minecraft 1.12.2's SPacketChat: chat text and where it shows.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

/**
 * Holds only the text and type; Minecraft's packet also writes and reads itself as bytes.
 */
public class SPacketChat implements Packet {

    private final ITextComponent chatComponent;
    private final ChatType type;

    public SPacketChat(ITextComponent chatComponent, ChatType type) {
        this.chatComponent = chatComponent;
        this.type = type;
    }

    public ITextComponent getChatComponent() {
        return chatComponent;
    }

    public ChatType getType() {
        return type;
    }
}
