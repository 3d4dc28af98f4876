/*
 * Draws netherite drill carts through GeckoLib, using a NetheriteDrillGeoModel that this renderer
 * builds once in its constructor.
 */
package com.dranevex.minecars.client.render;

import com.dranevex.minecars.client.model.NetheriteDrillGeoModel;
import com.dranevex.minecars.entity.EntityDrillMineCarNetherite;

import net.minecraft.client.renderer.entity.RenderManager;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Renderer GeckoLib del taladro de netherite. */
public class RenderDrillMineCarNetherite extends GeoEntityRenderer<EntityDrillMineCarNetherite> {

    public RenderDrillMineCarNetherite(RenderManager renderManager) {
        super(renderManager, new NetheriteDrillGeoModel());
        // Shadow radius of 0.6, matching the diamond renderer, assigned after super so it replaces
        // the default.
        this.field_76989_e = 0.6F;   // Render.shadowSize
    }
}
