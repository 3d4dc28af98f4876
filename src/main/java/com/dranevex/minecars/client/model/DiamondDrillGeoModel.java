/*
 * GeckoLib model description that RenderDrillMineCarDiamond uses to find the diamond cart's
 * geometry, texture and animation files. Each getter ignores the entity it is given and returns a
 * fixed constant, so every diamond cart is drawn from the same resources whatever its state.
 */
package com.dranevex.minecars.client.model;

import com.dranevex.minecars.MineCarsMod;
import com.dranevex.minecars.entity.EntityDrillMineCarDiamond;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DiamondDrillGeoModel extends AnimatedGeoModel<EntityDrillMineCarDiamond> {

    /**
     * Resolved inside the minecars namespace, giving minecars:geo/minecar_drill_diamond.geo.json.
     * Renaming the asset file means changing this path.
     */
    private static final ResourceLocation MODEL =
            new ResourceLocation(MineCarsMod.MODID, "geo/minecar_drill_diamond.geo.json");
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(MineCarsMod.MODID, "textures/entity/drill_diamond.png");
    // Archivo de animaciones compartido con el taladro de netherite.
    private static final ResourceLocation ANIMATION =
            new ResourceLocation(MineCarsMod.MODID, "animations/minecar_drill.animation.json");

    @Override
    public ResourceLocation getModelLocation(EntityDrillMineCarDiamond object) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureLocation(EntityDrillMineCarDiamond object) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationFileLocation(EntityDrillMineCarDiamond animatable) {
        return ANIMATION;
    }
}
