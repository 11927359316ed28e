package com.callavex.item;

import com.callavex.RingPlus;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The attribute table a relic can roll.
 *
 * <p>Vanilla constants are referenced directly. The RPG attributes are looked up by
 * registry id from the Forge registry, so this class links cleanly on a vanilla-only
 * install too.
 */
public final class RelicAttributes {
    private RelicAttributes() {
    }

    // ---- Vanilla ----
    public static final Supplier<Attribute> MAX_HEALTH = () -> Attributes.f_22276_;
    public static final Supplier<Attribute> MOVEMENT_SPEED = () -> Attributes.f_22279_;
    public static final Supplier<Attribute> ATTACK_DAMAGE = () -> Attributes.f_22281_;
    public static final Supplier<Attribute> ATTACK_SPEED = () -> Attributes.f_22283_;
    public static final Supplier<Attribute> ARMOR = () -> Attributes.f_22284_;
    public static final Supplier<Attribute> ARMOR_TOUGHNESS = () -> Attributes.f_22285_;
    public static final Supplier<Attribute> KNOCKBACK_RESISTANCE = () -> Attributes.f_22278_;
    public static final Supplier<Attribute> LUCK = () -> Attributes.f_22286_;

    // ---- RPG ----
    public static final Supplier<Attribute> MAX_MANA = rpg("max_mana");
    public static final Supplier<Attribute> MANA_REGEN = rpg("mana_regen");
    public static final Supplier<Attribute> MAX_STAMINA = rpg("max_stamina");
    public static final Supplier<Attribute> STAMINA_REGEN = rpg("stamina_regen");
    public static final Supplier<Attribute> CRIT_CHANCE = rpg("crit_chance");
    public static final Supplier<Attribute> CRIT_DAMAGE = rpg("crit_damage");
    public static final Supplier<Attribute> DODGE_CHANCE = rpg("dodge_chance");
    public static final Supplier<Attribute> PHYSICAL_DAMAGE = rpg("physical_damage");
    public static final Supplier<Attribute> MAGIC_DAMAGE = rpg("magic_damage");
    public static final Supplier<Attribute> FIRE_DAMAGE = rpg("fire_damage");
    public static final Supplier<Attribute> LIFE_STEAL = rpg("life_steal");
    public static final Supplier<Attribute> COOLDOWN_REDUCTION = rpg("cooldown_reduction");
    public static final Supplier<Attribute> RESISTANCE = rpg("resistance");
    public static final Supplier<Attribute> CARRY_CAPACITY = rpg("carry_capacity");
    public static final Supplier<Attribute> HEALTH_REGEN = rpg("health_regen");
    public static final Supplier<Attribute> DROP_QUALITY = rpg("drop_quality");

    /**
     * Resolves an RPG attribute lazily. The returned supplier looks the attribute up in
     * the Forge registry, caches it once found, and returns {@code null} while the
     * registry entry is missing.
     */
    private static Supplier<Attribute> rpg(String path) {
        return new Supplier<>() {
            // Null is never stored, so a missing attribute is looked up again on each call. Once
            // found, the value stays fixed.
            private Attribute cached;

            @Nullable
            @Override
            public Attribute get() {
                if (cached == null) {
                    cached = ForgeRegistries.ATTRIBUTES.getValue(RingPlus.rpgId(path));
                }
                return cached;
            }
        };
    }
}
