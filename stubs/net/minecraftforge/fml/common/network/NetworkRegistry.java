// Stand-in for Forge's NetworkRegistry: the mods' network channels by name.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * One channel map serves both sides, where Forge keeps one per side.
 */
public enum NetworkRegistry {
    INSTANCE;

    public final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        if (channels.putIfAbsent(name, channel) != null) {
            throw new IllegalStateException("Network channel " + name + " already exists");
        }
        return channel;
    }
}
