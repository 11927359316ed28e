// Stand-in for Minecraft's server-side player: a name, stats and the chat it receives.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private final String name;
    private final ServerStatsCounter stats;
    /**
     * Minecraft's ServerPlayer has no such list; chat for this player collects here instead.
     */
    public final List<Component> chat = new ArrayList<>();

    public ServerPlayer(Level level, String name, ServerStatsCounter stats) {
        super(level);
        this.name = name;
        this.stats = stats;
    }

    public ServerStatsCounter m_8951_() {
        return stats;
    }

    public String getName() {
        return name;
    }
}
