// Stand-in for FML's loader (host side): finds mods by META-INF/mods.toml, constructs them, posts the
// registry events and loads their configs.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.slf4j.Logger;

public final class ModLoader {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Map<String, Path> ROOTS = new LinkedHashMap<>();
    private static final Map<String, IEventBus> BUSES = new HashMap<>();
    private static final List<ModConfig> CONFIGS = new ArrayList<>();
    private static Path gameDir;
    private static String active;

    private ModLoader() {
    }

    /** Loads the mods with these ids, in this order, from the classpath; configs live in {@code gameDir/config}. */
    public static void load(Path gameDir, String... modIds) {
        ModLoader.gameDir = gameDir;
        Map<String, Path> found = discover();
        for (String modId : modIds) {
            Path root = found.get(modId);
            if (root == null) {
                throw new IllegalStateException("No mod " + modId + " on the classpath; found " + found.keySet());
            }
            ROOTS.put(modId, root);
        }
        ModList.set(ROOTS.keySet());
        List<String> namespaces = new ArrayList<>(List.of("minecraft"));
        namespaces.addAll(ROOTS.keySet());
        Language.load(namespaces);
        registerVanilla();
        ROOTS.forEach(ModLoader::construct);
        for (var registry : List.of(ForgeRegistries.ATTRIBUTES, ForgeRegistries.ITEMS, Registries.f_279569_)) {
            ROOTS.keySet().forEach(modId -> BUSES.get(modId).post(new RegisterEvent(registry)));
        }
        for (ModConfig config : CONFIGS) {
            config.getSpec().load(configFile(config));
            BUSES.get(config.getModId()).post(new ModConfigEvent.Loading(config));
        }
    }

    /** Reads every config file again and posts Reloading. */
    public static void reloadConfigs() {
        for (ModConfig config : CONFIGS) {
            config.getSpec().load(configFile(config));
            BUSES.get(config.getModId()).post(new ModConfigEvent.Reloading(config));
        }
    }

    private static Path configFile(ModConfig config) {
        return gameDir.resolve("config").resolve(config.getFileName());
    }

    /** The classpath roots of the loaded mods. */
    public static Collection<Path> roots() {
        return ROOTS.values();
    }

    static String activeMod() {
        return active;
    }

    /** The event bus of the mod being constructed. */
    public static IEventBus activeBus() {
        return BUSES.get(active);
    }

    static void registerConfig(ModConfig config) {
        CONFIGS.add(config);
    }

    private static Map<String, Path> discover() {
        Map<String, Path> mods = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Path toml = path(url);
                List<Config> entries = new TomlParser().parse(Files.readString(toml)).get("mods");
                for (Config entry : entries) {
                    mods.put(entry.get("modId"), toml.getParent().getParent());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    private static Path path(URL url) throws IOException {
        try {
            if (url.getProtocol().equals("jar")) {
                String jar = url.toString().substring("jar:".length(), url.toString().indexOf("!/"));
                return FileSystems.newFileSystem(Path.of(new URI(jar))).getPath("/META-INF/mods.toml");
            }
            return Path.of(url.toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    /** The 8 vanilla attributes as minecraft:generic.*, and every vanilla item the language table names. */
    private static void registerVanilla() {
        for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22283_,
                Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22278_, Attributes.f_22286_)) {
            ForgeRegistries.ATTRIBUTES.register(new ResourceLocation(attribute.m_22087_().substring("attribute.name.".length())), attribute);
        }
        for (String key : Language.getInstance().keys()) {
            // Each is a plain 64-stack Item with no behaviour of its own, unlike Minecraft, where
            // many items stack to 16 or 1.
            if (key.startsWith("item.minecraft.")) {
                ForgeRegistries.ITEMS.register(new ResourceLocation(key.substring("item.minecraft.".length())),
                        new Item(new Item.Properties()));
            }
        }
    }

    /** Constructs the @Mod class with its bus active and registers its @EventBusSubscriber classes. */
    private static void construct(String modId, Path root) {
        active = modId;
        BUSES.put(modId, new EventBus());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class") && !root.relativize(f).toString().contains("-")).toList()) {
                String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                            ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    LOGGER.debug("Skipping {}: {}", name, e.toString());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Subscriber classes go on their buses before the @Mod class is constructed, whereas Forge
        // constructs the mod first and injects subscribers afterwards.
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? BUSES.get(modId) : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                try {
                    type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Failed to construct mod " + modId, e);
                }
            }
        }
        active = null;
    }
}
