package com.callavex.client.gui.guide;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * One sidebar chapter: an icon, a title, and the ordered blocks that make up
 * its page.
 */
public record GuideChapter(ItemStack icon, Component title, List<GuideBlock> blocks) {}
