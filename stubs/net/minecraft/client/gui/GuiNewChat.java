// Stand-in for Minecraft 1.12.2's GuiNewChat: the chat box, keeping its lines.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public class GuiNewChat {

    public final List<String> lines = new ArrayList<>();

    /** printChatMessage */
    public void func_146227_a(ITextComponent component) {
        lines.add(component.getUnformattedText());
    }
}
