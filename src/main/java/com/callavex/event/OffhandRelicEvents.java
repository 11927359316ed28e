/*
 * Passes game events to the RelicItem held in a player's offhand, and only while
 * RingPlusConfig.offhandActive() is on. relicIn picks out the relic, and each handler calls one of
 * its hooks: runTick on player ticks, runAttack and runHurt during damage, and runUnequip then
 * runEquip when the offhand slot changes. Every handler returns early when the config is off.
 */
package com.callavex.event;

import com.callavex.RingPlus;
import com.callavex.config.RingPlusConfig;
import com.callavex.item.RelicItem;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs the tick, damage and equip hooks of a relic held in the offhand, while offhand
 * relics are active.
 */
@Mod.EventBusSubscriber(modid = RingPlus.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class OffhandRelicEvents {
    private OffhandRelicEvents() {
    }

    /** Returns the stack's item when it is a RelicItem, else null. */
    @Nullable
    private static RelicItem relicIn(ItemStack stack) {
        return stack.m_41720_() instanceof RelicItem relic ? relic : null;
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase passes, so the tick hook runs once per player tick. The level's
        // m_5776_ check skips the other side.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()
                || !RingPlusConfig.offhandActive()) {
            return;
        }
        ItemStack stack = event.player.m_21206_();
        RelicItem relic = relicIn(stack);
        if (relic != null) {
            relic.runTick(event.player, stack);
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.m_9236_().m_5776_() || !RingPlusConfig.offhandActive()) {
            return;
        }

        // The amount passes through both hooks in order: the attacker's runAttack result is fed
        // into the victim's runHurt. For example, 6 raised to 8 by the attack hook and then halved
        // by the hurt hook ends as 4. A player hitting a player runs both hooks.
        float amount = event.getAmount();
        Entity source = event.getSource().m_7639_();

        // Outgoing: the attacker's offhand relic augments the strike.
        if (source instanceof Player attacker) {
            ItemStack stack = attacker.m_21206_();
            RelicItem relic = relicIn(stack);
            if (relic != null) {
                amount = relic.runAttack(attacker, stack, victim, amount);
            }
        }

        // Incoming: the victim's offhand relic reacts / mitigates.
        if (victim instanceof Player defender) {
            ItemStack stack = defender.m_21206_();
            RelicItem relic = relicIn(stack);
            if (relic != null) {
                // The hurt hook receives null when the damage source has no entity or its entity
                // is not a LivingEntity.
                LivingEntity dealer = source instanceof LivingEntity living ? living : null;
                amount = relic.runHurt(defender, stack, dealer, amount);
            }
        }

        // The clamp stops a hook from setting a negative amount; a result of -2 is written as 0.
        event.setAmount(Math.max(0.0F, amount));
    }

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        if (event.getSlot() != EquipmentSlot.OFFHAND
                || !(event.getEntity() instanceof Player player)
                || !RingPlusConfig.offhandActive()) {
            return;
        }
        // The outgoing relic's unequip hook runs before the incoming relic's equip hook.
        // Non-player entities and slots other than the offhand never reach this point.
        RelicItem removed = relicIn(event.getFrom());
        if (removed != null) {
            removed.runUnequip(player, event.getFrom());
        }
        RelicItem added = relicIn(event.getTo());
        if (added != null) {
            added.runEquip(player, event.getTo());
        }
    }
}
