package com.callavex.core;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Small building blocks relics compose their abilities from:
 * effect shorthands, cooldowns kept on the stack, light checks, and area queries.
 */
public final class RelicHooks {

    private RelicHooks() {}

    // ── Effects ───────────────────────────────────────────────────────────────

    /** Apply an ambient effect without particles; its icon is still shown. */
    public static void effect(LivingEntity target, MobEffect effect, int ticks, int amplifier) {
        target.m_7292_(new MobEffectInstance(effect, ticks, amplifier, true, false, true));
    }

    public static void effect(LivingEntity target, MobEffect effect, int ticks) {
        effect(target, effect, ticks, 0);
    }

    /**
     * Push an existing effect's remaining duration out. The current instance is
     * replaced by one with the same effect, amplifier and flags, lasting as long as
     * what it already had plus {@code extraTicks}.
     */
    public static void extend(LivingEntity target, MobEffectInstance current, int extraTicks) {
        // Only the duration changes; amplifier and the three flags are copied from current.
        // Example: 100 ticks left plus extraTicks 60 gives 160.
        target.m_7292_(new MobEffectInstance(current.m_19544_(), current.m_19557_() + extraTicks,
                current.m_19564_(), current.m_19571_(), current.m_19572_(), current.m_19575_()));
    }

    /**
     * Keep an effect from running out while its source is worn. While plenty of
     * the effect remains, nothing is touched at all, so the real countdown is
     * visible; once it drops below {@code renewBelow}, is weaker than
     * {@code amplifier}, or is gone entirely, it is reapplied at full length.
     */
    public static void refresh(LivingEntity target, MobEffect effect, int ticks, int amplifier) {
        // Effects that flash before expiring are held at a long duration and
        // renewed early, so their last seconds never show.
        int duration = flashesWhenExpiring(effect) ? Math.max(ticks, 420) : ticks;
        // Example: a flashing effect asked for 200 ticks is held at 420 and renewed once below
        // 300; one asked for 600 is renewed below 480. Any other effect asked for 200 is renewed
        // once below 100.
        int renewBelow = flashesWhenExpiring(effect)
                ? duration - 120
                : duration / 2;

        MobEffectInstance current = target.m_21124_(effect);
        boolean missing = current == null;
        // A stronger existing instance is not weaker, so it is left alone rather than being
        // downgraded to this amplifier.
        boolean weaker = !missing && current.m_19564_() < amplifier;
        boolean nearlyGone = !missing && current.m_19557_() < renewBelow;
        if (missing || weaker || nearlyGone) {
            effect(target, effect, duration, amplifier);
        }
        // Otherwise it still has comfortable time left: leave it exactly as it is.
    }

    /** Effects that get renewed early by {@link #refresh}. */
    private static boolean flashesWhenExpiring(MobEffect effect) {
        return effect == MobEffects.f_19611_ || effect == MobEffects.f_19609_;
    }

    /** True on every Nth tick of the player's age. */
    public static boolean everyTicks(Player player, int period) {
        // period must not be zero, or the int modulo throws ArithmeticException.
        return player.f_19797_ % period == 0;
    }

    // ── Cooldowns ─────────────────────────────────────────────────────────────

    /**
     * Gate an ability behind a cooldown stored in the stack's own NBT. Returns
     * false while the last trigger is still cooling off; on true it starts the
     * next cooldown.
     */
    public static boolean cooldown(Player player, ItemStack stack, String key, int ticks) {
        long now = player.m_9236_().m_46467_();
        // The stored value is the tick at which the ability is ready again, not a remaining count.
        // Example: now 1000 and ticks 200 stores 1200, and true comes back from tick 1200 on.
        long ready = stack.m_41784_().m_128454_(key);
        if (now < ready) return false;
        stack.m_41784_().m_128356_(key, now + ticks);
        return true;
    }

    // ── World queries ─────────────────────────────────────────────────────────

    public static boolean isNight(Player player) {
        return player.m_9236_().m_46462_();
    }

    public static boolean inDaylight(Player player) {
        Level level = player.m_9236_();
        return level.m_46461_() && level.m_45527_(player.m_20183_());
    }

    /** Light level at the player's position, 0-15. */
    public static int lightAt(Player player) {
        BlockPos pos = player.m_20183_();
        return player.m_9236_().m_46803_(pos);
    }

    /** Living hostiles within {@code radius} of the player, excluding {@code except}. */
    public static List<LivingEntity> hostilesNear(Player player, double radius, @Nullable Entity except) {
        AABB box = player.m_20191_().m_82400_(radius);
        // A null except excludes nothing, since no candidate entity equals null.
        return player.m_9236_().m_6443_(LivingEntity.class, box,
                other -> other instanceof Enemy && other != except && other.m_6084_());
    }

    // ── Effects in the world ──────────────────────────────────────────────────

    /** Strike a purely visual lightning bolt - no fire, no damage, just the crash. */
    public static void lightningFlash(Level level, Vec3 where) {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        // If the bolt cannot be created, nothing is spawned and the call does nothing.
        if (bolt == null) return;
        bolt.m_20219_(where);
        bolt.m_20874_(true); // visual only
        level.m_7967_(bolt);
    }

    /** Heal the player by {@code amount} if they are below max health. */
    public static void heal(Player player, float amount) {
        // At full health nothing is healed; amount itself is not capped here.
        if (player.m_21223_() < player.m_21233_()) {
            player.m_5634_(amount);
        }
    }
}
