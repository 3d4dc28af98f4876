/*
 * Drives the mod through the shared client instance MC, loaded once with Loader.load, and checks
 * registrations, key bindings, chat hints, the looping sound, localized texts, the creative tab,
 * renderers and bundled resources. Every test shares MC, its chat list and its playing-sound list.
 * Tests therefore clear CHAT or the playing list before counting, and the language test switches
 * back to en_us when it finishes. Time passes only through run, which advances MC one tick per
 * step. Each new Game sets up the world, the ridden or placed drill and the player's held items.
 */
package com.dranevex.minecars;

import static com.dranevex.minecars.Game.MC;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranevex.minecars.client.ChambaMovingSound;
import com.dranevex.minecars.entity.EntityDrillMineCar;
import com.dranevex.minecars.entity.EntityDrillMineCarDiamond;
import com.dranevex.minecars.entity.EntityDrillMineCarNetherite;
import com.dranevex.minecars.network.MessageRefuel;
import com.dranevex.minecars.network.MessageToggleDrill;
import com.dranevex.minecars.network.MineCarsNetwork;
import com.dranevex.minecars.proxy.ClientProxy;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.Language;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.BeforeClass;
import org.junit.Test;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** The mod on the client: Minecraft's player plays in the one stand-in world. */
public class ClientTest {

    /**
     * Live list of chat lines held by MC. It is read once and reused by every test, so its
     * contents carry over between tests unless cleared.
     */
    private static final List<String> CHAT = MC.field_71456_v.func_146158_b().lines;
    /**
     * The exact out-of-fuel hint, formatting codes included. Chat assertions compare whole
     * strings, so any change to the message text must be mirrored here.
     */
    private static final String OUT_OF_FUEL =
            "\u00a7eOut of fuel: add coal, wood, or a lava bucket (\u00a7fF\u00a7e to refuel while riding).";

    /**
     * Loads the mod on the client side once, before any test. Every later call on MC or Game
     * relies on this registration having run.
     */
    @BeforeClass
    public static void load() throws Exception {
        Loader.load(MineCarsMod.class, Side.CLIENT);
    }

    /**
     * Advances MC by the given number of ticks. A zero or negative count runs nothing.
     */
    private static void run(int ticks) {
        for (int i = 0; i < ticks; i++) {
            MC.runTick();
        }
    }

    /**
     * Builds the lines a placer item shows: func_77653_i's result comes first, then whatever
     * func_77624_a appends to the same list, called with null for its other two arguments.
     */
    private static List<String> texts(String placer) {
        Item item = Game.item(placer);
        List<String> texts = new ArrayList<>(Collections.singletonList(item.func_77653_i(new ItemStack(item))));
        item.func_77624_a(new ItemStack(item), null, texts, null);
        return texts;
    }

    @Test
    public void loadsWithEverythingRegistered() {
        // Client loading must have picked the client proxy and initialized GeckoLib before any
        // registry check.
        assertEquals(ClientProxy.class, MineCarsMod.proxy.getClass());
        assertTrue(GeckoLib.hasInitialized);
        List<Class<?>> entities = Arrays.asList(EntityDrillMineCarDiamond.class, EntityDrillMineCarNetherite.class);
        // Registration ids 0 and 1 must hold the diamond and netherite drill classes in that
        // order. Each must have tracking range 80, update frequency 3, and a placer item
        // registered under the entity's name.
        for (int id = 0; id < 2; id++) {
            EntityRegistry.EntityRegistration entity = EntityRegistry.registrations.get(id);
            assertEquals(entities.get(id), entity.entityClass);
            assertEquals(id, entity.modId);
            assertEquals(80, entity.trackingRange);
            assertEquals(3, entity.updateFrequency);
            assertNotNull(Game.item(entity.entityName));
        }
        List<String> sounds = new ArrayList<>();
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
            sounds.add(sound.getRegistryName().toString());
        }
        // The list is compared against registry iteration order, so reordering sound registration
        // fails here even with the same five names.
        assertEquals(Arrays.asList("minecars:drill.activate", "minecars:drill.deactivate", "minecars:drill.spin",
                "minecars:drill.plunge", "minecars:drill.chamba"), sounds);
        // The "minecars" channel must hold the toggle message before the refuel message.
        assertEquals(Arrays.asList(MessageToggleDrill.class, MessageRefuel.class),
                new ArrayList<>(NetworkRegistry.INSTANCE.channels.get("minecars").messages.values()));
        assertEquals(entities, new ArrayList<>(RenderingRegistry.entityRenderers.keySet()));
        List<String> keys = new ArrayList<>();
        for (KeyBinding key : MC.keyBindings) {
            keys.add(key.getDisplayName() + " " + key.getKeyCategory());
        }
        // Each entry joins a key's display name and category with a space, so exactly two bindings
        // are expected, R then F, both in the MineCars category.
        assertEquals(Arrays.asList("R MineCars", "F MineCars"), keys);
    }

    @Test
    public void keysToggleAndRefuelOnlyWhileRiding() {
        Game game = new Game();
        // Rides a fresh diamond drill with 1600 fuel ticks. pressKey(19) flips the drill on and
        // then off. pressKey(33) burns the held coal: 1600 plus 1600 gives 3200, and the single
        // coal is used up.
        EntityDrillMineCar drill = game.ride("diamond_drill_minecar", 1600);
        MC.pressKey(19);
        assertTrue(drill.isDrillActive());
        MC.pressKey(19);
        assertFalse(drill.isDrillActive());
        game.hold(Items.COAL, 1);
        MC.pressKey(33);
        assertEquals(3200, drill.getFuelTicks());
        assertTrue(game.held().func_190926_b());

        // After dismounting, the same two keys change nothing: the drill stays off and the fuel
        // stays at 3200.
        game.player.dismountRidingEntity();
        game.hold(Items.COAL, 1);
        MC.pressKey(19);
        MC.pressKey(33);
        assertFalse(drill.isDrillActive());
        assertEquals(3200, drill.getFuelTicks());
        // Once remounted, pressKey(30) triggers neither action, so drill state and fuel are
        // unchanged.
        game.player.func_184220_m(drill);
        MC.pressKey(30);
        assertFalse(drill.isDrillActive());
        assertEquals(3200, drill.getFuelTicks());
    }

    @Test
    public void chatRemindsHowToRefuelAndToSwitchOn() {
        Game game = new Game();
        // One tick first, then clearing, discards whatever chat the fresh world produced, so only
        // messages caused by the ride are counted.
        run(1);
        CHAT.clear();
        EntityDrillMineCar drill = game.ride("diamond_drill_minecar", 0);
        // With zero fuel, 150 ticks of riding give exactly one out-of-fuel hint, not one per tick.
        run(150);
        assertEquals(Collections.singletonList(OUT_OF_FUEL), CHAT);
        // Setting the player's field_191988_bg to 1.0F and running 100 more ticks yields a second,
        // identical hint.
        game.player.field_191988_bg = 1.0F;
        run(100);
        assertEquals(Arrays.asList(OUT_OF_FUEL, OUT_OF_FUEL), CHAT);

        game.player.field_191988_bg = 0.0F;
        // With fuel restored to 1600, no new chat appears for 599 ticks. On the 600th tick the
        // drill-on reminder arrives as the third line.
        Game.save(drill, "FuelTicks", 1600);
        run(599);
        assertEquals(2, CHAT.size());
        run(1);
        assertEquals("\u00a7bPress \u00a7fR\u00a7b to turn on the drill.", CHAT.get(2));

        // Dismounting, emptying the tank and right-clicking the drill posts the out-of-fuel hint
        // again, as the fourth line, from the interaction alone.
        game.player.dismountRidingEntity();
        run(1);
        Game.save(drill, "FuelTicks", 0);
        game.player.interactOn(drill, net.minecraft.util.EnumHand.MAIN_HAND);
        run(1);
        assertEquals(OUT_OF_FUEL, CHAT.get(3));
    }

    @Test
    public void chambaPlaysWhileTheDrillIsOnAndFollowsIt() {
        Game game = new Game();
        EntityDrillMineCar drill = game.ride("diamond_drill_minecar", 1600);
        // The sound handler's playing list is shared across tests, so it is cleared before
        // counting.
        List<ISound> playing = MC.func_147118_V().playing;
        playing.clear();
        // Toggling through the network channel switches the drill on. After five ticks exactly one
        // looping sound of category RECORDS is playing.
        MineCarsNetwork.CHANNEL.sendToServer(new MessageToggleDrill());
        run(5);
        assertEquals(1, playing.size());
        ISound chamba = playing.get(0);
        assertTrue(chamba instanceof ChambaMovingSound);
        assertEquals(new ResourceLocation("minecars", "drill.chamba"), chamba.getSoundLocation());
        assertEquals(SoundCategory.RECORDS, chamba.getCategory());
        assertTrue(chamba.canRepeat());
        // Moving the drill 3 blocks in x and ticking once must carry the sound's reported x to the
        // drill's new x, cast to float.
        drill.field_70165_t += 3.0D;
        run(1);
        assertEquals((float) drill.field_70165_t, chamba.getXPosF(), 0.0F);

        // Switching off removes the sound within one tick. Switching on again starts a new
        // instance rather than reusing the old one.
        MineCarsNetwork.CHANNEL.sendToServer(new MessageToggleDrill());
        run(1);
        assertTrue(playing.isEmpty());
        MineCarsNetwork.CHANNEL.sendToServer(new MessageToggleDrill());
        run(5);
        assertEquals(1, playing.size());
        assertNotSame(chamba, playing.get(0));
    }

    @Test
    public void textsFollowTheGameLanguage() {
        Game game = new Game();
        // One tick runs before the language is switched to es_es.
        run(1);
        MC.func_135016_M().setCurrentLanguage(new Language("es_es"));
        try {
            assertEquals(Arrays.asList("Perforador de Diamante",
                    "\u00a7eTunel 3x3, cooldown por sobrecalentamiento, consumo de combustible normal"),
                    texts("diamond_drill_minecar"));
            // Riding with zero fuel produces the out-of-fuel hint after one tick, here in Spanish,
            // read as the last chat line.
            game.ride("diamond_drill_minecar", 0);
            run(1);
            assertEquals("\u00a7eSin combustible: pon carbon, madera, o un cubo de lava (\u00a7fF"
                    + "\u00a7e para repostar montado).", CHAT.get(CHAT.size() - 1));
        } finally {
            MC.func_135016_M().setCurrentLanguage(new Language("en_us"));
        }
    }

    @Test
    public void placersShowTheirNamesAndTooltips() {
        // Each list holds the name first, then the tooltip line, as built by texts.
        assertEquals(Arrays.asList("Diamond Boi", "\u00a7e3x3 tunnel, overheat cooldown, normal fuel consumption"),
                texts("diamond_drill_minecar"));
        assertEquals(Arrays.asList("Netherite Boi",
                "\u00a7e5x5 tunnel, auto-smelt, fire immune, -40% damage, 10x more fuel efficient"),
                texts("netherite_drill_minecar"));
    }

    @Test
    public void creativeTabHoldsBothPlacers() {
        // The tab's label is "MineCars", and func_78016_d's stack holds the diamond placer.
        assertEquals("MineCars", MineCarsMod.TAB_MINECARS.func_78024_c());
        assertSame(Game.item("diamond_drill_minecar"), MineCarsMod.TAB_MINECARS.func_78016_d().func_77973_b());
        List<ItemStack> shown = new ArrayList<>();
        // Exactly the two placers fill the tab, diamond first.
        MineCarsMod.TAB_MINECARS.displayAllRelevantItems(shown);
        assertEquals(2, shown.size());
        assertSame(Game.item("diamond_drill_minecar"), shown.get(0).func_77973_b());
        assertSame(Game.item("netherite_drill_minecar"), shown.get(1).func_77973_b());
    }

    @Test
    public void renderersDrawEachDrillWithItsTextureAndAnimations() {
        // Each row gives the placer name, the texture file stem, and the plunge animation expected
        // for that tier.
        String[][] tiers = {
            {"diamond_drill_minecar", "drill_diamond", "animation.minecar_drill.plunge_stuck"},
            {"netherite_drill_minecar", "drill_netherite", "animation.minecar_drill_netherite.plunge_stuck"}};
        for (String[] tier : tiers) {
            Game game = new Game();
            // A new Game per tier, so each drill starts from a fresh world at (0, 63, 0).
            EntityDrillMineCar drill = game.place(tier[0], 0, 63, 0);
            Render<EntityDrillMineCar> render = MC.renderManager.getEntityRenderObject(drill);
            // The render manager must return the same renderer object on repeated lookups, so the
            // recorded last-render fields below belong to this drill.
            assertSame(render, MC.renderManager.getEntityRenderObject(drill));
            GeoEntityRenderer<?> drawn = (GeoEntityRenderer<?>) render;
            // An idle, unfuelled drill renders with its tier's texture, a 0.6 shadow and no
            // animations.
            render.doRender(drill, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
            assertEquals(new ResourceLocation("minecars", "textures/entity/" + tier[1] + ".png"), drawn.lastTexture);
            assertEquals(0.6F, drawn.lastShadowSize, 0.0F);
            assertTrue(drawn.lastAnimations.isEmpty());

            // Fuelled and switched on, the only animation is drilling, and lastPackedLight reads
            // 15728880.
            Game.save(drill, "FuelTicks", 1600);
            drill.setDrillActive(true);
            render.doRender(drill, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
            assertEquals(Collections.singletonList("animation.minecar_drill.drilling"), drawn.lastAnimations);
            assertEquals(15728880, drawn.lastPackedLight);
            // After the drill is moved up to y 69 and 12 ticks pass, the tier's plunge_stuck
            // animation follows drilling.
            drill.func_70080_a(0.5D, 69.0D, 0.5D, 0.0F, 0.0F);
            game.tick(12);
            render.doRender(drill, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
            assertEquals(Arrays.asList("animation.minecar_drill.drilling", tier[2]), drawn.lastAnimations);
        }
    }

    @Test
    public void everySoundHasItsEntryAndFileAndEveryItemModelOpens() throws IOException {
        IResourceManager resources = MC.func_110442_L();
        JsonObject definitions;
        // Reads sounds.json from the minecars domain as UTF-8. Try-with-resources closes the
        // resource once it is parsed.
        try (IResource file = resources.func_110536_a(new ResourceLocation("minecars", "sounds.json"))) {
            definitions = JsonParser.parseReader(
                    new InputStreamReader(file.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Each registered sound's entry, keyed by the path of its sound name, lists files as
        // "domain:path". Each file must open under sounds/ with an .ogg suffix and is closed at
        // once, since only the lookup's success matters.
        for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues()) {
            for (JsonElement file : definitions.getAsJsonObject(sound.getSoundName().getResourcePath()).getAsJsonArray("sounds")) {
                String[] name = file.getAsString().split(":");
                resources.func_110536_a(new ResourceLocation(name[0], "sounds/" + name[1] + ".ogg")).close();
            }
        }
        // Exactly two item models are registered, and each one's JSON under models/item must open.
        assertEquals(2, ModelLoader.itemModels.size());
        for (ModelResourceLocation model : ModelLoader.itemModels) {
            resources.func_110536_a(new ResourceLocation(model.getResourceDomain(),
                    "models/item/" + model.getResourcePath() + ".json")).close();
        }
    }
}
