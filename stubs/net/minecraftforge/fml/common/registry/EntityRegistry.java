// Stand-in for Forge's EntityRegistry: keeps each mod entity's registration and makes entities by name.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityRegistry {

    public static final List<EntityRegistration> registrations = new ArrayList<>();

    /**
     * This stub ignores registryName, mod and sendsVelocityUpdates and only appends to a list,
     * whereas Forge registers the entity under registryName for the mod.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass,
                                         String entityName, int id, Object mod, int trackingRange,
                                         int updateFrequency, boolean sendsVelocityUpdates,
                                         int eggPrimary, int eggSecondary) {
        registrations.add(new EntityRegistration(entityClass, entityName, id, trackingRange, updateFrequency,
                eggPrimary, eggSecondary));
    }

    /** A new entity of the registered name, made through its (World) constructor. */
    public static Entity newEntity(String entityName, World world) throws ReflectiveOperationException {
        for (EntityRegistration registration : registrations) {
            if (registration.entityName.equals(entityName)) {
                return registration.entityClass.getConstructor(World.class).newInstance(world);
            }
        }
        throw new IllegalArgumentException("No entity registered as " + entityName);
    }

    public static class EntityRegistration {

        public final Class<? extends Entity> entityClass;
        public final String entityName;
        public final int modId, trackingRange, updateFrequency, eggPrimary, eggSecondary;

        EntityRegistration(Class<? extends Entity> entityClass, String entityName, int modId, int trackingRange,
                           int updateFrequency, int eggPrimary, int eggSecondary) {
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.modId = modId;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.eggPrimary = eggPrimary;
            this.eggSecondary = eggSecondary;
        }
    }
}
