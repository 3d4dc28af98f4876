// Stand-in for Forge's FMLInitializationEvent: the loader's lifecycle event after the registries.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
