// Stand-in for Minecraft 1.12.2's EnumFacing: the six directions, their axes and offsets.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** The horizontal facings by the game's horizontal index: yaw 0 looks south. */
    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    public final int offsetX, offsetY, offsetZ;

    EnumFacing(int offsetX, int offsetY, int offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    /** fromAngle: the horizontal facing nearest to a yaw in degrees. */
    public static EnumFacing func_176733_a(double angle) {
        return HORIZONTALS[(int) Math.floor(angle / 90.0D + 0.5D) & 3];
    }

    /** getAxis */
    public Axis func_176740_k() {
        return offsetX != 0 ? Axis.X : offsetY != 0 ? Axis.Y : Axis.Z;
    }

    /** getOpposite */
    public EnumFacing func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public enum Axis {
        X, Y, Z
    }
}
