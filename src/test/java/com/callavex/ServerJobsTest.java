/*
 * Drives the mod's server-side behaviour through IntegratedServer: bonuses and hooks of a relic in
 * the off-hand slot, the offhandMode setting, and the granting, keeping and re-giving of the Relic
 * Codex. Each test gets a fresh server with one zombie at x 1, which is both the target of the
 * player's attacks and the attacker. Any test that changes a config value restores it in a finally
 * block, so a failing assertion cannot leave the changed value for the tests that follow.
 */
package com.callavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callavex.core.RelicType;
import com.callavex.item.RelicItem;
import com.callavex.registry.ModItems;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's server jobs, run through the stand-in server as the game joins them. */
class ServerJobsTest {
    private IntegratedServer server;
    private Zombie zombie;

    @BeforeAll
    static void load() {
        TestGame.load("callavex");
    }

    @BeforeEach
    void start() {
        server = new IntegratedServer();
        zombie = new Zombie(server.level());
        zombie.setPos(1.0, 0.0, 0.0);
        server.level().m_7967_(zombie);
    }

    /**
     * Counts slots holding a Relic Codex, not the items in them, so a stack of several would count
     * once; the tests use it to check that exactly one codex was handed over.
     */
    static int codexCount(Player player) {
        int count = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            count += player.m_150109_().m_8020_(i).m_150930_(ModItems.RELIC_CODEX.get()) ? 1 : 0;
        }
        return count;
    }

    /**
     * Overwrites whatever the off-hand held with a single new stack, so each call also takes the
     * previous relic out.
     */
    private static void hold(Player player, Item item) {
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(item));
    }

    @Test
    void offhandBonusesFollowTheRelic() {
        ServerPlayer player = server.login("Alex");
        hold(player, ModItems.BELT_OF_THE_GIANT.get());
        // The belt raises the m_21233_ value from 20 to 24 and sets the attribute to 0.097;
        // clearing the slot brings it back to 20, so the bonus is removed and not left behind.
        assertEquals(24.0F, player.m_21233_());
        assertEquals(0.097, player.getAttributeValue(Attributes.f_22279_), 1e-9);
        player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        assertEquals(20.0F, player.m_21233_());

        // Under NEVER the same belt adds nothing, and the Ring of Regrowth, set up exactly as in
        // the next test where it heals, leaves health at 10.
        TestGame.setConfig("offhandMode", "\"NEVER\"");
        try {
            hold(player, ModItems.BELT_OF_THE_GIANT.get());
            assertEquals(20.0F, player.m_21233_());
            player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
            hold(player, ModItems.RING_OF_REGROWTH.get());
            player.m_21153_(10.0F);
            player.f_19797_ = 99;
            server.tick();
            assertEquals(10.0F, player.m_21223_(), "no ability runs under NEVER");
        } finally {
            TestGame.setConfig("offhandMode", "\"AUTO\"");
        }
    }

    @Test
    void offhandAbilitiesRunThroughTheHooks() {
        ServerPlayer player = server.login("Alex");
        // Tick hook, on server ticks: Ring of Regrowth heals 1 every 100 ticks of age.
        hold(player, ModItems.RING_OF_REGROWTH.get());
        player.m_21153_(10.0F);
        // With f_19797_ at 99, the one server tick lands on the 100-tick boundary the ring waits
        // for, so health goes from 10 to 11.
        player.f_19797_ = 99;
        server.tick();
        assertEquals(11.0F, player.m_21223_());
        // runTick is called directly on a player in a level built with true, bypassing the server,
        // so only the item's own check can keep health at 10.
        Player client = new Player(new Level(true));
        client.m_21153_(10.0F);
        ((RelicItem) ModItems.RING_OF_REGROWTH.get()).runTick(client, new ItemStack(ModItems.RING_OF_REGROWTH.get()));
        assertEquals(10.0F, client.m_21223_(), "no tick hook on the client");

        // Relic of the Worldtree heals every 3 seconds while standing on dirt, leaves or logs.
        hold(player, ModItems.RELIC_OF_THE_WORLDTREE.get());
        // 119 and 179 put the ticks on 120 and 180, both multiples of 60, which is 3 seconds at 20
        // ticks a second; the first finds no tagged block and health stays 11, the second heals to
        // 12 once a block with the tag sits under the player at y -1.
        player.f_19797_ = 119;
        server.tick();
        assertEquals(11.0F, player.m_21223_(), "not on dirt, leaves or logs");
        server.level().setBlock(new BlockPos(0, -1, 0), new BlockState(BlockTags.f_144274_));
        player.f_19797_ = 179;
        server.tick();
        assertEquals(12.0F, player.m_21223_());

        // Attack hook: Ring of the Sun, in daylight against the undead, x1.4.
        hold(player, ModItems.RING_OF_THE_SUN.get());
        player.attack(zombie);
        // The zombie starts at 20, and the expected 18.6 is a base hit of 1 multiplied by 1.4.
        assertEquals(20.0F - 1.4F, zombie.m_21223_(), 1e-5);

        // Hurt hook: Amulet of the Bulwark takes 5% off.
        hold(player, ModItems.AMULET_OF_THE_BULWARK.get());
        player.m_21153_(20.0F);
        zombie.attack(player);
        // The zombie's hit of 3 is cut by 5% to 2.85, leaving 17.15 of the 20 just set.
        assertEquals(20.0F - 3.0F * 0.95F, player.m_21223_(), 1e-5);

        // A generated relic's verb: the Ember Ring sets the target alight.
        hold(player, ModItems.RELICS.stream().filter(r -> r.getId().m_135815_().equals("ember_ring")).findFirst().get().get());
        // Generated relics have no ModItems field, so the Ember Ring was found in RELICS by the
        // path of its id.
        player.attack(zombie);
        assertTrue(zombie.m_6060_());

        // Equip and unequip hooks on the off-hand change; the damage taken is never below 0.
        List<String> calls = new ArrayList<>();
        // An unregistered relic whose hurt hook returns the damage minus 100; health staying at 10
        // shows that a negative result causes no damage and does not heal.
        RelicItem odd = new RelicItem(RelicType.CHARM, "test_charm", Rarity.COMMON)
                .onEquipped((p, s) -> calls.add("equip"))
                .onUnequipped((p, s) -> calls.add("unequip"))
                .onHurt((p, s, a, d) -> d - 100.0F);
        player.m_21153_(10.0F);
        hold(player, odd);
        zombie.attack(player);
        assertEquals(10.0F, player.m_21223_());
        player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        // Exactly one equip, when hold put the charm in, then one unequip, when the slot was
        // cleared.
        assertEquals(List.of("equip", "unequip"), calls);
    }

    @Test
    void codexOnFirstJoinOnly() {
        ServerPlayer player = server.login("Sam");
        // The first login gives one codex, and logging out and back in does not add a second.
        assertEquals(1, codexCount(player));
        server.logout(player);
        assertEquals(1, codexCount(server.login("Sam")));

        // Kim first joins while grantCodex is false and gets nothing; after the flag is back on,
        // Kim's second login still gets nothing, so the grant depends on the first join alone.
        TestGame.setConfig("grantCodex", "false");
        try {
            ServerPlayer kim = server.login("Kim");
            assertEquals(0, codexCount(kim));
            server.logout(kim);
        } finally {
            TestGame.setConfig("grantCodex", "true");
        }
        ServerPlayer kim = server.login("Kim");
        assertEquals(0, codexCount(kim), "a player who has already left the game is not handed one");
    }

    @Test
    void codexThroughDeath() {
        ServerPlayer player = server.login("Lee");
        // 100 damage kills outright; with codexSurvivesDeath on, nothing is dropped into the level
        // and the respawned player holds the codex again.
        player.m_6469_(player.m_269291_().mobAttack(zombie), 100.0F);
        assertFalse(player.m_6084_());
        assertTrue(droppedCodex().isEmpty());
        assertEquals(1, codexCount(server.respawn(player)));

        // Lee dies and logs out without respawning, and the codex must come back on the next login
        // instead.
        ServerPlayer again = server.login("Lee");
        again.m_6469_(again.m_269291_().mobAttack(zombie), 100.0F);
        server.logout(again);
        assertEquals(1, codexCount(server.login("Lee")), "back on the next login after leaving dead");

        // With the option off, the dead player's codex is dropped as one item entity and the
        // respawned player has none.
        TestGame.setConfig("codexSurvivesDeath", "false");
        try {
            ServerPlayer mo = server.login("Mo");
            mo.m_6469_(mo.m_269291_().mobAttack(zombie), 100.0F);
            assertEquals(1, droppedCodex().size());
            assertEquals(0, codexCount(server.respawn(mo)));
        } finally {
            TestGame.setConfig("codexSurvivesDeath", "true");
        }
    }

    /**
     * Picks out every item entity in the level whose stack is a Relic Codex, to see whether a
     * death dropped the book.
     */
    private List<ItemEntity> droppedCodex() {
        return server.level().entities().stream().filter(e -> e instanceof ItemEntity item
                && item.getItem().m_150930_(ModItems.RELIC_CODEX.get())).map(ItemEntity.class::cast).toList();
    }

    @Test
    void codexCommand() throws CommandSyntaxException {
        ServerPlayer player = server.login("Ari");
        // The joining grant means the player already has a codex, so the command returns 0 and
        // posts codex_already; after slot 0 is emptied it returns 1, posts codex_given and leaves
        // exactly one.
        assertEquals(0, server.runCommand(player, "/codex relics"));
        assertEquals(Component.m_237115_("command.callavex.codex_already").getString(), player.chat.get(0).getString());
        player.m_150109_().m_6836_(0, ItemStack.f_41583_);
        assertEquals(1, server.runCommand(player, "/codex relics"));
        assertEquals(Component.m_237115_("command.callavex.codex_given").getString(), player.chat.get(1).getString());
        assertEquals(1, codexCount(player));
        // With a null player and no leading slash, runCommand must throw rather than return a
        // count.
        assertThrows(CommandSyntaxException.class, () -> server.runCommand(null, "codex relics"));
    }
}
