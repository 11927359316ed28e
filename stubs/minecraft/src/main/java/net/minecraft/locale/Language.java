// Stand-in for Minecraft's language table, read from assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;

import net.minecraft.network.chat.Component;

public final class Language {
    private static Language instance = new Language(Map.of());

    private final Map<String, String> table;
    /**
     * Minecraft's Language keeps no record of missing keys; this stub collects every key that
     * format fails to find.
     */
    private final Set<String> missing = new HashSet<>();

    private Language(Map<String, String> table) {
        this.table = table;
    }

    public static Language getInstance() {
        return instance;
    }

    /** Loads the en_us tables of the given namespaces (minecraft and every loaded mod). */
    public static void load(Iterable<String> namespaces) {
        Map<String, String> table = new HashMap<>();
        try {
            for (String namespace : namespaces) {
                for (URL url : Collections.list(Language.class.getClassLoader()
                        .getResources("assets/" + namespace + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        table.putAll(new Gson().<Map<String, String>>fromJson(reader,
                                new TypeToken<Map<String, String>>() { }.getType()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        instance = new Language(table);
    }

    public Set<String> keys() {
        return table.keySet();
    }

    /** The keys asked for that the table does not hold. */
    public Set<String> missing() {
        return missing;
    }

    /** The translation of {@code key} with {@code %s} filled; an unknown key shows as itself. */
    public String format(String key, Object[] args) {
        String pattern = table.get(key);
        if (pattern == null) {
            missing.add(key);
            pattern = key;
        }
        if (args.length == 0) {
            return pattern;
        }
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
        }
        try {
            return String.format(pattern, texts);
        } catch (IllegalFormatException e) {
            // A pattern that String.format rejects comes back unfilled. Minecraft fills
            // translations with its own %s parser rather than String.format.
            return pattern;
        }
    }
}
