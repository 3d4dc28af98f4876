// Stand-in for Minecraft 1.12.2's ChatType: where a chat packet shows, the chat or the action bar.
package net.minecraft.util.text;

public enum ChatType {
    SYSTEM, GAME_INFO
}
