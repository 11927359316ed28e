package com.callavex.item;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.callavex.RingPlus;
import com.callavex.compat.RpgCompat;
import com.callavex.config.RingPlusConfig;
import com.callavex.core.RelicOrigin;
import com.callavex.core.RelicSets;
import com.callavex.core.RelicType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * Base class for every RingPlus trinket: attribute bonuses plus optional tick, damage
 * and equip hooks. In the offhand its modifiers are applied through
 * {@link #getAttributeModifiers}, and its hooks are called by
 * {@link com.callavex.event.OffhandRelicEvents}.
 */
public class RelicItem extends Item {
    @FunctionalInterface
    public interface TickHook {
        void tick(Player player, ItemStack stack);
    }

    @FunctionalInterface
    public interface DamageHook {
        /** Called with the damage that is about to be applied; returns the adjusted amount. */
        float apply(Player player, ItemStack stack, @Nullable LivingEntity target, float amount);
    }

    @FunctionalInterface
    public interface EquipHook {
        void run(Player player, ItemStack stack);
    }

    /**
     * The attribute stays a supplier, so it is only resolved when modifiers are built or checked.
     */
    private record Bonus(Supplier<Attribute> attribute, double amount, AttributeModifier.Operation operation) {
    }

    private final RelicType type;
    private final String key;
    private final List<Bonus> bonuses = new ArrayList<>();

    private TickHook tickHook;
    private DamageHook hurtHook;
    private DamageHook attackHook;
    private EquipHook equipHook;
    private EquipHook unequipHook;

    /**
     * Built on first use. Bonuses added afterwards are not included, and an attribute missing at
     * that moment stays missing even if it registers later.
     */
    private Multimap<Attribute, AttributeModifier> cachedModifiers;

    public RelicItem(RelicType type, String key, Rarity rarity) {
        // A relic never stacks.
        super(new Properties().m_41487_(1).m_41497_(rarity));
        this.type = type;
        this.key = key;
    }

    /** Adds a flat bonus. */
    public RelicItem bonus(Supplier<Attribute> attribute, double amount) {
        return bonus(attribute, amount, AttributeModifier.Operation.ADDITION);
    }

    public RelicItem bonus(Supplier<Attribute> attribute, double amount, AttributeModifier.Operation op) {
        bonuses.add(new Bonus(attribute, amount, op));
        return this;
    }

    /**
     * Each hook setter replaces the previous hook, so a relic has at most one hook of each kind.
     */
    public RelicItem onTick(TickHook hook) {
        this.tickHook = hook;
        return this;
    }

    public RelicItem onHurt(DamageHook hook) {
        this.hurtHook = hook;
        return this;
    }

    public RelicItem onAttack(DamageHook hook) {
        this.attackHook = hook;
        return this;
    }

    public RelicItem onEquipped(EquipHook hook) {
        this.equipHook = hook;
        return this;
    }

    public RelicItem onUnequipped(EquipHook hook) {
        this.unequipHook = hook;
        return this;
    }

    public RelicType relicType() {
        return type;
    }

    public String key() {
        return key;
    }

    /**
     * For key "ember_ring" this gives "item.callavex.ember_ring.effect".
     */
    public String effectKey() {
        return "item.callavex." + key + ".effect";
    }

    // ---- Attributes ----

    /**
     * The resolved modifier set, built once and cached. Bonuses whose attribute is not
     * registered are left out.
     */
    public Multimap<Attribute, AttributeModifier> relicModifiers() {
        if (cachedModifiers != null) {
            return cachedModifiers;
        }
        Multimap<Attribute, AttributeModifier> map = ArrayListMultimap.create();
        for (Bonus bonus : bonuses) {
            Attribute attribute = bonus.attribute().get();
            if (attribute == null) {
                continue; // the attribute is not registered
            }
            // The id depends only on key and attribute, so a relic should carry one bonus per
            // attribute; two would share a UUID.
            map.put(attribute, new AttributeModifier(
                    modifierId(attribute), "callaVex " + key, bonus.amount(), bonus.operation()));
        }
        cachedModifiers = map;
        return map;
    }

    /**
     * A deterministic id: the same relic and attribute always yield the same modifier
     * UUID.
     */
    private UUID modifierId(Attribute attribute) {
        // A name-based UUID stays the same across restarts and between client and server, so
        // adding and removing the modifier match. Relics with the same key share ids.
        String seed = "callavex:" + key + ":" + attribute.m_22087_();
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
    }

    /** Modifiers apply only from the offhand, and only while offhand relics are active. */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // All other slots get an empty map, so nothing applies from the main hand or armor.
        if (slot != EquipmentSlot.OFFHAND || !RingPlusConfig.offhandActive()) {
            return ImmutableMultimap.of();
        }
        return relicModifiers();
    }

    // ---- Hooks, called by whichever bridge is active ----

    /** Runs the tick hook, on the server side only. */
    public void runTick(Player player, ItemStack stack) {
        // This repeats the caller's side check, so the hook stays server-only whoever calls it.
        if (tickHook != null && !player.m_9236_().m_5776_()) {
            tickHook.tick(player, stack);
        }
    }

    public float runHurt(Player player, ItemStack stack, @Nullable LivingEntity attacker, float amount) {
        // Without a hook the amount passes through unchanged.
        return hurtHook == null ? amount : hurtHook.apply(player, stack, attacker, amount);
    }

    public float runAttack(Player player, ItemStack stack, @Nullable LivingEntity target, float amount) {
        return attackHook == null ? amount : attackHook.apply(player, stack, target, amount);
    }

    public void runEquip(Player player, ItemStack stack) {
        if (equipHook != null) {
            equipHook.run(player, stack);
        }
    }

    public void runUnequip(Player player, ItemStack stack) {
        if (unequipHook != null) {
            unequipHook.run(player, stack);
        }
    }

    // ---- Tooltip ----

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The setting is read once, so the list and the slot line below agree.
        boolean offhand = RingPlusConfig.offhandActive();

        // While offhand relics are active the modifiers come through getAttributeModifiers
        // and show in the item's slot tooltip; list them here only otherwise.
        if (!offhand) {
            for (Map.Entry<Attribute, AttributeModifier> entry : relicModifiers().entries()) {
                Attribute attribute = entry.getKey();
                AttributeModifier modifier = entry.getValue();
                // Never show the RPG attribute's internal registry name to a player.
                tooltip.add(Component.m_237113_(" "
                        + AttributeFormat.format(attribute, modifier.m_22218_(), modifier.m_22217_()) + " ")
                        .m_130940_(ChatFormatting.BLUE)
                        .m_7220_(Component.m_237115_(attribute.m_22087_())
                                .m_130940_(ChatFormatting.GRAY)));
            }
        }

        // The talent: one overridable sentence, not interpolated numbers.
        tooltip.add(Component.m_237115_(effectKey())
                .m_130944_(ChatFormatting.DARK_AQUA, ChatFormatting.ITALIC));

        // Set membership, when the stack has an origin.
        RelicOrigin origin = RelicSets.originOf(stack);
        if (origin != null) {
            tooltip.addAll(RelicSets.describe(origin));
        }

        boolean rpg = RpgCompat.isPresent();
        Component slot;
        // With both offhand and RPG active, the tooltip names both slots. Offhand alone names only
        // the offhand, and otherwise the relic type's accessory slot is shown.
        if (offhand && rpg) {
            slot = Component.m_237110_(RingPlus.key("tooltip", "slot_both"), type.displayName());
        } else if (offhand) {
            slot = Component.m_237115_(RingPlus.key("tooltip", "slot_offhand"));
        } else {
            slot = Component.m_237110_(RingPlus.key("tooltip", "slot_accessory"), type.displayName());
        }
        tooltip.add(slot.m_6881_().m_130940_(ChatFormatting.DARK_GRAY));

        // Without the RPG some bonuses cannot apply: say so up front.
        if (!rpg && hasUnresolvedBonuses()) {
            tooltip.add(Component.m_237115_(RingPlus.key("tooltip", "rpg_locked"))
                    .m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
        }
    }

    /** True when at least one bonus attribute is not registered. */
    private boolean hasUnresolvedBonuses() {
        for (Bonus bonus : bonuses) {
            // This looks up the live registry value rather than the cached modifiers.
            if (bonus.attribute().get() == null) {
                return true;
            }
        }
        return false;
    }
}
