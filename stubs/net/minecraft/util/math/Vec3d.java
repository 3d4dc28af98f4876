// Stand-in for Minecraft 1.12.2's Vec3d: a vector of three doubles.
package net.minecraft.util.math;

public class Vec3d {

    public final double field_72450_a;   // x
    public final double field_72448_b;   // y
    public final double field_72449_c;   // z

    public Vec3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }
}
