// Stand-in for yurussRPG's set-bonus API: handlers turn the equipped accessories into modifiers.
package com.yurussrpg.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class AccessorySets {
    private static final List<SetHandler> HANDLERS = new ArrayList<>();

    private AccessorySets() {
    }

    public static void register(SetHandler handler) {
        HANDLERS.add(handler);
    }

    public static List<SetHandler> handlers() {
        return HANDLERS;
    }

    @FunctionalInterface
    public interface SetHandler {
        void apply(Player player, List<ItemStack> equipped, BiConsumer<Attribute, AttributeModifier> sink);
    }
}
