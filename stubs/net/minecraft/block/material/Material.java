// Stand-in for Minecraft 1.12.2's Material: whether a block is solid and whether placing replaces it.
package net.minecraft.block.material;

public class Material {

    public static final Material AIR = new Material(false, true);
    public static final Material GROUND = new Material(true, false);
    public static final Material ROCK = new Material(true, false);
    public static final Material VINE = new Material(false, true);
    public static final Material CIRCUITS = new Material(false, false);
    public static final Material FIRE = new Material(false, true);

    private final boolean solid;
    private final boolean replaceable;

    /**
     * Minecraft takes a map colour here and sets the flags through methods.
     */
    public Material(boolean solid, boolean replaceable) {
        this.solid = solid;
        this.replaceable = replaceable;
    }

    /** isSolid */
    public boolean func_76220_a() {
        return solid;
    }

    public boolean isReplaceable() {
        return replaceable;
    }
}
