// Stand-in for Minecraft's command source: the player who typed it (or none, e.g. the console).
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    @Nullable
    private final ServerPlayer player;
    private final List<Component> feedback;

    public CommandSourceStack(@Nullable ServerPlayer player, List<Component> feedback) {
        this.player = player;
        this.feedback = feedback;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    /**
     * The broadcast flag is ignored here; Minecraft can also relay the message to operators when
     * it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        feedback.add(message.get());
    }
}
