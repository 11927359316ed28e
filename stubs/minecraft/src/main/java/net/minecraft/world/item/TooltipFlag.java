// Stand-in for Minecraft's tooltip flag (normal or advanced view).
package net.minecraft.world.item;

/**
 * Only NORMAL here; Minecraft's also has ADVANCED.
 */
public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() { };
}
