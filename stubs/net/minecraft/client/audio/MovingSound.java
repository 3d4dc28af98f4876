// Stand-in for Minecraft 1.12.2's MovingSound: a positioned sound that updates itself each tick.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class MovingSound extends PositionedSound implements ITickableSound {

    protected boolean field_147668_j;   // donePlaying

    protected MovingSound(SoundEvent sound, SoundCategory category) {
        super(sound, category);
    }

    @Override
    public boolean func_147667_k() {
        return field_147668_j;
    }
}
