/*
 * Registers both drill minecart entity classes with Forge under the minecars namespace, each with
 * its own spawn egg colours. Numeric IDs come from a static counter bumped on every register call,
 * so the call order fixes them: diamond gets 0 and netherite gets 1.
 */
package com.dranevex.minecars.init;

import com.dranevex.minecars.MineCarsMod;
import com.dranevex.minecars.entity.EntityDrillMineCarDiamond;
import com.dranevex.minecars.entity.EntityDrillMineCarNetherite;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class ModEntities {

    private static int entityId = 0;

    public static void registerEntities() {
        register("diamond_drill_minecar",   EntityDrillMineCarDiamond.class,   0x2C7A7A, 0x55E6E6);
        register("netherite_drill_minecar", EntityDrillMineCarNetherite.class, 0x2B2B2B, 0x7A3B3B);
    }

    private static void register(String name, Class<? extends Entity> entityClass, int eggPrimary, int eggSecondary) {
        // The name serves as both the registry path and the entity name; tracking range is 80,
        // update frequency 3, and velocity updates are sent.
        EntityRegistry.registerModEntity(
                new ResourceLocation("minecars", name),
                entityClass,
                name,
                entityId++,
                MineCarsMod.instance,
                80,
                3,
                true,
                eggPrimary,
                eggSecondary
        );
    }
}
