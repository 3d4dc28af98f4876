// Stand-in for Minecraft 1.12.2's ITickableSound: a sound updated every tick until it says it is done.
package net.minecraft.client.audio;

import net.minecraft.util.ITickable;

public interface ITickableSound extends ISound, ITickable {

    /** isDonePlaying */
    boolean func_147667_k();
}
