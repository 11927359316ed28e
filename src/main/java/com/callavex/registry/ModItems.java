/*
 * Declares the mod's items as static RegistryObject fields, each registered through one
 * DeferredRegister and recorded in lookup lists while the class initializes. Every entry goes
 * through item(), which adds it to ALL; relic() wraps item() and also adds to RELICS, and
 * generated() wraps relic() and also fills GENERATED and ORIGIN_OF. Each relic's behaviour comes
 * from a lambda that configures a RelicItem with attribute bonuses and onTick, onAttack or onHurt
 * callbacks, handed to RpgCompat.relic inside the registry supplier. Static fields initialize top
 * to bottom, so the lists must stay declared above the first field that registers an item.
 */
package com.callavex.registry;

import com.callavex.RingPlus;
import com.callavex.compat.RpgCompat;
import com.callavex.core.RelicHooks;
import com.callavex.core.RelicType;
import com.callavex.core.RelicVerbs;
import com.callavex.item.MaterialItem;
import com.callavex.item.RelicAttributes;
import com.callavex.item.RelicCodexItem;
import com.callavex.item.RelicItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    /**
     * Every name registered below becomes the path of an id under RingPlus.MODID.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, RingPlus.MODID);

    /** Every registered item in registration order. */
    public static final List<RegistryObject<Item>> ALL = new ArrayList<>();
    /** Every registered relic, in registration order. */
    public static final List<RegistryObject<Item>> RELICS = new ArrayList<>();

    /**
     * Registers the supplier under name and records the returned RegistryObject in ALL.
     * DeferredRegister does not call the supplier here, only when the item registry event fires,
     * so the Item object does not exist yet when this returns.
     */
    private static RegistryObject<Item> item(String name, Supplier<Item> supplier) {
        RegistryObject<Item> obj = ITEMS.register(name, supplier);
        ALL.add(obj);
        return obj;
    }

    /**
     * Builds the relic lazily: the lambda captures type, name, rarity and config, and
     * RpgCompat.relic runs only when the register invokes it, so config is applied then rather
     * than during class initialization. The entry lands in ALL (through item) and then in RELICS.
     */
    private static RegistryObject<Item> relic(String name, RelicType type, Rarity rarity, UnaryOperator<RelicItem> config) {
        RegistryObject<Item> obj = item(name, () -> RpgCompat.relic(type, name, rarity, config));
        RELICS.add(obj);
        return obj;
    }

    /** Every relic registered through {@link #generated}. */
    public static final List<RegistryObject<Item>> GENERATED = new ArrayList<>();
    /** Generated relic name → its origin. */
    public static final Map<String, String> ORIGIN_OF = new HashMap<>();

    /**
     * Public, so relics can be added from outside this class; each call appends to ALL, RELICS and
     * GENERATED and maps name to origin. A repeated name replaces the earlier origin in ORIGIN_OF,
     * as HashMap.put overwrites.
     */
    public static RegistryObject<Item> generated(String name, RelicType type, Rarity rarity, String origin,
                                                 UnaryOperator<RelicItem> config) {
        RegistryObject<Item> obj = relic(name, type, rarity, config);
        GENERATED.add(obj);
        ORIGIN_OF.put(name, origin);
        return obj;
    }

    /**
     * Registers a plain MaterialItem whose tooltip key is RingPlus.key("tooltip", name); it goes
     * into ALL but not RELICS.
     */
    public static RegistryObject<Item> material(String name, Rarity rarity) {
        return item(name, () -> new MaterialItem(RingPlus.key("tooltip", name), rarity));
    }

    /**
     * MULTIPLY_TOTAL multiplies the attribute's final value by one plus the amount, so 0.04 with
     * PERCENT gives a factor of 1.04 and -0.03 gives 0.97.
     */
    public static final AttributeModifier.Operation PERCENT = AttributeModifier.Operation.MULTIPLY_TOTAL;

    /* ========================================================================
     * Rings.
     * ======================================================================== */

    public static final RegistryObject<Item> RING_OF_THE_EMBER = relic("ring_of_the_ember", RelicType.RING, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.ATTACK_DAMAGE, 1.0)
            .bonus(RelicAttributes.FIRE_DAMAGE, 1.5)
            .onAttack((p, s, t, d) -> { if (t != null) t.m_20254_(4); return d; }));

    /**
     * The attack callback returns d untouched and only acts on t, null-checking it first.
     */
    public static final RegistryObject<Item> RING_OF_THE_GLACIER = relic("ring_of_the_glacier", RelicType.RING, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.ARMOR, 1.0)
            .bonus(RelicAttributes.RESISTANCE, 0.03)
            .onAttack((p, s, t, d) -> { if (t != null) RelicHooks.effect(t, MobEffects.f_19597_, 60); return d; }));

    public static final RegistryObject<Item> RING_OF_THE_STORM = relic("ring_of_the_storm", RelicType.RING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.ATTACK_DAMAGE, 1.0)
            .bonus(RelicAttributes.CRIT_CHANCE, 0.04)
            .onAttack((p, s, t, d) -> {
                // Needs a target and a random draw from p.m_217043_() below 0.10F; then the flash
                // spawns at t's position and d is scaled by 1.4, so 10 becomes 14.
                if (t != null && p.m_217043_().m_188501_() < 0.10F) {
                    RelicHooks.lightningFlash(p.m_9236_(), t.m_20182_());
                    return d * 1.4F;
                }
                return d;
            }));

    /**
     * The heal is 8% of d capped at 2.0: d = 10 heals 0.8, while d = 30 would give 2.4 and is held
     * to 2.0. d is returned unchanged, and t is not checked because it is not used.
     */
    public static final RegistryObject<Item> RING_OF_THE_LEECH = relic("ring_of_the_leech", RelicType.RING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.LIFE_STEAL, 0.05)
            .onAttack((p, s, t, d) -> { RelicHooks.heal(p, Math.min(2.0F, d * 0.08F)); return d; }));

    public static final RegistryObject<Item> RING_OF_THE_MOUNTAIN = relic("ring_of_the_mountain", RelicType.RING, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.ARMOR, 2.0)
            .bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.30));

    /**
     * Both bonuses use PERCENT, so movement speed becomes 1.04 times and attack speed 1.05 times
     * the attribute total rather than a flat addition.
     */
    public static final RegistryObject<Item> RING_OF_THE_HARE = relic("ring_of_the_hare", RelicType.RING, Rarity.COMMON, r -> r
            .bonus(RelicAttributes.MOVEMENT_SPEED, 0.04, PERCENT)
            .bonus(RelicAttributes.ATTACK_SPEED, 0.05, PERCENT));

    /**
     * The refresh with 260 is issued on every tick while RelicHooks.lightAt(p) is below 6; at 6 or
     * above no refresh is issued.
     */
    public static final RegistryObject<Item> RING_OF_THE_OWL = relic("ring_of_the_owl", RelicType.RING, Rarity.UNCOMMON, r -> r
            .onTick((p, s) -> { if (RelicHooks.lightAt(p) < 6) RelicHooks.refresh(p, MobEffects.f_19611_, 260, 0); }));

    /**
     * Both refreshes share the p.m_5842_() check; the tide amulet pairs two refreshes under
     * p.m_20069_() instead.
     */
    public static final RegistryObject<Item> RING_OF_THE_DIVER = relic("ring_of_the_diver", RelicType.RING, Rarity.UNCOMMON, r -> r
            .onTick((p, s) -> { if (p.m_5842_()) { RelicHooks.refresh(p, MobEffects.f_19608_, 120, 0); RelicHooks.refresh(p, MobEffects.f_19593_, 60, 0); } }));

    /**
     * Compared strictly: a p.m_20186_() of 39.9 qualifies, 40.0 does not.
     */
    public static final RegistryObject<Item> RING_OF_THE_MINER = relic("ring_of_the_miner", RelicType.RING, Rarity.RARE, r -> r
            .onTick((p, s) -> { if (p.m_20186_() < 40.0) RelicHooks.refresh(p, MobEffects.f_19598_, 80, 0); }));

    public static final RegistryObject<Item> RING_OF_THE_ANVIL = relic("ring_of_the_anvil", RelicType.RING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.ARMOR_TOUGHNESS, 2.0)
            .bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.20));

    /**
     * Sends 20% of d back to a, capped at 4.0: d = 10 returns 2.0 and d = 30 returns 4.0. a is
     * null-checked and d itself passes through.
     */
    public static final RegistryObject<Item> RING_OF_THORNS = relic("ring_of_thorns", RelicType.RING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.ARMOR, 1.0)
            .onHurt((p, s, a, d) -> { if (a != null) a.m_6469_(p.m_269291_().m_269374_(p), Math.min(4.0F, d * 0.20F)); return d; }));

    /**
     * When RelicHooks.isNight(p) holds, each hit heals a flat 1.0 and raises d by 15% (10 becomes
     * 11.5); otherwise d passes through.
     */
    public static final RegistryObject<Item> RING_OF_THE_VAMPIRE = relic("ring_of_the_vampire", RelicType.RING, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.LIFE_STEAL, 0.04)
            .onAttack((p, s, t, d) -> {
                if (RelicHooks.isNight(p)) { RelicHooks.heal(p, 1.0F); return d * 1.15F; }
                return d;
            }));

    public static final RegistryObject<Item> RING_OF_THE_SUN = relic("ring_of_the_sun", RelicType.RING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.MAX_HEALTH, 2.0)
            .onAttack((p, s, t, d) -> {
                // Bonuses add rather than compound: daylight alone gives 1.15, the t.m_6336_()
                // match alone 1.25, both 1.40, so d = 10 returns 14.
                float mult = 1.0F;
                if (RelicHooks.inDaylight(p)) mult += 0.15F;
                if (t != null && t.m_6336_() == MobType.f_21641_) mult += 0.25F;
                return d * mult;
            }));

    public static final RegistryObject<Item> RING_OF_THE_MOON = relic("ring_of_the_moon", RelicType.RING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.LUCK, 1.0)
            .bonus(RelicAttributes.DODGE_CHANCE, 0.03)
            .onTick((p, s) -> { if (RelicHooks.isNight(p)) RelicHooks.refresh(p, MobEffects.f_19596_, 60, 0); }));

    /**
     * On top of the HEALTH_REGEN bonus, heals 1.0 on ticks where RelicHooks.everyTicks(p, 100) is
     * true.
     */
    public static final RegistryObject<Item> RING_OF_REGROWTH = relic("ring_of_regrowth", RelicType.RING, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.HEALTH_REGEN, 0.20)
            .onTick((p, s) -> { if (RelicHooks.everyTicks(p, 100)) RelicHooks.heal(p, 1.0F); }));

    /**
     * Compares p.m_21223_() with 95% of p.m_21233_(); with 20 for the latter, the former must be
     * at least 19 for d to rise by 15%.
     */
    public static final RegistryObject<Item> RING_OF_THE_DUELIST = relic("ring_of_the_duelist", RelicType.RING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.CRIT_DAMAGE, 0.20)
            .onAttack((p, s, t, d) -> p.m_21223_() >= p.m_21233_() * 0.95F ? d * 1.15F : d));

    /**
     * onTick takes a ready-made callback from RelicVerbs.magnet with 6.0 and 0.28 rather than a
     * lambda written here.
     */
    public static final RegistryObject<Item> RING_OF_THE_MAGNET = relic("ring_of_the_magnet", RelicType.RING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.CARRY_CAPACITY, 10.0)
            .onTick(RelicVerbs.magnet(6.0, 0.28)));

    public static final RegistryObject<Item> RING_OF_REBIRTH = relic("ring_of_rebirth", RelicType.RING, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.MAX_HEALTH, 2.0)
            .onHurt((p, s, a, d) -> {
                // d below p.m_21223_() passes straight through; only a value at or above that
                // reading reaches the cooldown check.
                if (d < p.m_21223_()) return d;
                // RelicHooks.cooldown keyed "RebirthReady" with 12000 decides whether the rescue
                // may run; on false, d goes through unchanged.
                if (!RelicHooks.cooldown(p, s, "RebirthReady", 12000)) return d;
                p.m_21153_(1.0F);
                RelicHooks.effect(p, MobEffects.f_19605_, 200, 1);
                RelicHooks.effect(p, MobEffects.f_19606_, 100, 1);
                RelicHooks.effect(p, MobEffects.f_19607_, 200, 0);
                p.m_20095_();
                RelicHooks.lightningFlash(p.m_9236_(), p.m_20182_());
                // Returning 0.0F replaces d entirely once the rescue steps above have run.
                return 0.0F;
            }));

    /* ========================================================================
     * Amulets, earrings, belts, cloaks and charms.
     * ======================================================================== */

    public static final RegistryObject<Item> AMULET_OF_THE_BULWARK = relic("amulet_of_the_bulwark", RelicType.AMULET, Rarity.RARE, r -> r
            .bonus(RelicAttributes.ARMOR, 3.0)
            .bonus(RelicAttributes.RESISTANCE, 0.05)
            .onHurt((p, s, a, d) -> d * 0.95F));

    public static final RegistryObject<Item> AMULET_OF_THE_WISP = relic("amulet_of_the_wisp", RelicType.AMULET, Rarity.RARE, r -> r
            .onTick((p, s) -> {
                // The rest runs only on ticks where everyTicks(p, 40) is true; hostilesNear gets
                // radius 14.0 and null as its third argument, whereas the wolf charm passes t.
                if (!RelicHooks.everyTicks(p, 40)) return;
                for (LivingEntity e : RelicHooks.hostilesNear(p, 14.0, null))
                    RelicHooks.refresh(e, MobEffects.f_19619_, 80, 0);
            }));

    /**
     * m_21023_ is checked first, so m_21195_ runs only when the effect is present.
     */
    public static final RegistryObject<Item> AMULET_OF_THE_SERPENT = relic("amulet_of_the_serpent", RelicType.AMULET, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.RESISTANCE, 0.03)
            .onTick((p, s) -> { if (p.m_21023_(MobEffects.f_19614_)) p.m_21195_(MobEffects.f_19614_); }));

    public static final RegistryObject<Item> AMULET_OF_THE_TIDE = relic("amulet_of_the_tide", RelicType.AMULET, Rarity.RARE, r -> r
            .onTick((p, s) -> {
                if (p.m_20069_()) {
                    RelicHooks.refresh(p, MobEffects.f_19608_, 120, 0);
                    RelicHooks.refresh(p, MobEffects.f_19592_, 60, 0);
                }
            }));

    public static final RegistryObject<Item> AMULET_OF_THE_RAM = relic("amulet_of_the_ram", RelicType.AMULET, Rarity.RARE, r -> r
            .bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.40)
            .onAttack((p, s, t, d) -> {
                if (t == null || !p.m_20142_()) return d;
                // knock the target away from the sprinting player
                t.m_147240_(0.6, p.m_20185_() - t.m_20185_(), p.m_20189_() - t.m_20189_());
                return d + 2.0F;
            }));

    public static final RegistryObject<Item> AMULET_OF_ALCHEMY = relic("amulet_of_alchemy", RelicType.AMULET, Rarity.EPIC, r -> r
            .onTick((p, s) -> {
                // Runs only when everyTicks(p, 20) is true.
                if (!RelicHooks.everyTicks(p, 20)) return;
                // List.copyOf takes a snapshot, so RelicHooks.extend can act on the effects
                // without altering the collection being iterated. Each effect passing both checks,
                // the second being m_19557_() below 400, is extended by 25.
                for (MobEffectInstance inst : List.copyOf(p.m_21220_()))
                    if (inst.m_19544_().m_19486_() && inst.m_19557_() < 400)
                        RelicHooks.extend(p, inst, 25);
            }));

    /**
     * The speed bonus always applies; the refresh for 40 is added only while p.m_20142_() is true.
     */
    public static final RegistryObject<Item> AMULET_OF_THE_ZEPHYR = relic("amulet_of_the_zephyr", RelicType.AMULET, Rarity.RARE, r -> r
            .bonus(RelicAttributes.MOVEMENT_SPEED, 0.05, PERCENT)
            .onTick((p, s) -> { if (p.m_20142_()) RelicHooks.refresh(p, MobEffects.f_19603_, 40, 0); }));

    public static final RegistryObject<Item> AMULET_OF_THE_HEARTH = relic("amulet_of_the_hearth", RelicType.AMULET, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.ARMOR, 1.0)
            .onTick((p, s) -> {
                // Called with 0 on every tick regardless of any condition, before the m_20095_
                // call, which needs both p.m_6060_() and everyTicks(p, 20).
                p.m_146917_(0);
                if (p.m_6060_() && RelicHooks.everyTicks(p, 20)) p.m_20095_();
            }));

    /**
     * Pure attribute relic with no callbacks; attack speed uses PERCENT, COOLDOWN_REDUCTION uses
     * bonus's two-argument form.
     */
    public static final RegistryObject<Item> EARRING_OF_ECHOES = relic("earring_of_echoes", RelicType.EARRING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.ATTACK_SPEED, 0.06, PERCENT)
            .bonus(RelicAttributes.COOLDOWN_REDUCTION, 0.08));

    public static final RegistryObject<Item> EARRING_OF_VENOM = relic("earring_of_venom", RelicType.EARRING, Rarity.UNCOMMON, r -> r
            .onAttack((p, s, t, d) -> { if (t != null) RelicHooks.effect(t, MobEffects.f_19614_, 80, 0); return d; }));

    /**
     * All three removals run every tick with no presence check, unlike the serpent amulet and ox
     * belt.
     */
    public static final RegistryObject<Item> EARRING_OF_CLARITY = relic("earring_of_clarity", RelicType.EARRING, Rarity.UNCOMMON, r -> r
            .onTick((p, s) -> {
                p.m_21195_(MobEffects.f_19610_);
                p.m_21195_(MobEffects.f_19604_);
                p.m_21195_(MobEffects.f_216964_);
            }));

    /**
     * Same effect as the moon ring's refresh but with amplifier 1 instead of 0, and gated on
     * p.m_6047_().
     */
    public static final RegistryObject<Item> EARRING_OF_WHISPERS = relic("earring_of_whispers", RelicType.EARRING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.DODGE_CHANCE, 0.04)
            .onTick((p, s) -> { if (p.m_6047_()) RelicHooks.refresh(p, MobEffects.f_19596_, 40, 1); }));

    /**
     * Adds 25% when t.m_6060_() is true, so 8 becomes 10; a null t returns d.
     */
    public static final RegistryObject<Item> EARRING_OF_EMBERS = relic("earring_of_embers", RelicType.EARRING, Rarity.RARE, r -> r
            .bonus(RelicAttributes.FIRE_DAMAGE, 1.0)
            .onAttack((p, s, t, d) -> (t != null && t.m_6060_()) ? d * 1.25F : d));

    /**
     * The removal runs only when m_21023_ reports the effect present.
     */
    public static final RegistryObject<Item> BELT_OF_THE_OX = relic("belt_of_the_ox", RelicType.BELT, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.CARRY_CAPACITY, 50.0)
            .bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.20)
            .onTick((p, s) -> { if (p.m_21023_(MobEffects.f_19599_)) p.m_21195_(MobEffects.f_19599_); }));

    public static final RegistryObject<Item> BELT_OF_THE_WANDERER = relic("belt_of_the_wanderer", RelicType.BELT, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.MOVEMENT_SPEED, 0.04, PERCENT)
            .onTick((p, s) -> { if (p.m_20142_()) RelicHooks.refresh(p, MobEffects.f_19596_, 40, 0); }));

    public static final RegistryObject<Item> BELT_OF_PROVISIONS = relic("belt_of_provisions", RelicType.BELT, Rarity.RARE, r -> r
            .onTick((p, s) -> {
                // Every 200, if p.m_36324_().m_38702_() is below 16, adds 1 and 0.2F through
                // m_38707_; at 16 or above nothing is added.
                if (RelicHooks.everyTicks(p, 200) && p.m_36324_().m_38702_() < 16)
                    p.m_36324_().m_38707_(1, 0.2F);
            }));

    /**
     * The negative PERCENT value gives movement speed a 0.97 factor, while the other two bonuses
     * use bonus's two-argument form.
     */
    public static final RegistryObject<Item> BELT_OF_THE_GIANT = relic("belt_of_the_giant", RelicType.BELT, Rarity.RARE, r -> r
            .bonus(RelicAttributes.MAX_HEALTH, 4.0)
            .bonus(RelicAttributes.KNOCKBACK_RESISTANCE, 0.30)
            .bonus(RelicAttributes.MOVEMENT_SPEED, -0.03, PERCENT));

    public static final RegistryObject<Item> CLOAK_OF_THE_RAVEN = relic("cloak_of_the_raven", RelicType.CLOAK, Rarity.RARE, r -> r
            .onTick((p, s) -> {
                // Clamps f_19789_ to at most 3.0 on every tick; values at or below 3.0 are left
                // alone.
                if (p.f_19789_ > 3.0F) p.f_19789_ = 3.0F;
                // The refresh needs both p.m_6047_() and m_20184_().f_82480_ below -0.20.
                if (p.m_6047_() && p.m_20184_().f_82480_ < -0.20)
                    RelicHooks.refresh(p, MobEffects.f_19591_, 40, 0);
            }));

    /**
     * Applies to a with amplifier 2, versus 1 on the spider charm; a null a skips it.
     */
    public static final RegistryObject<Item> CLOAK_OF_FROST = relic("cloak_of_frost", RelicType.CLOAK, Rarity.RARE, r -> r
            .bonus(RelicAttributes.RESISTANCE, 0.03)
            .onHurt((p, s, a, d) -> { if (a != null) RelicHooks.effect(a, MobEffects.f_19597_, 60, 2); return d; }));

    public static final RegistryObject<Item> CLOAK_OF_THE_VOID = relic("cloak_of_the_void", RelicType.CLOAK, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.DODGE_CHANCE, 0.03)
            .onHurt((p, s, a, d) -> {
                // Proceeds only when p.m_21223_() over p.m_21233_() is below 0.30: 5 of 20 (0.25)
                // qualifies, 6 of 20 (0.30) does not.
                if (p.m_21223_() / p.m_21233_() >= 0.30F) return d;
                // 30 * 20 makes the cooldown length 600, keyed "VoidReady".
                if (!RelicHooks.cooldown(p, s, "VoidReady", 30 * 20)) return d;
                // Up to 16 random destinations are tried; x and z offsets lie within 8 either side
                // of p, y adds m_188503_(8) minus 4, and the loop stops at the first m_20984_ call
                // that returns true.
                for (int i = 0; i < 16; i++) {
                    double x = p.m_20185_() + (p.m_217043_().m_188500_() - 0.5) * 16.0;
                    double y = p.m_20186_() + p.m_217043_().m_188503_(8) - 4.0;
                    double z = p.m_20189_() + (p.m_217043_().m_188500_() - 0.5) * 16.0;
                    if (p.m_20984_(x, y, z, true)) break;
                }
                // d is halved whether or not any attempt succeeded.
                return d * 0.5F;
            }));

    public static final RegistryObject<Item> CLOAK_OF_THE_MIRROR = relic("cloak_of_the_mirror", RelicType.CLOAK, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.ARMOR_TOUGHNESS, 1.0)
            .onHurt((p, s, a, d) -> {
                // Acts only above 6.0: d = 10 applies the effect and sends 1.5 to a, d = 6 does
                // nothing. d is returned unchanged either way.
                if (d > 6.0F) {
                    RelicHooks.effect(p, MobEffects.f_19606_, 60, 1);
                    if (a != null) a.m_6469_(p.m_269291_().m_269374_(p), d * 0.15F);
                }
                return d;
            }));

    /**
     * Pure attribute relic; LUCK and DROP_QUALITY use bonus's two-argument form.
     */
    public static final RegistryObject<Item> CHARM_OF_THE_FOX = relic("charm_of_the_fox", RelicType.CHARM, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.LUCK, 1.5)
            .bonus(RelicAttributes.DROP_QUALITY, 0.10));

    /**
     * While p.m_6047_() is true, d is cut by 25%, so 8 becomes 6.
     */
    public static final RegistryObject<Item> CHARM_OF_THE_TURTLE = relic("charm_of_the_turtle", RelicType.CHARM, Rarity.UNCOMMON, r -> r
            .bonus(RelicAttributes.ARMOR, 1.0)
            .onHurt((p, s, a, d) -> p.m_6047_() ? d * 0.75F : d));

    public static final RegistryObject<Item> CHARM_OF_THE_WOLF = relic("charm_of_the_wolf", RelicType.CHARM, Rarity.RARE, r -> r
            .onAttack((p, s, t, d) -> {
                // Counts what hostilesNear returns within 6.0, with t as third argument; each adds
                // 8% capped at 24%: 2 gives 1.16, 4 would give 1.32 and is capped at 1.24.
                int near = RelicHooks.hostilesNear(p, 6.0, t).size();
                return d * (1.0F + Math.min(0.24F, near * 0.08F));
            }));

    public static final RegistryObject<Item> CHARM_OF_THE_SPIDER = relic("charm_of_the_spider", RelicType.CHARM, Rarity.UNCOMMON, r -> r
            .onAttack((p, s, t, d) -> {
                // Needs a target and a random draw below 0.25F; d always passes through.
                if (t != null && p.m_217043_().m_188501_() < 0.25F) RelicHooks.effect(t, MobEffects.f_19597_, 60, 1);
                return d;
            }));

    public static final RegistryObject<Item> CHARM_OF_THE_BEACON = relic("charm_of_the_beacon", RelicType.CHARM, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.MAX_HEALTH, 2.0)
            .onTick((p, s) -> {
                // Every 200, the box is p's bounding box grown by 8.0 on every side, and each
                // Player that m_45976_ finds in it gets the refresh with 80.
                if (!RelicHooks.everyTicks(p, 200)) return;
                AABB box = p.m_20191_().m_82400_(8.0);
                for (Player ally : p.m_9236_().m_45976_(Player.class, box))
                    RelicHooks.refresh(ally, MobEffects.f_19605_, 80, 0);
            }));

    /* ========================================================================
     * Relics.
     * ======================================================================== */

    public static final RegistryObject<Item> RELIC_OF_THE_TITAN_HEART = relic("relic_of_the_titan_heart", RelicType.RELIC, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.MAX_HEALTH, 6.0)
            .bonus(RelicAttributes.ARMOR_TOUGHNESS, 2.0)
            .bonus(RelicAttributes.RESISTANCE, 0.06));

    /**
     * MAGIC_DAMAGE always applies; the attack callback below adds a chained strike.
     */
    public static final RegistryObject<Item> RELIC_OF_THE_STORMCALLER = relic("relic_of_the_stormcaller", RelicType.RELIC, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.MAGIC_DAMAGE, 3.0)
            .onAttack((p, s, t, d) -> {
                // Without t there is nothing to centre the search on, so d returns at once.
                if (t == null) return d;
                // The box is t's bounding box grown by 6.0; the filter excludes t and p and keeps
                // only Enemy instances passing m_6084_().
                for (LivingEntity near : p.m_9236_().m_6443_(LivingEntity.class,
                        t.m_20191_().m_82400_(6.0), e -> e != t && e != p && e.m_6084_() && e instanceof Enemy)) {
                    // Deals 35% of d to the match, so d = 20 deals 7.
                    near.m_6469_(p.m_269291_().m_269104_(p, p), d * 0.35F);
                    RelicHooks.lightningFlash(p.m_9236_(), near.m_20182_());
                    // The break limits each hit to at most one extra entity, even when several
                    // match.
                    break;
                }
                return d;
            }));

    public static final RegistryObject<Item> RELIC_OF_THE_SOULFORGE = relic("relic_of_the_soulforge", RelicType.RELIC, Rarity.EPIC, r -> r
            .onHurt((p, s, a, d) -> {
                // Each hurt adds 10% of d to the "SoulCharge" float on s's tag, capped at 20: from
                // 3.0, d = 15 stores 4.5; from 19.0 it stops at 20.
                float stored = s.m_41784_().m_128457_("SoulCharge");
                s.m_41784_().m_128350_("SoulCharge", Math.min(20.0F, stored + d * 0.10F));
                return d;
            })
            .onAttack((p, s, t, d) -> {
                float stored = s.m_41784_().m_128457_("SoulCharge");
                // With nothing stored d is left alone; otherwise the whole charge is spent at
                // once.
                if (stored <= 0.0F) return d;
                // Resetting before returning stops one charge from being added on later attacks; d
                // = 5 with 4.5 stored returns 9.5.
                s.m_41784_().m_128350_("SoulCharge", 0.0F);
                return d + stored;
            }));

    public static final RegistryObject<Item> RELIC_OF_THE_WORLDTREE = relic("relic_of_the_worldtree", RelicType.RELIC, Rarity.RARE, r -> r
            .bonus(RelicAttributes.HEALTH_REGEN, 0.20)
            .onTick((p, s) -> {
                // Every 60, reads the block at m_20183_().m_7495_() and heals 1.0 when it carries
                // any of the three tags.
                if (!RelicHooks.everyTicks(p, 60)) return;
                BlockState below = p.m_9236_().m_8055_(p.m_20183_().m_7495_());
                if (below.m_204336_(BlockTags.f_144274_) || below.m_204336_(BlockTags.f_13035_)
                        || below.m_204336_(BlockTags.f_13106_))
                    RelicHooks.heal(p, 1.0F);
            }));

    /**
     * Both refreshes need p.m_20186_() below 0.0; separately, onHurt cuts d by 10% while
     * lightAt(p) is below 4, so 10 becomes 9.
     */
    public static final RegistryObject<Item> RELIC_OF_THE_ABYSS = relic("relic_of_the_abyss", RelicType.RELIC, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.MAGIC_DAMAGE, 2.0)
            .onTick((p, s) -> {
                if (p.m_20186_() < 0.0) {
                    RelicHooks.refresh(p, MobEffects.f_19611_, 260, 0);
                    RelicHooks.refresh(p, MobEffects.f_19600_, 80, 0);
                }
            })
            .onHurt((p, s, a, d) -> RelicHooks.lightAt(p) < 4 ? d * 0.90F : d));

    /**
     * The callbacks use different checks: onHurt cuts d by 15% under inDaylight, onAttack raises d
     * by 20% under isNight, so 10 becomes 8.5 or 12.
     */
    public static final RegistryObject<Item> RELIC_OF_THE_ECLIPSE = relic("relic_of_the_eclipse", RelicType.RELIC, Rarity.EPIC, r -> r
            .bonus(RelicAttributes.MAX_HEALTH, 2.0)
            .bonus(RelicAttributes.PHYSICAL_DAMAGE, 2.0)
            .onHurt((p, s, a, d) -> RelicHooks.inDaylight(p) ? d * 0.85F : d)
            .onAttack((p, s, t, d) -> RelicHooks.isNight(p) ? d * 1.20F : d));

    /* ========================================================================
     * Crafting materials and the codex.
     * ======================================================================== */

    public static final RegistryObject<Item> RING_BLANK = item("ring_blank", () ->
            new MaterialItem(RingPlus.key("tooltip", "ring_blank"), Rarity.COMMON));

    /**
     * Both materials build the same MaterialItem that material() would for that name and rarity,
     * registered through item() directly.
     */
    public static final RegistryObject<Item> RELIC_CORE = item("relic_core", () ->
            new MaterialItem(RingPlus.key("tooltip", "relic_core"), Rarity.UNCOMMON));

    /**
     * The constructor reference serves as the Supplier, so RelicCodexItem's no-argument
     * constructor runs only at registry time.
     */
    public static final RegistryObject<Item> RELIC_CODEX = item("relic_codex", RelicCodexItem::new);

    /**
     * All members are static; the private constructor leaves nothing to instantiate.
     */
    private ModItems() {}
}
