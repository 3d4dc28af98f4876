/*
 * Creates five sound events when the class loads and registers them during Forge's sound registry
 * event. Each one uses a single ResourceLocation in the minecars namespace as both its sound id
 * and its registry name, so "drill.spin" becomes minecars:drill.spin.
 */
package com.dranevex.minecars.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ModSounds {

    public static final SoundEvent DRILL_ACTIVATE   = register("drill.activate");
    public static final SoundEvent DRILL_DEACTIVATE = register("drill.deactivate");
    public static final SoundEvent DRILL_SPIN       = register("drill.spin");
    public static final SoundEvent DRILL_PLUNGE     = register("drill.plunge");
    public static final SoundEvent DRILL_CHAMBA     = register("drill.chamba");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecars", name);
        // Sharing one id for both roles keeps the sound's lookup name and its registry entry from
        // drifting apart.
        return new SoundEvent(id).setRegistryName(id);
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // Every constant must appear here; a sound left out would still exist as an object but
        // never be registered.
        event.getRegistry().registerAll(
                DRILL_ACTIVATE, DRILL_DEACTIVATE, DRILL_SPIN, DRILL_PLUNGE, DRILL_CHAMBA
        );
    }
}
