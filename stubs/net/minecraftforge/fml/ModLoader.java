// Stand-in for the host (Forge): loads each mod whose META-INF/mods.toml is on the classpath, in Forge's order.
package net.minecraftforge.fml;

import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Mods are found as mods.toml files on the context class loader's classpath, not loaded from jars
 * in the mods folder as in Forge. Every event runs in turn on the calling thread, where Forge
 * dispatches setup events on worker threads.
 */
public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();
    private final List<FMLModContainer> mods = new ArrayList<>();
    private boolean started;

    public static ModLoader get() { return INSTANCE; }

    /** Loads the mods once; a later call does nothing. */
    public synchronized void loadMods() {
        if (started) return;
        started = true;
        try {
            load();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException("Mod loading failed", t);
        } finally {
            ModLoadingContext.get().setActiveContainer(null);
        }
    }

    private void load() throws Throwable {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ModLoader.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            List<? extends UnmodifiableConfig> entries = new TomlParser().parse(url).get("mods");
            // Only the first [[mods]] entry of each file is used, though Forge loads every entry.
            construct(entries.get(0).get("modId"), classNames(url), loader);
        }
        // Only blocks, items and entity types get a Register event here, while Forge fires one per
        // registry.
        fire(() -> new RegistryEvent.Register<>(ForgeRegistries.BLOCKS.getRegistryName(), ForgeRegistries.BLOCKS));
        fire(() -> new RegistryEvent.Register<>(ForgeRegistries.ITEMS.getRegistryName(), ForgeRegistries.ITEMS));
        fire(() -> new RegistryEvent.Register<>(ForgeRegistries.ENTITIES.getRegistryName(), ForgeRegistries.ENTITIES));
        // SERVER configs are never loaded here, unlike Forge, which loads them when a server
        // starts.
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.CLIENT, FMLPaths.CONFIGDIR.get());
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new HashMap<>();
        fire(() -> new EntityAttributeCreationEvent(attributes));
        ForgeHooks.putAttributes(attributes);
        fire(FMLCommonSetupEvent::new);
        // Fired on any side in this stub, though Forge fires client setup only on the physical
        // client.
        fire(FMLClientSetupEvent::new);
    }

    /** Constructs the @Mod(modId) class with its mod bus current, then registers its @EventBusSubscriber classes. */
    private void construct(String modId, List<String> classes, ClassLoader loader) throws Throwable {
        FMLModContainer container = new FMLModContainer(modId);
        ModLoadingContext.get().setActiveContainer(container);
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classes) {
            try { // loaded, not initialized
                Class<?> c = Class.forName(name, false, loader);
                Mod mod = c.getAnnotation(Mod.class);
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (mod != null && mod.value().equals(modId)) modClass = c;
                if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) subscribers.add(c);
            } catch (ClassNotFoundException | LinkageError | RuntimeException e) { // not loadable: not part of the mod
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside its mods.toml");
        try {
            Constructor<?> constructor = modClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            constructor.newInstance();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        for (Class<?> c : subscribers) c.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(c);
        mods.add(container);
    }

    private void fire(Supplier<? extends Event> event) {
        for (FMLModContainer mod : mods) {
            ModLoadingContext.get().setActiveContainer(mod);
            mod.getEventBus().post(event.get());
        }
    }

    /** The class names beside a mods.toml: in its directory or its jar. */
    private static List<String> classNames(URL modsToml) throws Exception {
        List<String> files = new ArrayList<>();
        if ("jar".equals(modsToml.getProtocol())) {
            URL jarUrl = ((JarURLConnection) modsToml.openConnection()).getJarFileURL();
            try (JarFile jar = new JarFile(Paths.get(jarUrl.toURI()).toFile())) {
                jar.stream().forEach(e -> files.add(e.getName()));
            }
        } else {
            Path root = Paths.get(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> walk = Files.walk(root)) {
                walk.forEach(p -> files.add(root.relativize(p).toString().replace('\\', '/')));
            }
        }
        List<String> names = new ArrayList<>();
        for (String f : files)
            if (f.endsWith(".class") && !f.endsWith("module-info.class") && !f.endsWith("package-info.class"))
                names.add(f.substring(0, f.length() - 6).replace('/', '.'));
        return names;
    }
}
