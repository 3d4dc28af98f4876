// Stand-in for Minecraft 1.12.2's ISound: a sound the client plays, where, and whether it repeats.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public interface ISound {

    ResourceLocation getSoundLocation();

    SoundCategory getCategory();

    boolean canRepeat();

    float getXPosF();
}
