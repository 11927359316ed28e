// Stand-in for Minecraft's crafting-table recipe (its container type is not modelled).
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<Void> {
}
