package com.dranevex.minecars.client;

import com.dranevex.minecars.MineCarsMod;
import com.dranevex.minecars.entity.EntityDrillMineCar;
import com.dranevex.minecars.network.MessageRefuel;
import com.dranevex.minecars.network.MessageToggleDrill;
import com.dranevex.minecars.network.MineCarsNetwork;
import com.dranevex.minecars.util.Lang;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Cliente:
 * - Teclas del taladro: toggle (R) y refuel (F, con el item en la mano), solo montado en el carro.
 * - Recordatorios por chat: cómo repostar (al subir sin combustible y mientras se intenta mover sin él)
 *   y cómo activar el taladro.
 * - El "chamba" de cada taladro activo, si el .ogg está en el mod.
 */
public class ClientEventHandler {

    // Teclas por defecto: 19 = R, 33 = F (códigos LWJGL).
    public static final KeyBinding KEY_TOGGLE_DRILL = new KeyBinding(
            Lang.pick("Taladro: activar/desactivar", "Drill: toggle on/off"), 19, "MineCars");
    public static final KeyBinding KEY_REFUEL = new KeyBinding(
            Lang.pick("Taladro: repostar (con item en mano)", "Drill: refuel (with item in hand)"), 33, "MineCars");

    private int noFuelReminderTimer = 0;
    private int activateHintTimer = 0;
    private boolean wasRidingLastTick = false;

    // Un MovingSound por carro con el taladro activo, buscando los taladros entre las entidades cargadas.
    private int chambaScanTimer = 0;
    /**
     * Weak keys let carts that are unloaded or dead drop out of the map without an explicit
     * remove; their sounds stop themselves through donePlaying.
     */
    private final Map<EntityDrillMineCar, ChambaMovingSound> chambaSounds = new WeakHashMap<>();
    /**
     * Static and cached after the first lookup. If the file can't be opened, the chamba scan is
     * skipped for the rest of the session.
     */
    private static Boolean chambaPresent = null;          // ¿está el .ogg en el mod? (opcional)

    private static boolean chambaSongPresent() {
        if (chambaPresent == null) {
            try {
                // The stream is opened only to test that the file exists and is closed at once;
                // any IOException counts as absent.
                Minecraft.func_71410_x().func_110442_L().func_110536_a(
                        new ResourceLocation(MineCarsMod.MODID, "sounds/drill/chamba.ogg")).close();
                chambaPresent = true;
            } catch (IOException e) { chambaPresent = false; }
        }
        return chambaPresent;
    }

    /**
     * Registering puts both keys in the controls menu under the MineCars category.
     */
    public static void registerKeyBindings() {
        ClientRegistry.registerKeyBinding(KEY_TOGGLE_DRILL);
        ClientRegistry.registerKeyBinding(KEY_REFUEL);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        if (player == null) return;

        Entity ridden = player.func_184187_bx();
        // Both keys do nothing unless the player is riding a drill cart; presses on foot are
        // consumed here, so none of them is sent after boarding.
        if (!(ridden instanceof EntityDrillMineCar)) {
            KEY_TOGGLE_DRILL.func_151468_f();
            KEY_REFUEL.func_151468_f();
            return;
        }

        // Each call consumes one queued press, so one key press sends one message.
        if (KEY_TOGGLE_DRILL.func_151468_f()) {
            MineCarsNetwork.CHANNEL.sendToServer(new MessageToggleDrill());
        }
        if (KEY_REFUEL.func_151468_f()) {
            MineCarsNetwork.CHANNEL.sendToServer(new MessageRefuel());
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the work runs once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;
        // "Chamba" para cada taladro activo y con combustible; el sonido se apaga solo al desactivarse.
        if (chambaSongPresent() && ++chambaScanTimer >= 5) {    // cada 5 ticks: no hace falta recorrer las entidades cada tick
            chambaScanTimer = 0;
            for (Entity e : mc.field_71441_e.field_72996_f) {
                if (!(e instanceof EntityDrillMineCar)) continue;
                EntityDrillMineCar car = (EntityDrillMineCar) e;
                boolean active = car.isDrillActive() && car.isFueled();
                ChambaMovingSound cur = chambaSounds.get(car);
                if (active) {
                    // A sound that marked itself done, for example when the drill was briefly off
                    // between scans, is replaced rather than left silent.
                    if (cur == null || cur.func_147667_k()) {                // sin sonido o el anterior ya terminó
                        ChambaMovingSound s = new ChambaMovingSound(car);
                        chambaSounds.put(car, s);
                        mc.func_147118_V().func_147682_a(s);
                    }
                } else if (cur != null) {
                    // Dropping the entry lets the next activation start a fresh sound; the old one
                    // stops itself on its next update.
                    chambaSounds.remove(car);                                // el sonido se para solo (donePlaying)
                }
            }
        }

        EntityPlayerSP player = mc.field_71439_g;
        boolean ridingCar = player != null && player.func_184187_bx() instanceof EntityDrillMineCar;

        // Getting off resets every timer, so the next ride counts from zero and shows the boarding
        // message again.
        if (!ridingCar) {
            noFuelReminderTimer = 0;
            activateHintTimer = 0;
            wasRidingLastTick = false;
            return;
        }

        EntityDrillMineCar car = (EntityDrillMineCar) player.func_184187_bx();

        // Al subir a un carro sin combustible: decirlo una vez.
        if (!wasRidingLastTick && !car.isFueled()) {
            // § codes set colours: e yellow, f white for the key name, b aqua.
            printChat("\u00a7e" + Lang.pick("Sin combustible: pon carbon, madera, o un cubo de lava (",
                    "Out of fuel: add coal, wood, or a lava bucket (") + "\u00a7f" + KEY_REFUEL.getDisplayName()
                    + "\u00a7e" + Lang.pick(" para repostar montado).", " to refuel while riding)."));
        }
        wasRidingLastTick = true;

        if (!car.isFueled()) {
            // Sin combustible: recordarlo cada 100 ticks solo mientras intenta moverse.
            boolean tryingToMove = player.field_191988_bg != 0.0F || player.field_70702_br != 0.0F;
            // The counter advances only on ticks with movement input and keeps its count in
            // between. The reminder comes after 100 such ticks, which is 5 s at 20 ticks per
            // second.
            if (tryingToMove && ++noFuelReminderTimer >= 100) {
                noFuelReminderTimer = 0;
                printChat("\u00a7e" + Lang.pick("Sin combustible: pon carbon, madera, o un cubo de lava (",
                        "Out of fuel: add coal, wood, or a lava bucket (") + "\u00a7f" + KEY_REFUEL.getDisplayName()
                        + "\u00a7e" + Lang.pick(" para repostar montado).", " to refuel while riding)."));
            }
        } else {
            noFuelReminderTimer = 0;
            // Con combustible pero el taladro apagado: recordar la tecla cada 600 ticks.
            if (!car.isDrillActive() && ++activateHintTimer >= 600) {
                activateHintTimer = 0;
                printChat("\u00a7b" + Lang.pick("Pulsa ", "Press ")
                        + "\u00a7f" + KEY_TOGGLE_DRILL.getDisplayName()
                        + "\u00a7b" + Lang.pick(" para activar el taladro.", " to turn on the drill."));
            }
        }
    }

    @SideOnly(Side.CLIENT)
    private void printChat(String message) {
        Minecraft.func_71410_x().field_71456_v.func_146158_b()
                .func_146227_a(new TextComponentString(message));
    }
}
