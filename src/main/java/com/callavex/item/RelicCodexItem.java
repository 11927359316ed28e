/*
 * Opens CodexScreen when the item is used in a level whose m_5776_ is true, and hands back the
 * held stack unchanged on either side.
 */
package com.callavex.item;

import com.callavex.client.gui.guide.CodexScreen;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/** The Relic Codex book: using it opens the codex screen on the client. */
public class RelicCodexItem extends Item {
    public RelicCodexItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (level.m_5776_()) {
            CodexScreen.open();
        }
        // The same m_5776_ flag goes to m_19092_, so the result differs between the two kinds of
        // level; the stack returned is the one already held.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }
}
