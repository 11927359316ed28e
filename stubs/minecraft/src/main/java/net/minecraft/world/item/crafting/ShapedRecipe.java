// Stand-in for Minecraft's shaped crafting recipe: ingredients row-major, width x height.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

/**
 * No height here; Minecraft's also stores one.
 */
public class ShapedRecipe implements CraftingRecipe {
    private final int width;
    private final NonNullList<Ingredient> ingredients;
    private final ItemStack result;

    public ShapedRecipe(int width, List<Ingredient> ingredients, ItemStack result) {
        this.width = width;
        this.ingredients = new NonNullList<>(ingredients);
        this.result = result;
    }

    public int m_44220_() {
        return width;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }
}
