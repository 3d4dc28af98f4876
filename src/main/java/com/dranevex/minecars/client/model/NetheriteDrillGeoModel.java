/*
 * Tells GeckoLib which netherite-specific geometry and texture to load for the netherite drill
 * cart. Each getter returns the same constant for any cart. Only MODEL and TEXTURE differ from the
 * diamond model.
 */
package com.dranevex.minecars.client.model;

import com.dranevex.minecars.MineCarsMod;
import com.dranevex.minecars.entity.EntityDrillMineCarNetherite;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class NetheriteDrillGeoModel extends AnimatedGeoModel<EntityDrillMineCarNetherite> {

    /**
     * Looked up under the minecars namespace as minecars:geo/minecar_drill_netherite.geo.json. The
     * bone names in this geometry have to match the ones the shared animation file animates.
     */
    private static final ResourceLocation MODEL =
            new ResourceLocation(MineCarsMod.MODID, "geo/minecar_drill_netherite.geo.json");
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(MineCarsMod.MODID, "textures/entity/drill_netherite.png");
    // Mismo archivo de animaciones que el taladro de diamante.
    private static final ResourceLocation ANIMATION =
            new ResourceLocation(MineCarsMod.MODID, "animations/minecar_drill.animation.json");

    @Override
    public ResourceLocation getModelLocation(EntityDrillMineCarNetherite object) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(EntityDrillMineCarNetherite object) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityDrillMineCarNetherite animatable) {
        return ANIMATION;
    }
}
