// Stand-in for Minecraft 1.12.2's Render: draws one kind of entity; the stand-in draws nothing on screen.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render<T extends Entity> {

    protected float field_76989_e;   // shadowSize

    protected Render(RenderManager renderManager) {
    }

    public abstract void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks);
}
