// Stand-in for Minecraft 1.12.2's PositionedSound: a sound event at a position, with volume and repeat.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class PositionedSound implements ISound {

    protected final ResourceLocation positionedSoundLocation;
    protected final SoundCategory category;
    /**
     * There is no pitch field here, whereas Minecraft's keeps a pitch that starts at 1.
     */
    protected float field_147662_b = 1.0F;   // volume
    protected float field_147660_d;          // xPosF
    protected float field_147661_e;          // yPosF
    protected float field_147658_f;          // zPosF
    protected boolean field_147659_g;        // repeat
    protected int field_147665_h;            // repeatDelay

    protected PositionedSound(SoundEvent sound, SoundCategory category) {
        this.positionedSoundLocation = sound.getSoundName();
        this.category = category;
    }

    @Override
    public ResourceLocation getSoundLocation() {
        return positionedSoundLocation;
    }

    @Override
    public SoundCategory getCategory() {
        return category;
    }

    @Override
    public boolean canRepeat() {
        return field_147659_g;
    }

    @Override
    public float getXPosF() {
        return field_147660_d;
    }
}
