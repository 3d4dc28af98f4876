// Stand-in for Minecraft 1.12.2's WorldServer: the one world, keeping the particles it was asked to spawn; tasks run at once on the one thread.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {

    /** Each particle burst: {type, x, y, z, count}. */
    public final List<Object[]> particles = new ArrayList<>();

    /** spawnParticle */
    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count,
                              double xOffset, double yOffset, double zOffset, double speed, int... arguments) {
        particles.add(new Object[] {type, x, y, z, count});
    }

    /** addScheduledTask */
    public void func_152344_a(Runnable task) {
        task.run();
    }
}
