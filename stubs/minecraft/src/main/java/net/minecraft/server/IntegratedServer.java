// Stand-in for Minecraft's integrated server (host side): one level, players logging in and out, ticks,
// typed commands, death and respawn.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stats;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class IntegratedServer {
    private final Level level = new Level(false);
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    /** Every player that has joined, by name: their data is kept for the next login. */
    private final Map<String, ServerPlayer> players = new HashMap<>();

    /** Starts the server: its level exists and commands are registered. */
    public IntegratedServer() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public Level level() {
        return level;
    }

    /** Logs a player in by name, with their saved data; one who left dead comes back respawned. */
    public ServerPlayer login(String name) {
        ServerPlayer player = players.get(name);
        if (player == null) {
            player = new ServerPlayer(level, name, new ServerStatsCounter());
        } else if (!player.m_6084_()) {
            player = respawned(player);
        }
        players.put(name, player);
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Counts the LEAVE_GAME stat and takes the player out of the level. */
    public void logout(ServerPlayer player) {
        player.m_8951_().increment(Stats.f_12988_.m_12902_(Stats.f_12989_), 1);
        // No logout event is posted here, though Forge posts PlayerLoggedOutEvent on logout.
        level.entities().remove(player);
    }

    /** A dead player comes back: full health, empty inventory, same stats and PlayerPersisted data. */
    public ServerPlayer respawn(ServerPlayer dead) {
        ServerPlayer player = respawned(dead);
        players.put(player.getName(), player);
        level.entities().remove(dead);
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    private ServerPlayer respawned(ServerPlayer old) {
        // Only PlayerPersisted carries over and no PlayerEvent.Clone is posted; Forge posts Clone
        // on respawn.
        ServerPlayer player = new ServerPlayer(level, old.getName(), old.m_8951_());
        player.getPersistentData().m_128365_("PlayerPersisted", old.getPersistentData().m_128469_("PlayerPersisted"));
        return player;
    }

    public void tick() {
        level.tick();
    }

    /** Runs a typed command (with or without its slash) as the player, or as the console when null. */
    public int runCommand(@Nullable ServerPlayer player, String command) throws CommandSyntaxException {
        return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command,
                new CommandSourceStack(player, player == null ? new ArrayList<>() : player.chat));
    }
}
