/*
 * Stores a tooltip key and passes the rarity to the item properties at construction; the tooltip
 * override then adds one line from that key to every stack.
 */
package com.callavex.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/** A crafting component (essence, ring blank, relic core): a plain item with one tooltip line. */
public class MaterialItem extends Item {
    private final String tooltipKey;

    public MaterialItem(String tooltipKey, Rarity rarity) {
        super(new Properties().m_41497_(rarity));
        this.tooltipKey = tooltipKey;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds the same single gray line whatever the stack, level or flag; level may be null.
        tooltip.add(Component.m_237115_(tooltipKey).m_130940_(ChatFormatting.GRAY));
    }
}
