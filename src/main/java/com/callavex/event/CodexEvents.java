/*
 * Gives each new player one relic codex on first login, carries a codex through death, and offers
 * a "codex relics" command to ask for one. Its flags live in a "PlayerPersisted" sub-tag of the
 * player's persistent data. GRANTED records that a codex was handed out, and CARRIED records that
 * one was stripped at death. onDeath sets CARRIED, and then onRespawn or onLogin runs
 * returnCarried, which clears the flag and gives a book back unless the inventory already holds
 * one.
 */
package com.callavex.event;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.callavex.RingPlus;
import com.callavex.config.RingPlusConfig;
import com.callavex.registry.ModItems;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Codex lifecycle: give it to new players, keep it across death, and return it to
 * whoever was clutching it when they respawn.
 */
@Mod.EventBusSubscriber(modid = RingPlus.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CodexEvents {
    /** Set once a character has been granted their codex. */
    private static final String GRANTED = "callavex.codexGranted";
    /** Set while a codex is stashed on death awaiting respawn. */
    private static final String CARRIED = "callavex.codexCarried";

    private CodexEvents() {
    }

    /**
     * LOWEST priority makes this run after higher-priority handlers of the same death event. When
     * the config option is off, or the entity is not a ServerPlayer, the codex stays in the
     * inventory.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDeath(LivingDeathEvent event) {
        if (!RingPlusConfig.codexSurvivesDeath()
                || !(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // Strip the codex so it does not drop; it is handed back on respawn instead.
        if (removeAll(player.m_150109_())) {
            // CARRIED is set only when removeAll found a codex. Two codex slots at death still
            // come back as one book, because give adds a single stack.
            persisted(player).m_128379_(CARRIED, true);
        }
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            returnCarried(player);
        }
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // A CARRIED flag still set at login is settled here, but only when the m_6084_ check
        // passes.
        if (player.m_6084_()) {
            returnCarried(player);
        }

        CompoundTag persisted = persisted(player);
        if (!RingPlusConfig.grantCodex() || persisted.m_128471_(GRANTED)) {
            return;
        }

        // GRANTED is written before the statistic check. A player whose statistic is nonzero on
        // first login is therefore marked granted and never gets a book this way; with the
        // statistic at 0, the flag is set and a book is given.
        persisted.m_128379_(GRANTED, true);
        if (player.m_8951_().m_13015_(Stats.f_12988_
                .m_12902_(Stats.f_12989_)) == 0) {
            give(player);
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        LiteralArgumentBuilder<CommandSourceStack> codex = Commands.m_82127_("codex")
                .then(Commands.m_82127_("relics")
                        .executes(ctx -> {
                            ServerPlayer player = ctx.getSource().m_81375_();
                            // The reply uses codex_already and the command returns 0 when any
                            // codex is present. Setting GRANTED keeps a later first login from
                            // adding a second book.
                            boolean given = !has(player.m_150109_());
                            if (given) {
                                give(player);
                                persisted(player).m_128379_(GRANTED, true);
                            }
                            ctx.getSource().m_288197_(() -> Component.m_237115_(
                                            RingPlus.key("command",
                                                    given ? "codex_given" : "codex_already")),
                                    false);
                            return given ? 1 : 0;
                        }));
        event.getDispatcher().register(codex);
    }

    private static void returnCarried(ServerPlayer player) {
        CompoundTag persisted = persisted(player);
        if (!persisted.m_128471_(CARRIED)) {
            return;
        }
        // Clearing the flag first means each stash is returned at most once.
        persisted.m_128473_(CARRIED);
        if (!has(player.m_150109_())) {
            give(player);
        }
    }

    private static CompoundTag persisted(ServerPlayer player) {
        CompoundTag data = player.getPersistentData();
        // 10 is the compound tag type id
        if (!data.m_128425_("PlayerPersisted", 10)) {
            // The sub-tag is created when missing, so callers can always read and write flags in
            // it.
            data.m_128365_("PlayerPersisted", new CompoundTag());
        }
        return data.m_128469_("PlayerPersisted");
    }

    private static boolean removeAll(Inventory inventory) {
        boolean removed = false;
        for (int i = 0; i < inventory.m_6643_(); i++) {
            if (inventory.m_8020_(i).m_150930_(ModItems.RELIC_CODEX.get())) {
                // The loop keeps going after a match, so every codex slot is emptied, not just the
                // first.
                inventory.m_6836_(i, ItemStack.f_41583_);
                removed = true;
            }
        }
        return removed;
    }

    private static boolean has(Inventory inventory) {
        for (int i = 0; i < inventory.m_6643_(); i++) {
            if (inventory.m_8020_(i).m_150930_(ModItems.RELIC_CODEX.get())) {
                return true;
            }
        }
        return false;
    }

    private static void give(ServerPlayer player) {
        ItemStack book = new ItemStack(ModItems.RELIC_CODEX.get());
        // When m_36054_ reports the book was not taken, the same stack goes to m_36176_.
        if (!player.m_150109_().m_36054_(book)) {
            player.m_36176_(book, false);
        }
    }
}
