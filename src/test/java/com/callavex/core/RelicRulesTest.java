/*
 * Exercises RelicHooks and RelicVerbs directly on a Player in a Level built with false, without a
 * server: when an effect is reapplied, how a per-stack cooldown counts level ticks, and the
 * damage, healing and fall verbs. JUnit makes a new instance per test, so each test has its own
 * level and player. Effects set up by hand are added with a duration, amplifier and three flags,
 * then refresh runs and the remaining duration or amplifier is read back.
 */
package com.callavex.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callavex.item.RelicItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** The building blocks relic abilities rest on: effect refresh, cooldowns, and the verbs. */
class RelicRulesTest {
    private final Level level = new Level(false);
    private final Player player = new Player(level);

    /**
     * Reads the remaining ticks of the effect now on the player.
     */
    private int duration(net.minecraft.world.effect.MobEffect effect) {
        return player.m_21124_(effect).m_19557_();
    }

    @Test
    void refreshRenewsOnlyWhenMissingWeakerOrNearlyGone() {
        // In order: absent gives 200; 150 left of 200 is kept; amplifier 1 over 0 is upgraded; 99
        // left is renewed to 200, so the renewal threshold lies between 99 and 150.
        RelicHooks.refresh(player, MobEffects.f_19596_, 200, 0);
        assertEquals(200, duration(MobEffects.f_19596_), "missing: applied");

        player.m_21195_(MobEffects.f_19596_);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 150, 0, true, false, true));
        RelicHooks.refresh(player, MobEffects.f_19596_, 200, 0);
        assertEquals(150, duration(MobEffects.f_19596_), "plenty left: untouched");

        RelicHooks.refresh(player, MobEffects.f_19596_, 200, 1);
        assertEquals(1, player.m_21124_(MobEffects.f_19596_).m_19564_(), "weaker: upgraded");

        player.m_21195_(MobEffects.f_19596_);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 99, 0, true, false, true));
        RelicHooks.refresh(player, MobEffects.f_19596_, 200, 0);
        assertEquals(200, duration(MobEffects.f_19596_), "nearly gone: renewed");

        // Night vision flashes before it ends: held at 420 ticks and renewed below 300.
        RelicHooks.refresh(player, MobEffects.f_19611_, 260, 0);
        // Asked for 260, night vision gets 420; 310 left is kept and 299 left is renewed to 420.
        assertEquals(420, duration(MobEffects.f_19611_));
        player.m_21195_(MobEffects.f_19611_);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 310, 0, true, false, true));
        RelicHooks.refresh(player, MobEffects.f_19611_, 260, 0);
        assertEquals(310, duration(MobEffects.f_19611_));
        player.m_21195_(MobEffects.f_19611_);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 299, 0, true, false, true));
        RelicHooks.refresh(player, MobEffects.f_19611_, 260, 0);
        assertEquals(420, duration(MobEffects.f_19611_));
    }

    @Test
    void cooldownGatesOnTheStack() {
        ItemStack stack = new ItemStack(new Item(new Item.Properties()));
        // The first call on a stack starts 100 ticks and returns true; a repeat is refused, a
        // separate stack of the same item is not, and the first stays refused after 99 ticks and
        // opens on the 100th.
        assertTrue(RelicHooks.cooldown(player, stack, "Ready", 100));
        assertFalse(RelicHooks.cooldown(player, stack, "Ready", 100));
        assertTrue(RelicHooks.cooldown(player, new ItemStack(stack.m_41720_()), "Ready", 100), "kept per stack");
        for (int i = 0; i < 99; i++) {
            level.tick();
        }
        assertFalse(RelicHooks.cooldown(player, stack, "Ready", 100));
        level.tick();
        assertTrue(RelicHooks.cooldown(player, stack, "Ready", 100));
    }

    @Test
    void executeMultipliesAgainstWoundedTargetsOnly() {
        // Threshold 0.25 and factor 1.35: at 5 of the zombie's 20, a hit of 4 becomes 5.4; at 5.5
        // it stays 4, and a null target leaves 4.
        RelicItem.DamageHook execute = RelicVerbs.execute(0.25F, 1.35F);
        Zombie zombie = new Zombie(level);
        zombie.m_21153_(5.0F);
        assertEquals(4.0F * 1.35F, execute.apply(player, ItemStack.f_41583_, zombie, 4.0F), 1e-6);
        zombie.m_21153_(5.5F);
        assertEquals(4.0F, execute.apply(player, ItemStack.f_41583_, zombie, 4.0F));
        assertEquals(4.0F, execute.apply(player, ItemStack.f_41583_, null, 4.0F));
    }

    @Test
    void soakReflectDrainAndAfflict() {
        Zombie zombie = new Zombie(level);
        // soak 0.25 leaves 6 of 8; reflect 0.5 of 8 is 4, capped at 3, taking the zombie from 20
        // to 17.
        assertEquals(6.0F, RelicVerbs.soak(0.25F).apply(player, ItemStack.f_41583_, zombie, 8.0F), 1e-6);
        RelicVerbs.reflect(0.5F, 3.0F).apply(player, ItemStack.f_41583_, zombie, 8.0F);
        assertEquals(17.0F, zombie.m_21223_(), 1e-6, "half back to the attacker, capped at 3");

        player.m_21153_(10.0F);
        // Half of 2 heals 1, 10 to 11; half of 8 is 4, capped at 1.5, 11 to 12.5.
        RelicVerbs.drain(0.5F, 1.5F).apply(player, ItemStack.f_41583_, zombie, 2.0F);
        assertEquals(11.0F, player.m_21223_(), 1e-6);
        RelicVerbs.drain(0.5F, 1.5F).apply(player, ItemStack.f_41583_, zombie, 8.0F);
        assertEquals(12.5F, player.m_21223_(), 1e-6, "capped at 1.5");

        // afflict puts the supplied effect on the target with amplifier 1.
        RelicVerbs.afflict(() -> MobEffects.f_19597_, 60, 1).apply(player, ItemStack.f_41583_, zombie, 4.0F);
        assertEquals(1, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
    }

    @Test
    void featherFallCatchesLongFallsUnlessGliding() {
        RelicItem.TickHook featherFall = RelicVerbs.featherFall();
        // A fall distance of 3 is left alone; at 4 it resets to 0, downward speed goes from -1 to
        // -0.55 and f_19812_ is set, and with fallFlying true nothing changes.
        player.m_20256_(new Vec3(0.0, -1.0, 0.0));
        player.f_19789_ = 3.0F;
        featherFall.tick(player, ItemStack.f_41583_);
        assertEquals(3.0F, player.f_19789_);

        player.f_19789_ = 4.0F;
        featherFall.tick(player, ItemStack.f_41583_);
        assertEquals(0.0F, player.f_19789_);
        assertEquals(-0.55, player.m_20184_().f_82480_, 1e-9);
        assertTrue(player.f_19812_);

        player.fallFlying = true;
        player.f_19789_ = 4.0F;
        featherFall.tick(player, ItemStack.f_41583_);
        assertEquals(4.0F, player.f_19789_);
    }
}
