package com.callavex.compat.rpg;

import com.google.common.collect.Multimap;
import com.callavex.core.RelicType;
import com.callavex.item.RelicItem;
import com.yurussrpg.core.accessory.AccessorySlot;
import com.yurussrpg.core.accessory.AccessoryType;
import com.yurussrpg.core.accessory.IAccessory;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * A relic that is also an {@link IAccessory}.
 *
 * <p>Each accessory hook forwards to the matching relic behaviour: the relic's
 * modifiers as the accessory's attributes, and its tick, hurt, attack, equip
 * and unequip callbacks.
 */
public class RpgAccessoryRelicItem extends RelicItem implements IAccessory {

    /**
     * Fixed at construction from the relic type.
     */
    private final AccessoryType accessoryType;

    public RpgAccessoryRelicItem(RelicType type, String name, Rarity rarity) {
        super(type, name, rarity);
        // Relic types and accessory types share constant names.
        this.accessoryType = AccessoryType.valueOf(type.name());
    }

    @Override
    public AccessoryType getAccessoryType() {
        return accessoryType;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAccessoryModifiers(
            AccessorySlot slot, ItemStack stack) {
        // Slot and stack are ignored; every slot gets the same relic modifiers.
        return relicModifiers();
    }

    @Override
    public void onTick(Player player, AccessorySlot slot, ItemStack stack) {
        runTick(player, stack);
    }

    @Override
    public float onPlayerHurt(Player player, ItemStack stack, LivingEntity attacker, float damage) {
        // The relic hook's float is handed straight back to yurussrpg.
        return runHurt(player, stack, attacker, damage);
    }

    @Override
    public float onPlayerAttack(Player player, ItemStack stack, LivingEntity target, float damage) {
        return runAttack(player, stack, target, damage);
    }

    @Override
    public void onEquip(Player player, AccessorySlot slot, ItemStack stack) {
        runEquip(player, stack);
    }

    @Override
    public void onUnequip(Player player, AccessorySlot slot, ItemStack stack) {
        runUnequip(player, stack);
    }
}
