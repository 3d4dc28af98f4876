// Stand-in for Minecraft 1.12.2's SoundEvents: the game's sounds the mod plays.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {

    public static final SoundEvent field_187725_r = sound("item.armor.equip_iron");    // ITEM_ARMOR_EQUIP_IRON
    public static final SoundEvent field_187616_bj = sound("item.firecharge.use");     // ITEM_FIRECHARGE_USE
    public static final SoundEvent field_187638_cR = sound("entity.item.pickup");      // ENTITY_ITEM_PICKUP
    public static final SoundEvent field_187679_dF = sound("block.note.bass");         // BLOCK_NOTE_BASS
    public static final SoundEvent field_187782_ds = sound("entity.minecart.riding");  // ENTITY_MINECART_RIDING

    private static SoundEvent sound(String name) {
        // Builds a new unregistered event each time, where the game looks each one up in the sound
        // registry.
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
