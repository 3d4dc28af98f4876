/*
 * Draws every diamond drill cart through GeckoLib, with one DiamondDrillGeoModel that this
 * renderer builds and owns.
 */
package com.dranevex.minecars.client.render;

import com.dranevex.minecars.client.model.DiamondDrillGeoModel;
import com.dranevex.minecars.entity.EntityDrillMineCarDiamond;

import net.minecraft.client.renderer.entity.RenderManager;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Renderer GeckoLib del taladro de diamante.
 */
public class RenderDrillMineCarDiamond extends GeoEntityRenderer<EntityDrillMineCarDiamond> {

    public RenderDrillMineCarDiamond(RenderManager renderManager) {
        super(renderManager, new DiamondDrillGeoModel());
        // Shadow radius of 0.6, set after super so that it overrides the renderer's default.
        this.field_76989_e = 0.6F;   // Render.shadowSize
    }
}
