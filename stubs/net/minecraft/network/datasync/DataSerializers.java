// Stand-in for Minecraft 1.12.2's DataSerializers: the value types the mod syncs.
package net.minecraft.network.datasync;

public class DataSerializers {

    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() { };   // VARINT
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() { };   // BOOLEAN
}
