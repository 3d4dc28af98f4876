// Stand-in for Forge's FMLPreInitializationEvent: the loader's first lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
