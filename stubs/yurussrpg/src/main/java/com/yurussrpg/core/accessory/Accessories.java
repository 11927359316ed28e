// Stand-in for yurussRPG's accessory slots: equip and unequip, set bonuses, and the accessories' tick
// and damage callbacks.
package com.yurussrpg.core.accessory;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.yurussrpg.api.AccessorySets;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yurussrpg", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class Accessories {
    private static final Map<Player, Map<AccessoryType, AccessorySlot>> SLOTS = new WeakHashMap<>();
    private static final Map<Player, Multimap<Attribute, AttributeModifier>> SET_BONUSES = new WeakHashMap<>();

    private Accessories() {
    }

    public static AccessorySlot slot(Player player, AccessoryType type) {
        return SLOTS.computeIfAbsent(player, p -> new EnumMap<>(AccessoryType.class))
                .computeIfAbsent(type, t -> new AccessorySlot());
    }

    /** Puts an accessory of the slot's type there, replacing what it held; anything else is refused. */
    public static boolean equip(Player player, AccessoryType type, ItemStack stack) {
        if (!(stack.m_41720_() instanceof IAccessory accessory) || accessory.getAccessoryType() != type) {
            return false;
        }
        unequip(player, type);
        AccessorySlot slot = slot(player, type);
        slot.stack = stack;
        accessory.onEquip(player, slot, stack);
        player.addModifiers(accessory.getAccessoryModifiers(slot, stack));
        updateSets(player);
        return true;
    }

    /** Empties the slot and returns what it held. */
    public static ItemStack unequip(Player player, AccessoryType type) {
        AccessorySlot slot = slot(player, type);
        ItemStack stack = slot.stack;
        if (stack.m_41619_()) {
            return stack;
        }
        IAccessory accessory = (IAccessory) stack.m_41720_();
        slot.stack = ItemStack.f_41583_;
        accessory.onUnequip(player, slot, stack);
        player.removeModifiers(accessory.getAccessoryModifiers(slot, stack));
        updateSets(player);
        return stack;
    }

    private static List<AccessorySlot> filled(Player player) {
        List<AccessorySlot> filled = new ArrayList<>();
        for (AccessoryType type : AccessoryType.values()) {
            if (!slot(player, type).stack.m_41619_()) {
                filled.add(slot(player, type));
            }
        }
        return filled;
    }

    /** Every set handler runs over the equipped stacks; what it hands over replaces the previous set modifiers. */
    private static void updateSets(Player player) {
        Multimap<Attribute, AttributeModifier> previous = SET_BONUSES.remove(player);
        if (previous != null) {
            player.removeModifiers(previous);
        }
        List<ItemStack> equipped = filled(player).stream().map(AccessorySlot::getStack).toList();
        Multimap<Attribute, AttributeModifier> bonuses = ArrayListMultimap.create();
        AccessorySets.handlers().forEach(handler -> handler.apply(player, equipped, bonuses::put));
        player.addModifiers(bonuses);
        SET_BONUSES.put(player, bonuses);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
            for (AccessorySlot slot : filled(event.player)) {
                ((IAccessory) slot.stack.m_41720_()).onTick(event.player, slot, slot.stack);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        float amount = event.getAmount();
        Entity source = event.getSource().m_7639_();
        if (source instanceof Player attacker) {
            for (AccessorySlot slot : filled(attacker)) {
                amount = ((IAccessory) slot.stack.m_41720_()).onPlayerAttack(attacker, slot.stack, event.getEntity(), amount);
            }
        }
        if (event.getEntity() instanceof Player defender) {
            for (AccessorySlot slot : filled(defender)) {
                amount = ((IAccessory) slot.stack.m_41720_()).onPlayerHurt(defender, slot.stack,
                        source instanceof LivingEntity living ? living : null, amount);
            }
        }
        event.setAmount(amount);
    }
}
