// Stand-in for Minecraft 1.12.2's RenderManager: makes each entity class's renderer once, from its registered factory.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {

    private final Map<Class<? extends Entity>, Render<? extends Entity>> entityRenderMap = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> getEntityRenderObject(Entity entity) {
        return (Render<T>) entityRenderMap.computeIfAbsent(entity.getClass(),
                type -> RenderingRegistry.entityRenderers.get(type).createRenderFor(this));
    }
}
