/*
 * Loads the mod once as a dedicated server before any test runs, so both tests share the same
 * registries. The first test checks that the server side registered items and entities but set up
 * nothing for the client. The second test tries to add coal to a drill that is already full and
 * reads the chat message sent back.
 */
package com.dranevex.minecars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dranevex.minecars.entity.EntityDrillMineCar;
import com.dranevex.minecars.proxy.CommonProxy;

import net.minecraft.init.Items;
import net.minecraft.util.EnumHand;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mod on a dedicated server, in a JVM of its own. */
public class ServerTest {

    @BeforeClass
    public static void load() throws Exception {
        Loader.load(MineCarsMod.class, Side.SERVER);
    }

    @Test
    public void loadsWithTheCommonProxyAndNothingClientSide() {
        assertEquals(CommonProxy.class, MineCarsMod.proxy.getClass());
        assertNotNull(Game.item("diamond_drill_minecar"));
        // Two entity registrations, while the renderer, item-model and key-binding lists stay
        // empty, is the state a server-side load must leave.
        assertEquals(2, EntityRegistry.registrations.size());
        assertTrue(RenderingRegistry.entityRenderers.isEmpty());
        assertTrue(ModelLoader.itemModels.isEmpty());
        assertTrue(Game.MC.keyBindings.isEmpty());
    }

    @Test
    public void messagesComeInSpanish() {
        Game game = new Game();
        EntityDrillMineCar drill = game.place("diamond_drill_minecar", 0, 63, 0);
        // Setting fuel to MAX_FUEL by writing the drill out and reading it back makes the coal
        // click take the full-tank path. Its message is expected in Spanish, after a leading
        // colour code.
        Game.save(drill, "FuelTicks", EntityDrillMineCar.MAX_FUEL);
        game.hold(Items.COAL, 1);
        game.player.interactOn(drill, EnumHand.MAIN_HAND);
        assertEquals("\u00a7aYa esta lleno de combustible.", game.lastChat());
    }
}
