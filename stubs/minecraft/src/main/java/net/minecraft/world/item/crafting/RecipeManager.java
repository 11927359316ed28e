// Stand-in for Minecraft's recipe manager: data/<ns>/recipes/*.json of the loaded mods.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

public class RecipeManager {
    private static final Logger LOGGER = LogUtils.getLogger();

    private final Map<ResourceLocation, Recipe<?>> recipes = new HashMap<>();

    /** Reads every recipe file under {@code data/<ns>/recipes/} of the given mod roots. */
    public RecipeManager(Iterable<Path> roots) {
        for (Path root : roots) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                    Path relative = data.relativize(file);
                    if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipes")) {
                        continue;
                    }
                    String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                    ResourceLocation id = new ResourceLocation(relative.getName(0).toString(),
                            path.substring(0, path.length() - ".json".length()));
                    try {
                        recipes.put(id, parse(JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
                    } catch (RuntimeException e) {
                        LOGGER.error("Skipping recipe {}: {}", id, e.getMessage());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(recipes.get(id));
    }

    /**
     * Only shaped and shapeless crafting recipes with one item per ingredient are read. Tag or
     * list ingredients and other types fail here, so the recipe is skipped, where the game accepts
     * them. Forge load conditions are ignored.
     */
    private static Recipe<?> parse(JsonObject json) {
        String type = json.get("type").getAsString();
        JsonObject result = json.getAsJsonObject("result");
        ItemStack output = new ItemStack(item(result), result.has("count") ? result.get("count").getAsInt() : 1);
        List<Ingredient> ingredients = new ArrayList<>();
        if (type.equals("minecraft:crafting_shaped")) {
            JsonArray pattern = json.getAsJsonArray("pattern");
            JsonObject key = json.getAsJsonObject("key");
            // Blank edges of the pattern stay as empty slots, whereas Minecraft trims empty outer
            // rows and columns.
            int width = pattern.get(0).getAsString().length();
            for (JsonElement row : pattern) {
                for (char symbol : row.getAsString().toCharArray()) {
                    ingredients.add(symbol == ' ' ? Ingredient.EMPTY
                            : new Ingredient(new ItemStack(item(key.getAsJsonObject(String.valueOf(symbol))))));
                }
            }
            return new ShapedRecipe(width, ingredients, output);
        }
        if (type.equals("minecraft:crafting_shapeless")) {
            for (JsonElement ingredient : json.getAsJsonArray("ingredients")) {
                ingredients.add(new Ingredient(new ItemStack(item(ingredient.getAsJsonObject()))));
            }
            return new ShapelessRecipe(ingredients, output);
        }
        throw new IllegalArgumentException("unknown recipe type " + type);
    }

    private static Item item(JsonObject json) {
        String id = json.get("item").getAsString();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + id);
        }
        return item;
    }
}
