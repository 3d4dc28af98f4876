// Stand-in for Minecraft 1.12.2's GuiIngame: the in-game overlay with its chat box.
package net.minecraft.client.gui;

public class GuiIngame {

    private final GuiNewChat persistantChatGUI = new GuiNewChat();

    /** getChatGUI */
    public GuiNewChat func_146158_b() {
        return persistantChatGUI;
    }
}
