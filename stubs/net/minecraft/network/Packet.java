// Stand-in for Minecraft 1.12.2's Packet: something sent over a connection.
package net.minecraft.network;

public interface Packet {
}
