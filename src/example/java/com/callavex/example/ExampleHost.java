package com.callavex.example;

import com.callavex.config.RingPlusConfig;
import com.callavex.registry.ModCreativeTabs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.IntegratedServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the game's part for trying callaVex: loads the mods through the stand-in loader
 * (yurussRPG only when the argument {@code yurussrpg} is given), starts the server and walks
 * the mod's jobs, printing what each one does.
 */
public final class ExampleHost {
    private ExampleHost() {
    }

    public static void main(String[] args) throws Exception {
        boolean rpg = List.of(args).contains("yurussrpg");
        Path gameDir = Path.of("run");
        if (rpg) {
            ModLoader.load(gameDir, "yurussrpg", "callavex");
        } else {
            ModLoader.load(gameDir, "callavex");
        }
        Path config = gameDir.resolve("config/callavex-common.toml");
        System.out.println("== " + config + ":\n" + Files.readString(config));
        CreativeModeTab tab = ModCreativeTabs.MAIN.get();
        System.out.println("== Creative tab " + Registries.f_279569_.getKey(tab) + " \"" + tab.getDisplayName().getString()
                + "\": " + tab.getDisplayItems().size() + " items; off-hand relics active: " + RingPlusConfig.offhandActive());

        IntegratedServer server = new IntegratedServer();
    }
}
