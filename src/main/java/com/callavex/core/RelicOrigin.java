/*
 * Defines thirty set origins, each holding a lookup key and a list of three tiers that unlock at
 * 2, 4 and 6 worn pieces. The constants are built during class initialisation through the private
 * helpers tier, flat and percent, which wrap attribute suppliers and amounts into Bonus records;
 * the suppliers are stored but never called in this enum. Callers look an origin up with byKey,
 * then ask tiersFor how many of its tiers a given piece count reaches, or allTiers for the whole
 * list. displayName and prefix derive their strings from the same key.
 */
package com.callavex.core;

import com.callavex.item.RelicAttributes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * The element & theme system. Every recipe-made relic belongs to an origin, and an
 * origin scales across three tiers as its wearer assembles a matching set. Wear
 * fewer pieces than a tier demands and it is inert.
 */
public enum RelicOrigin {

    /**
     * Each tier repeats the earlier tier's bonuses at higher values rather than listing only what
     * is new. The lead bonus follows a fixed ratio: the 4-piece value is 1.625 times the 2-piece
     * one and the 6-piece value is 2.625 times it, so 1.92 becomes 3.12 and 5.04. The second bonus
     * grows by 1.6 from tier 4 to tier 6, as 2.4 becomes 3.84. tiersFor(6) on EMBER returns all
     * three of these tiers, not only the last.
     */
    EMBER("ember",      List.of(tier(2, flat(RelicAttributes.FIRE_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.FIRE_DAMAGE, 3.12), flat(RelicAttributes.PHYSICAL_DAMAGE, 2.4)), tier(6, flat(RelicAttributes.FIRE_DAMAGE, 5.04), flat(RelicAttributes.PHYSICAL_DAMAGE, 3.84), flat(RelicAttributes.RESISTANCE, 0.064)))),
    GLACIER("glacier",  List.of(tier(2, flat(RelicAttributes.ARMOR, 2.4)), tier(4, flat(RelicAttributes.ARMOR, 3.9), flat(RelicAttributes.RESISTANCE, 0.04)), tier(6, flat(RelicAttributes.ARMOR, 6.3), flat(RelicAttributes.RESISTANCE, 0.064), flat(RelicAttributes.MAX_HEALTH, 6.4)))),
    /**
     * Percent entries give their amount as a fraction, so the 0.09 attack speed here means a 9%
     * multiplier, while the crit chance beside it is a flat addition of 0.052.
     */
    STORM("storm",      List.of(tier(2, flat(RelicAttributes.CRIT_CHANCE, 0.032)), tier(4, flat(RelicAttributes.CRIT_CHANCE, 0.052), percent(RelicAttributes.ATTACK_SPEED, 0.09)), tier(6, flat(RelicAttributes.CRIT_CHANCE, 0.084), percent(RelicAttributes.ATTACK_SPEED, 0.144), flat(RelicAttributes.MAGIC_DAMAGE, 3.84)))),
    ABYSS("abyss",      List.of(tier(2, flat(RelicAttributes.MAGIC_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.MAGIC_DAMAGE, 3.12), flat(RelicAttributes.CRIT_DAMAGE, 0.16)), tier(6, flat(RelicAttributes.MAGIC_DAMAGE, 5.04), flat(RelicAttributes.CRIT_DAMAGE, 0.256), flat(RelicAttributes.MAX_MANA, 25.6)))),
    VERDANT("verdant",  List.of(tier(2, flat(RelicAttributes.HEALTH_REGEN, 0.16)), tier(4, flat(RelicAttributes.HEALTH_REGEN, 0.26), flat(RelicAttributes.MAX_HEALTH, 4.0)), tier(6, flat(RelicAttributes.HEALTH_REGEN, 0.42), flat(RelicAttributes.MAX_HEALTH, 6.4), flat(RelicAttributes.MAX_STAMINA, 25.6)))),
    GILDED("gilded",    List.of(tier(2, flat(RelicAttributes.LUCK, 0.8)), tier(4, flat(RelicAttributes.LUCK, 1.3), flat(RelicAttributes.DROP_QUALITY, 0.04)), tier(6, flat(RelicAttributes.LUCK, 2.1), flat(RelicAttributes.DROP_QUALITY, 0.064), flat(RelicAttributes.CARRY_CAPACITY, 25.6)))),
    BONE("bone",        List.of(tier(2, flat(RelicAttributes.PHYSICAL_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.PHYSICAL_DAMAGE, 3.12), flat(RelicAttributes.CRIT_DAMAGE, 0.16)), tier(6, flat(RelicAttributes.PHYSICAL_DAMAGE, 5.04), flat(RelicAttributes.CRIT_DAMAGE, 0.256), flat(RelicAttributes.ARMOR, 4.8)))),
    TIDE("tide",        List.of(tier(2, percent(RelicAttributes.MOVEMENT_SPEED, 0.048)), tier(4, percent(RelicAttributes.MOVEMENT_SPEED, 0.078), flat(RelicAttributes.MAX_STAMINA, 16.0)), tier(6, percent(RelicAttributes.MOVEMENT_SPEED, 0.126), flat(RelicAttributes.MAX_STAMINA, 25.6), flat(RelicAttributes.MAGIC_DAMAGE, 3.84)))),
    /**
     * Shares TIDE's movement speed values at every tier, and differs from it only in the second
     * and third bonuses, dodge chance and attack speed.
     */
    SKYBORN("skyborn",  List.of(tier(2, percent(RelicAttributes.MOVEMENT_SPEED, 0.048)), tier(4, percent(RelicAttributes.MOVEMENT_SPEED, 0.078), flat(RelicAttributes.DODGE_CHANCE, 0.04)), tier(6, percent(RelicAttributes.MOVEMENT_SPEED, 0.126), flat(RelicAttributes.DODGE_CHANCE, 0.064), percent(RelicAttributes.ATTACK_SPEED, 0.144)))),
    FORGE("forge",      List.of(tier(2, flat(RelicAttributes.ARMOR, 2.4)), tier(4, flat(RelicAttributes.ARMOR, 3.9), flat(RelicAttributes.ARMOR_TOUGHNESS, 2.0)), tier(6, flat(RelicAttributes.ARMOR, 6.3), flat(RelicAttributes.ARMOR_TOUGHNESS, 3.2), flat(RelicAttributes.ATTACK_DAMAGE, 3.2)))),
    VOID("void",        List.of(tier(2, flat(RelicAttributes.MAX_MANA, 12.8)), tier(4, flat(RelicAttributes.MAX_MANA, 20.8), flat(RelicAttributes.MANA_REGEN, 0.6)), tier(6, flat(RelicAttributes.MAX_MANA, 33.6), flat(RelicAttributes.MANA_REGEN, 0.96), flat(RelicAttributes.COOLDOWN_REDUCTION, 0.064)))),
    FUNGAL("fungal",    List.of(tier(2, flat(RelicAttributes.HEALTH_REGEN, 0.16)), tier(4, flat(RelicAttributes.HEALTH_REGEN, 0.26), flat(RelicAttributes.RESISTANCE, 0.04)), tier(6, flat(RelicAttributes.HEALTH_REGEN, 0.42), flat(RelicAttributes.RESISTANCE, 0.064), flat(RelicAttributes.MAX_MANA, 25.6)))),
    ANCIENT("ancient",  List.of(tier(2, flat(RelicAttributes.MAX_HEALTH, 3.2)), tier(4, flat(RelicAttributes.MAX_HEALTH, 5.2), flat(RelicAttributes.ARMOR, 3.0)), tier(6, flat(RelicAttributes.MAX_HEALTH, 8.4), flat(RelicAttributes.ARMOR, 4.8), flat(RelicAttributes.KNOCKBACK_RESISTANCE, 0.256)))),
    BLOOD("blood",      List.of(tier(2, flat(RelicAttributes.LIFE_STEAL, 0.048)), tier(4, flat(RelicAttributes.LIFE_STEAL, 0.078), flat(RelicAttributes.PHYSICAL_DAMAGE, 2.4)), tier(6, flat(RelicAttributes.LIFE_STEAL, 0.126), flat(RelicAttributes.PHYSICAL_DAMAGE, 3.84), flat(RelicAttributes.CRIT_DAMAGE, 0.256)))),
    FERAL("feral",      List.of(tier(2, percent(RelicAttributes.ATTACK_SPEED, 0.072)), tier(4, percent(RelicAttributes.ATTACK_SPEED, 0.117), percent(RelicAttributes.MOVEMENT_SPEED, 0.06)), tier(6, percent(RelicAttributes.ATTACK_SPEED, 0.189), percent(RelicAttributes.MOVEMENT_SPEED, 0.096), flat(RelicAttributes.CRIT_CHANCE, 0.064)))),
    LUNAR("lunar",      List.of(tier(2, flat(RelicAttributes.MAGIC_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.MAGIC_DAMAGE, 3.12), flat(RelicAttributes.MAX_MANA, 16.0)), tier(6, flat(RelicAttributes.MAGIC_DAMAGE, 5.04), flat(RelicAttributes.MAX_MANA, 25.6), flat(RelicAttributes.DODGE_CHANCE, 0.064)))),
    SOLAR("solar",      List.of(tier(2, flat(RelicAttributes.FIRE_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.FIRE_DAMAGE, 3.12), flat(RelicAttributes.ATTACK_DAMAGE, 2.0)), tier(6, flat(RelicAttributes.FIRE_DAMAGE, 5.04), flat(RelicAttributes.ATTACK_DAMAGE, 3.2), flat(RelicAttributes.HEALTH_REGEN, 0.32)))),
    CRYSTAL("crystal",  List.of(tier(2, flat(RelicAttributes.MAX_MANA, 12.8)), tier(4, flat(RelicAttributes.MAX_MANA, 20.8), flat(RelicAttributes.MANA_REGEN, 0.6)), tier(6, flat(RelicAttributes.MAX_MANA, 33.6), flat(RelicAttributes.MANA_REGEN, 0.96), flat(RelicAttributes.MAGIC_DAMAGE, 3.84)))),
    RUST("rust",        List.of(tier(2, flat(RelicAttributes.PHYSICAL_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.PHYSICAL_DAMAGE, 3.12), flat(RelicAttributes.ARMOR, 3.0)), tier(6, flat(RelicAttributes.PHYSICAL_DAMAGE, 5.04), flat(RelicAttributes.ARMOR, 4.8), flat(RelicAttributes.CARRY_CAPACITY, 25.6)))),
    ECHO("echo",        List.of(tier(2, flat(RelicAttributes.COOLDOWN_REDUCTION, 0.032)), tier(4, flat(RelicAttributes.COOLDOWN_REDUCTION, 0.052), flat(RelicAttributes.MAGIC_DAMAGE, 2.4)), tier(6, flat(RelicAttributes.COOLDOWN_REDUCTION, 0.084), flat(RelicAttributes.MAGIC_DAMAGE, 3.84), flat(RelicAttributes.DODGE_CHANCE, 0.064)))),
    CINDER("cinder",    List.of(tier(2, flat(RelicAttributes.FIRE_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.FIRE_DAMAGE, 3.12), flat(RelicAttributes.RESISTANCE, 0.04)), tier(6, flat(RelicAttributes.FIRE_DAMAGE, 5.04), flat(RelicAttributes.RESISTANCE, 0.064), flat(RelicAttributes.PHYSICAL_DAMAGE, 3.84)))),
    FROSTBOUND("frostbound", List.of(tier(2, flat(RelicAttributes.RESISTANCE, 0.032)), tier(4, flat(RelicAttributes.RESISTANCE, 0.052), flat(RelicAttributes.ARMOR, 3.0)), tier(6, flat(RelicAttributes.RESISTANCE, 0.084), flat(RelicAttributes.ARMOR, 4.8), flat(RelicAttributes.MAGIC_DAMAGE, 3.84)))),
    THORN("thorn",      List.of(tier(2, flat(RelicAttributes.PHYSICAL_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.PHYSICAL_DAMAGE, 3.12), flat(RelicAttributes.ARMOR, 3.0)), tier(6, flat(RelicAttributes.PHYSICAL_DAMAGE, 5.04), flat(RelicAttributes.ARMOR, 4.8), flat(RelicAttributes.MAX_HEALTH, 6.4)))),
    SPIRIT("spirit",    List.of(tier(2, flat(RelicAttributes.MANA_REGEN, 0.48)), tier(4, flat(RelicAttributes.MANA_REGEN, 0.78), flat(RelicAttributes.MAX_MANA, 16.0)), tier(6, flat(RelicAttributes.MANA_REGEN, 1.26), flat(RelicAttributes.MAX_MANA, 25.6), flat(RelicAttributes.HEALTH_REGEN, 0.32)))),
    DRAGON("dragon",    List.of(tier(2, flat(RelicAttributes.ATTACK_DAMAGE, 1.6)), tier(4, flat(RelicAttributes.ATTACK_DAMAGE, 2.6), flat(RelicAttributes.FIRE_DAMAGE, 2.4)), tier(6, flat(RelicAttributes.ATTACK_DAMAGE, 4.2), flat(RelicAttributes.FIRE_DAMAGE, 3.84), flat(RelicAttributes.CRIT_DAMAGE, 0.256)))),
    OBSIDIAN("obsidian", List.of(tier(2, flat(RelicAttributes.ARMOR, 2.4)), tier(4, flat(RelicAttributes.ARMOR, 3.9), flat(RelicAttributes.KNOCKBACK_RESISTANCE, 0.16)), tier(6, flat(RelicAttributes.ARMOR, 6.3), flat(RelicAttributes.KNOCKBACK_RESISTANCE, 0.256), flat(RelicAttributes.ARMOR_TOUGHNESS, 3.2)))),
    HONEY("honey",      List.of(tier(2, flat(RelicAttributes.MAX_HEALTH, 3.2)), tier(4, flat(RelicAttributes.MAX_HEALTH, 5.2), flat(RelicAttributes.HEALTH_REGEN, 0.2)), tier(6, flat(RelicAttributes.MAX_HEALTH, 8.4), flat(RelicAttributes.HEALTH_REGEN, 0.32), flat(RelicAttributes.MAX_STAMINA, 25.6)))),
    PRISM("prism",      List.of(tier(2, flat(RelicAttributes.MAGIC_DAMAGE, 1.92)), tier(4, flat(RelicAttributes.MAGIC_DAMAGE, 3.12), flat(RelicAttributes.MAX_MANA, 16.0)), tier(6, flat(RelicAttributes.MAGIC_DAMAGE, 5.04), flat(RelicAttributes.MAX_MANA, 25.6), flat(RelicAttributes.CRIT_CHANCE, 0.064)))),
    GALE("gale",        List.of(tier(2, percent(RelicAttributes.MOVEMENT_SPEED, 0.048)), tier(4, percent(RelicAttributes.MOVEMENT_SPEED, 0.078), percent(RelicAttributes.ATTACK_SPEED, 0.09)), tier(6, percent(RelicAttributes.MOVEMENT_SPEED, 0.126), percent(RelicAttributes.ATTACK_SPEED, 0.144), flat(RelicAttributes.MAX_STAMINA, 25.6)))),
    WARDEN("warden",    List.of(tier(2, flat(RelicAttributes.MAX_HEALTH, 3.2)), tier(4, flat(RelicAttributes.MAX_HEALTH, 5.2), flat(RelicAttributes.RESISTANCE, 0.04)), tier(6, flat(RelicAttributes.MAX_HEALTH, 8.4), flat(RelicAttributes.RESISTANCE, 0.064), flat(RelicAttributes.ATTACK_DAMAGE, 3.2))));

    /**
     * values() hands back a fresh array on every call, so the constants are captured once and
     * byKey scans this copy instead.
     */
    public static final RelicOrigin[] VALUES = values();

    private final String key;
    /**
     * In every constant the tiers are listed in ascending piece order; tiersFor keeps that order
     * in its result.
     */
    private final List<Tier> tiers;

    /**
     * Stores the list as given; every constant passes a List.of result, which cannot be modified
     * afterwards.
     */
    RelicOrigin(String key, List<Tier> tiers) {
        this.key = key;
        this.tiers = tiers;
    }

    /** Stable id of the origin, e.g. {@code "ember"}. */
    public String key() {
        return key;
    }

    /** The translated name of this origin's set. */
    public MutableComponent displayName() {
        // The translation key is the key after a fixed prefix, so EMBER looks up
        // "set.callavex.ember".
        return Component.m_237115_("set.callavex." + key);
    }

    /** The tier definitions whose piece requirement is met (or exceeded) by {@code pieces}, in ascending order. */
    public List<Tier> tiersFor(int pieces) {
        // A fresh, mutable list is built on each call, so callers may change it without touching
        // the stored tiers.
        List<Tier> active = new ArrayList<>();
        // Every tier is checked rather than stopping at the first one that is not met. For
        // example, 3 pieces yields only the 2-piece tier, 7 pieces yields all three, and 0 or a
        // negative count yields an empty list.
        for (Tier tier : tiers) {
            if (pieces >= tier.pieces()) active.add(tier);
        }
        return active;
    }

    /** Every tier of this origin, regardless of the wearer's piece count. */
    public List<Tier> allTiers() {
        // Unlike tiersFor, this returns the stored List.of list itself, which throws if a caller
        // tries to change it.
        return tiers;
    }

    /** The key followed by an underscore, e.g. {@code "ember_"}. */
    public String prefix() {
        // Built anew on each call by joining the key and an underscore, e.g. "frostbound" gives
        // "frostbound_".
        return key + "_";
    }

    public static RelicOrigin byKey(String key) {
        // Matching is exact and case-sensitive on the lowercase keys, so "Ember" finds nothing.
        for (RelicOrigin origin : VALUES) {
            if (origin.key.equals(key)) return origin;
        }
        // An unknown key, or a null one (equals returns false for null), ends here with null, so
        // callers must check the result.
        return null;
    }

    /**
     * The amount means nothing on its own: it is read according to the operation, as an added
     * number for ADDITION or a fraction for MULTIPLY_TOTAL.
     */
    public record Bonus(Supplier<Attribute> attribute, double amount, AttributeModifier.Operation operation) {}

    /**
     * pieces is the threshold tiersFor compares against with >=, so a wearer with exactly that
     * many pieces qualifies.
     */
    public record Tier(int pieces, List<Bonus> bonuses) {}

    private static Tier tier(int pieces, Bonus... bonuses) {
        // List.of copies the varargs array into an unmodifiable list and rejects a null bonus with
        // an exception, which would surface while the enum is being initialised.
        return new Tier(pieces, List.of(bonuses));
    }

    private static Bonus flat(Supplier<Attribute> attribute, double amount) {
        // ADDITION adds the amount straight to the attribute's value, e.g. EMBER's 2-piece tier
        // adds 1.92 fire damage.
        return new Bonus(attribute, amount, AttributeModifier.Operation.ADDITION);
    }

    private static Bonus percent(Supplier<Attribute> attribute, double amount) {
        // MULTIPLY_TOTAL scales the attribute's final value by one plus the amount, so 0.048
        // multiplies movement speed by 1.048, and several such modifiers multiply together rather
        // than adding.
        return new Bonus(attribute, amount, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }
}
