/*
 * Factory methods that build the parts relics are assembled from. DamageHook lambdas take the
 * wearer, the stack, the other entity and the damage, and return the possibly changed damage.
 * TickHook lambdas take the wearer and the stack and act only through side effects. On the hit
 * side the third argument is the target; on the hurt side it is the attacker. It may be null, and
 * every hook that reads it checks for null first. Light, night, cooldown, interval and
 * effect-refresh checks are delegated to RelicHooks.
 */
package com.callavex.core;

import com.callavex.item.RelicItem;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.phys.Vec3;

/** === 词条动词工厂 ===
 * 把常用效果封装成钩子部件，每个工厂返回一个伤害钩子或每刻钩子。 */
public final class RelicVerbs {

    private RelicVerbs() {
    }

    // ===== 命中乘区动词 =====

    /** 命中点燃目标 seconds 秒。 */
    public static RelicItem.DamageHook ignite(int seconds) {
        // Sets the target burning for seconds; damage passes through unchanged.
        return (attacker, stack, target, damage) -> {
            if (target != null) {
                target.m_20254_(seconds);
            }
            return damage;
        };
    }

    /** 命中给目标附上效果。 */
    public static RelicItem.DamageHook afflict(Supplier<MobEffect> effect, int ticks, int amplifier) {
        return (attacker, stack, target, damage) -> {
            if (target != null) {
                RelicHooks.effect(target, effect.get(), ticks, amplifier);
            }
            return damage;
        };
    }

    /** 命中汲取：按造成伤害回复生命（每击封顶 cap）。 */
    public static RelicItem.DamageHook drain(float fraction, float cap) {
        return (attacker, stack, target, damage) -> {
            // The heal is min(cap, damage × fraction): with fraction 0.2 and cap 3, a 10-damage
            // hit heals 2 and a 25-damage hit heals 3. It does not depend on the target being
            // present.
            RelicHooks.heal(attacker, Math.min(cap, damage * fraction));
            return damage;
        };
    }

    /** 对指定生物种类增伤。 */
    public static RelicItem.DamageHook slayer(MobType type, float multiplier) {
        // Needs an exact mob-type match; multiplier 1.5 turns 8 damage into 12 against that type.
        return (attacker, stack, target, damage) ->
                target != null && target.m_6336_() == type ? damage * multiplier : damage;
    }

    /** 日照增伤。 */
    public static RelicItem.DamageHook byDaylight(float multiplier) {
        return (attacker, stack, target, damage) ->
                RelicHooks.inDaylight(attacker) ? damage * multiplier : damage;
    }

    /** 夜间增伤。 */
    public static RelicItem.DamageHook byNight(float multiplier) {
        return (attacker, stack, target, damage) ->
                RelicHooks.isNight(attacker) ? damage * multiplier : damage;
    }

    /** 脚下低光增伤。 */
    public static RelicItem.DamageHook byShadow(float multiplier, int belowLight) {
        // The comparison is strict: with belowLight 7, light level 6 boosts and 7 does not.
        return (attacker, stack, target, damage) ->
                RelicHooks.lightAt(attacker) < belowLight ? damage * multiplier : damage;
    }

    /** 概率落雷：额外伤害 + 目标处闪电特效。 */
    public static RelicItem.DamageHook surge(float chance, float multiplier) {
        return (attacker, stack, target, damage) -> {
            // The random float lies in [0, 1), so chance 0.1 triggers on about one hit in ten.
            // Chance 0 never triggers, and 1 or more always does. The flash is only a visual at
            // the target's position.
            if (target != null && attacker.m_217043_().m_188501_() < chance) {
                RelicHooks.lightningFlash(attacker.m_9236_(), target.m_20182_());
                return damage * multiplier;
            }
            return damage;
        };
    }

    /** 范围溅射：按比例伤害目标周围的敌对生物。 */
    public static RelicItem.DamageHook splash(double radius, float fraction) {
        return (attacker, stack, target, damage) -> {
            if (target == null) {
                return damage;
            }
            for (LivingEntity other : RelicHooks.hostilesNear(attacker, radius, target)) {
                // Each nearby hostile takes a separate attack from the attacker worth damage ×
                // fraction; fraction 0.25 of a 12-damage hit deals 3 each. The main hit is
                // returned unchanged.
                other.m_6469_(attacker.m_269291_().m_269075_(attacker), damage * fraction);
            }
            return damage;
        };
    }

    /** 斩杀：目标生命比例不高于阈值时伤害倍增。 */
    public static RelicItem.DamageHook execute(float belowFraction, float multiplier) {
        return (attacker, stack, target, damage) -> {
            if (target == null) {
                return damage;
            }
            // Max health is floored at 1 so the division cannot be by zero. At 4 of 20 health the
            // fraction is 0.2, which triggers with belowFraction 0.25 because the test is
            // inclusive.
            float healthFraction = target.m_21223_() / Math.max(1.0F, target.m_21233_());
            return healthFraction <= belowFraction ? damage * multiplier : damage;
        };
    }

    // ===== 受击乘区动词 =====

    /** 反伤：把所受伤害按比例反给攻击者（封顶 cap）。 */
    public static RelicItem.DamageHook reflect(float fraction, float cap) {
        // In hurt-side hooks the first argument is the wearer being hit and the third is whoever
        // hit them.
        return (player, stack, attacker, damage) -> {
            if (attacker != null) {
                // The attacker takes min(cap, damage × fraction) as separate damage, while the
                // wearer's incoming damage is left unchanged.
                attacker.m_6469_(player.m_269291_().m_269374_(player),
                        Math.min(cap, damage * fraction));
            }
            return damage;
        };
    }

    /** 减伤：按比例削减受击伤害。 */
    public static RelicItem.DamageHook soak(float fraction) {
        // Fraction 0.3 turns 10 damage into 7, and fraction 1 removes all of it.
        return (player, stack, attacker, damage) -> damage * (1.0F - fraction);
    }

    /** 濒死减伤：生命比例不高于阈值时再减一截。 */
    public static RelicItem.DamageHook lastStand(float belowFraction, float reduction) {
        return (player, stack, attacker, damage) -> {
            // Uses the same health floor as execute; reduction 0.5 halves the damage once health
            // is at or below the threshold.
            float healthFraction = player.m_21223_() / Math.max(1.0F, player.m_21233_());
            return healthFraction <= belowFraction ? damage * (1.0F - reduction) : damage;
        };
    }

    /** 受击反应：冷却好时给自身上效果。 */
    public static RelicItem.DamageHook riposte(Supplier<MobEffect> effect, int ticks, int amplifier,
            int cooldownTicks) {
        return (player, stack, attacker, damage) -> {
            // The cooldown is tracked under the "riposte" key for this wearer and stack. The
            // effect is applied only when RelicHooks.cooldown allows it, and damage is never
            // changed.
            if (RelicHooks.cooldown(player, stack, "riposte", cooldownTicks)) {
                RelicHooks.effect(player, effect.get(), ticks, amplifier);
            }
            return damage;
        };
    }

    // ===== 装备期光环动词 =====

    /** 常驻光环：自身持续获得效果。 */
    public static RelicItem.TickHook aura(Supplier<MobEffect> effect, int amplifier) {
        // Refreshed every tick with 420 ticks of duration; the conditional auras below use 220.
        return (wearer, stack) -> RelicHooks.refresh(wearer, effect.get(), 420, amplifier);
    }

    /** 昏暗处光环。 */
    public static RelicItem.TickHook auraInDark(Supplier<MobEffect> effect, int amplifier, int belowLight) {
        return (wearer, stack) -> {
            // Strict less-than, matching byShadow.
            if (RelicHooks.lightAt(wearer) < belowLight) {
                RelicHooks.refresh(wearer, effect.get(), 420, amplifier);
            }
        };
    }

    /** 水中光环。 */
    public static RelicItem.TickHook auraUnderwater(Supplier<MobEffect> effect, int amplifier) {
        return (wearer, stack) -> {
            // The underwater check is evaluated each tick, so the effect runs out about 220 ticks
            // after the wearer leaves the water.
            if (wearer.m_5842_()) {
                RelicHooks.refresh(wearer, effect.get(), 220, amplifier);
            }
        };
    }

    /** 深处光环：低于高度 y 时生效。 */
    public static RelicItem.TickHook auraBelow(Supplier<MobEffect> effect, int amplifier, double y) {
        return (wearer, stack) -> {
            // Strict less-than on the wearer's current y.
            if (wearer.m_20186_() < y) {
                RelicHooks.refresh(wearer, effect.get(), 220, amplifier);
            }
        };
    }

    /** 夜间光环。 */
    public static RelicItem.TickHook auraAtNight(Supplier<MobEffect> effect, int amplifier) {
        return (wearer, stack) -> {
            if (RelicHooks.isNight(wearer)) {
                RelicHooks.refresh(wearer, effect.get(), 220, amplifier);
            }
        };
    }

    // ===== 装备期常驻动词 =====

    /** 定期回血。 */
    public static RelicItem.TickHook mend(int everyTicks, float amount) {
        return (wearer, stack) -> {
            // Heals amount only on ticks where RelicHooks.everyTicks passes for this interval.
            if (RelicHooks.everyTicks(wearer, everyTicks)) {
                RelicHooks.heal(wearer, amount);
            }
        };
    }

    /** 持续移除指定效果。 */
    public static RelicItem.TickHook cleanse(Supplier<MobEffect> effect) {
        // Runs every tick, so a newly applied instance of the effect survives at most until this
        // hook's next run.
        return (wearer, stack) -> wearer.m_21195_(effect.get());
    }

    /** 拾取磁吸：把范围内掉落物吸向穿戴者。 */
    public static RelicItem.TickHook magnet(double radius, double strength) {
        return (wearer, stack) -> {
            // Gathers item entities inside the wearer's bounding box expanded by radius, keeping
            // only those that pass both predicate conditions.
            List<ItemEntity> loose = wearer.m_9236_().m_6443_(ItemEntity.class,
                    wearer.m_20191_().m_82400_(radius),
                    entity -> entity.m_6084_() && !entity.m_32063_());
            if (loose.isEmpty()) {
                return;
            }
            // The pull target sits 0.4 blocks above the wearer's position.
            Vec3 centre = wearer.m_20182_().m_82520_(0.0, 0.4, 0.0);
            for (ItemEntity item : loose) {
                Vec3 towards = centre.m_82546_(item.m_20182_());
                double distance = towards.m_82553_();
                // Items already within 0.4 blocks of the target are left alone, which also avoids
                // normalising a near-zero vector.
                if (distance < 0.4) {
                    continue;
                }
                // New velocity is 0.6 × the old one plus the unit direction × strength; with
                // strength 0.3, an item at rest moves 0.3 per tick toward the wearer. The
                // following lines set pickup delay to zero and raise the impulse flag.
                item.m_20256_(item.m_20184_().m_82490_(0.6)
                        .m_82549_(towards.m_82541_().m_82490_(strength)));
                item.m_32010_(0);
                item.f_19812_ = true;
            }
        };
    }

    /** 透视：定期给附近敌对生物挂发光。 */
    public static RelicItem.TickHook reveal(double radius, int everyTicks) {
        return (wearer, stack) -> {
            if (!RelicHooks.everyTicks(wearer, everyTicks)) {
                return;
            }
            for (LivingEntity mob : RelicHooks.hostilesNear(wearer, radius, null)) {
                // Glow lasts everyTicks + 20 ticks, so it outlives the interval and stays on
                // between refreshes.
                RelicHooks.effect(mob, MobEffects.f_19619_, everyTicks + 20, 0);
            }
        };
    }

    /** 防火：着火或处于岩浆中时灭火并给予抗火。 */
    public static RelicItem.TickHook fireproof() {
        return (wearer, stack) -> {
            // While burning or in lava, fire is cleared and fire resistance is refreshed on every
            // tick.
            if (wearer.m_6060_() || wearer.m_20077_()) {
                wearer.m_20095_();
                RelicHooks.refresh(wearer, MobEffects.f_19607_, 220, 0);
            }
        };
    }

    /** 缓降：下落距离超过 3 格且未滑翔时清零下落距离并减缓竖直速度。 */
    public static RelicItem.TickHook featherFall() {
        return (wearer, stack) -> {
            // Past 3 blocks of fall, vertical speed is scaled by 0.55 with horizontal speed kept,
            // and fall distance restarts from 0.
            if (wearer.f_19789_ > 3.0F && !wearer.m_21255_()) {
                wearer.f_19789_ = 0.0F;
                wearer.m_20256_(wearer.m_20184_().m_82542_(1.0, 0.55, 1.0));
                wearer.f_19812_ = true;
            }
        };
    }

    /** 定期补充饱和度，直至 target，且不超过当前饥饿值。 */
    public static RelicItem.TickHook nourish(float target) {
        return (wearer, stack) -> {
            // Runs at most once per 60-tick interval.
            if (!RelicHooks.everyTicks(wearer, 60)) {
                return;
            }
            FoodData food = wearer.m_36324_();
            // Each pulse adds 0.6 saturation, capped at the food level. Food 20, saturation 4 and
            // target 10 give 4.6. Food 3 with saturation 3 stays at 3 because min(3, 3.6) is 3.
            if (food.m_38702_() > 0 && food.m_38722_() < target) {
                food.m_38717_(Math.min(food.m_38702_(), food.m_38722_() + 0.6F));
            }
        };
    }

    /** 疾跑时给予迅捷。 */
    public static RelicItem.TickHook quicken(int amplifier) {
        return (wearer, stack) -> {
            if (wearer.m_20142_()) {
                // Speed is refreshed for 60 ticks while sprinting, so it runs out shortly after
                // the sprint ends.
                RelicHooks.refresh(wearer, MobEffects.f_19596_, 60, amplifier);
            }
        };
    }

    /** 占位：无任何动作。 */
    public static RelicItem.TickHook inert() {
        // Does nothing on each tick.
        return (wearer, stack) -> {
        };
    }
}
