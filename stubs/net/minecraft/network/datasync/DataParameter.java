// Stand-in for Minecraft 1.12.2's DataParameter: the key of a synced entity value.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
