// Stand-in for yurussRPG's accessory item contract.
package com.yurussrpg.core.accessory;

import com.google.common.collect.Multimap;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IAccessory {
    AccessoryType getAccessoryType();

    Multimap<Attribute, AttributeModifier> getAccessoryModifiers(AccessorySlot slot, ItemStack stack);

    void onTick(Player player, AccessorySlot slot, ItemStack stack);

    float onPlayerHurt(Player player, ItemStack stack, @Nullable LivingEntity attacker, float damage);

    float onPlayerAttack(Player player, ItemStack stack, @Nullable LivingEntity target, float damage);

    void onEquip(Player player, AccessorySlot slot, ItemStack stack);

    void onUnequip(Player player, AccessorySlot slot, ItemStack stack);
}
