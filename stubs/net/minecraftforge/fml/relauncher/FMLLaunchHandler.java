// Stand-in for Forge's FMLLaunchHandler: the side the game was launched as.
package net.minecraftforge.fml.relauncher;

public class FMLLaunchHandler {

    private static Side side;

    public static Side side() {
        return side;
    }

    public static void setSide(Side launchedSide) {
        side = launchedSide;
    }
}
