/*
 * Sets up the client side on top of the shared proxy hooks. Pre-initialization runs the common
 * steps, binds renderers to both drill minecart entity classes, and registers the client event
 * handler and its key bindings. Init only defers to the common hook. A nested subscriber,
 * registered automatically on the client for the "minecars" mod id, sends the model registry event
 * on to item model registration.
 */
package com.dranevex.minecars.proxy;

import com.dranevex.minecars.client.ClientEventHandler;
import com.dranevex.minecars.client.render.RenderDrillMineCarDiamond;
import com.dranevex.minecars.client.render.RenderDrillMineCarNetherite;
import com.dranevex.minecars.entity.EntityDrillMineCarDiamond;
import com.dranevex.minecars.entity.EntityDrillMineCarNetherite;
import com.dranevex.minecars.init.ModItems;

import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

public class ClientProxy extends CommonProxy {

	@Override
	public void preInit() {
		super.preInit();
		// Each constructor reference acts as a factory that the registry calls later to build the
		// renderer for that entity class.
		RenderingRegistry.registerEntityRenderingHandler(
				EntityDrillMineCarDiamond.class,
				RenderDrillMineCarDiamond::new);
		RenderingRegistry.registerEntityRenderingHandler(
				EntityDrillMineCarNetherite.class,
				RenderDrillMineCarNetherite::new);

		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
		ClientEventHandler.registerKeyBindings();
	}

	@Override
	public void init() {
		super.init();
	}

	// Los modelos de items se registran en ModItems.registerModels() al
	// dispararse ModelRegistryEvent.
	@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "minecars")
	public static class ModelEvents {
		@SubscribeEvent
		public static void onModelRegistry(ModelRegistryEvent event) {
			ModItems.registerModels();
		}
	}
}
