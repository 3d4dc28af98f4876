// Stand-in for Forge's loader (Loader): loads one @Mod class for a side, in FML's order of events.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Unlike FML, which loads every mod and fires more lifecycle events, loads one mod and calls only
 * its preInit and init handlers, around the item and sound registry events.
 */
public class Loader {

    /**
     * Creates the mod, fills its @Mod.Instance and @SidedProxy fields, puts its
     * @Mod.EventBusSubscriber classes for the side on the event bus, then runs preInit, the item and
     * sound registry events, on the client the model event and the opening of each item model, and
     * init.
     */
    public static Object load(Class<?> modClass, Side side) throws Exception {
        FMLLaunchHandler.setSide(side);
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // Instance and proxy fields are filled only in the mod class itself, where FML also
            // fills them in the mod's other classes.
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (proxy != null) {
                String proxyClass = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(null, Class.forName(proxyClass).getDeclaredConstructor().newInstance());
            }
        }
        for (Class<?> type : modClasses(modClass)) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }

        lifecycle(mod, new FMLPreInitializationEvent());
        // No block registry event is posted, which Forge posts before the item one.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            for (ModelResourceLocation model : ModelLoader.itemModels) {
                Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation(
                        model.getResourceDomain(), "models/item/" + model.getResourcePath() + ".json")).close();
            }
        }
        lifecycle(mod, new FMLInitializationEvent());
        return mod;
    }

    private static void lifecycle(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    /** The classes in the mod's package and below, from the folder or jar the mod was loaded from. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        String root = modClass.getPackage().getName().replace('.', '/');
        Path source = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(source)) {
            try (Stream<Path> files = Files.walk(source.resolve(root))) {
                files.forEach(file -> names.add(source.relativize(file).toString().replace(File.separatorChar, '/')));
            }
        } else {
            try (JarFile jar = new JarFile(source.toFile())) {
                jar.stream().forEach(entry -> names.add(entry.getName()));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.startsWith(root + "/") && name.endsWith(".class")) {
                String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
                classes.add(Class.forName(className, false, modClass.getClassLoader()));
            }
        }
        return classes;
    }
}
