package com.callavex;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModLoader;

/** Loads the mods through the stand-in loader into a fresh game directory; one install per test JVM. */
public final class TestGame {
    /**
     * Set by load; configFile and setConfig only work after load has run.
     */
    private static Path gameDir;

    private TestGame() {
    }

    /**
     * Each call makes a new temporary directory, so each test class starts from freshly written
     * default configs.
     */
    public static void load(String... modIds) {
        try {
            gameDir = Files.createTempDirectory("callavex-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ModLoader.load(gameDir, modIds);
    }

    public static Path configFile() {
        return gameDir.resolve("config/callavex-common.toml");
    }

    /** Rewrites one value of the mod's config file and has the host reload it. */
    public static void setConfig(String key, String value) {
        try {
            Path file = configFile();
            // (?m) makes ^ and $ match per line. The value is written verbatim, so string values
            // must bring their own quotes.
            Files.writeString(file, Files.readString(file).replaceAll("(?m)^" + key + " = .*$", key + " = " + value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Rewriting the file alone is not seen in the game until reloadConfigs runs.
        ModLoader.reloadConfigs();
    }
}
