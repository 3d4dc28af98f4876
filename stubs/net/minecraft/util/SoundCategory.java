// Stand-in for Minecraft 1.12.2's SoundCategory: the volume sliders a sound plays under.
package net.minecraft.util;

public enum SoundCategory {
    RECORDS, NEUTRAL
}
