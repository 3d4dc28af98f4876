// Stand-in for GeckoLib 3's GeoEntityRenderer: opens the model's files, runs the entity's animation controllers and keeps what it drew last; nothing reaches a screen.
package software.bernie.geckolib3.renderers.geo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends EntityLivingBase & IAnimatable> extends Render<T> {

    private final AnimatedGeoModel<T> modelProvider;
    public ResourceLocation lastTexture;
    public final List<String> lastAnimations = new ArrayList<>();
    public int lastPackedLight;
    public float lastShadowSize;

    protected GeoEntityRenderer(RenderManager renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    @Override
    public void doRender(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        IResourceManager resources = Minecraft.func_71410_x().func_110442_L();
        ResourceLocation texture = modelProvider.getTextureLocation(entity);
        JsonObject animations;
        try {
            // The model and texture are only opened to check that they exist, while GeckoLib's
            // renderer loads the geo model and binds the texture to draw it.
            resources.func_110536_a(modelProvider.getModelLocation(entity)).close();
            resources.func_110536_a(texture).close();
            try (IResource file = resources.func_110536_a(modelProvider.getAnimationFileLocation(entity))) {
                animations = JsonParser.parseReader(new InputStreamReader(file.getInputStream(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("animations");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        // Nothing is drawn here: the frame's results go only into the last* fields, which
        // GeckoLib's renderer does not have.
        lastAnimations.clear();
        for (AnimationController<?> controller
                : entity.getFactory().getOrCreateAnimationData(entity.hashCode()).getAnimationControllers().values()) {
            for (String name : controller.process()) {
                if (!animations.has(name)) {
                    throw new IllegalStateException("Could not find animation " + name);
                }
                lastAnimations.add(name);
            }
        }
        lastTexture = texture;
        lastPackedLight = entity.func_70070_b();
        lastShadowSize = field_76989_e;
    }
}
