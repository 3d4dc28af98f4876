// Stand-in for Minecraft 1.12.2's client (Minecraft): the player and the one world, chat, sounds, resources, language, controls and renderers; a client tick and a key press.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayerSP field_71439_g;                         // player
    public WorldServer field_71441_e;                            // world
    public final GuiIngame field_71456_v = new GuiIngame();      // ingameGUI
    /** The controls list. */
    public final List<KeyBinding> keyBindings = new ArrayList<>();
    public final RenderManager renderManager = new RenderManager();
    private final SoundHandler soundHandler = new SoundHandler();
    private final LanguageManager languageManager = new LanguageManager();
    private final IResourceManager resourceManager = location -> {
        String path = "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
        InputStream stream = Minecraft.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) {
            throw new FileNotFoundException(path);
        }
        return () -> stream;
    };

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** getSoundHandler */
    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /** getResourceManager */
    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    /** getLanguageManager */
    public LanguageManager func_135016_M() {
        return languageManager;
    }

    /** One client tick: the world ticks and the sounds update between the tick's start and end events. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71441_e != null) {
            field_71441_e.tick();
        }
        soundHandler.update();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** A key pressed on the keyboard, by its LWJGL code. */
    public void pressKey(int keyCode) {
        KeyBinding.onTick(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }
}
