// Stand-in for Minecraft 1.12.2's SoundHandler: keeps the sounds playing, updates the tickable ones and drops those done.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {

    public final List<ISound> playing = new ArrayList<>();

    /** playSound */
    public void func_147682_a(ISound sound) {
        playing.add(sound);
    }

    public void update() {
        for (ISound sound : new ArrayList<>(playing)) {
            if (sound instanceof ITickableSound) {
                ((ITickableSound) sound).func_73660_a();
            }
        }
        playing.removeIf(sound -> sound instanceof ITickableSound && ((ITickableSound) sound).func_147667_k());
    }
}
