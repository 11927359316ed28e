/*
 * Runs callaVex with yurussRPG loaded first and checks relics worn in the accessory slots: their
 * bonuses and hooks, the off-hand under each offhandMode, set bonuses counted by origin, and
 * tooltip wording. Each test builds a new server, logs in Rin and places a zombie at x 1. wear
 * equips a relic into the slot named by its relicType, which needs the item to be an
 * RpgAccessoryRelicItem whose type name exists in AccessoryType.
 */
package com.callavex.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callavex.RingPlus;
import com.callavex.TestGame;
import com.callavex.compat.rpg.RpgAccessoryRelicItem;
import com.callavex.core.RelicOrigin;
import com.callavex.core.RelicSets;
import com.callavex.core.RelicType;
import com.callavex.registry.ModItems;
import com.yurussrpg.core.accessory.Accessories;
import com.yurussrpg.core.accessory.AccessoryType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** callaVex with yurussRPG: relics worn in the accessory slots, set bonuses, tooltips. */
class RpgJobsTest {
    private IntegratedServer server;
    private ServerPlayer player;
    private Zombie zombie;

    @BeforeAll
    static void load() {
        TestGame.load("yurussrpg", "callavex");
    }

    @BeforeEach
    void join() {
        server = new IntegratedServer();
        player = server.login("Rin");
        zombie = new Zombie(server.level());
        zombie.setPos(1.0, 0.0, 0.0);
        server.level().m_7967_(zombie);
    }

    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(RingPlus.id(id));
    }

    /**
     * Attributes added by yurussRPG, found by ids built with RingPlus.rpgId.
     */
    private static Attribute rpg(String path) {
        return ForgeRegistries.ATTRIBUTES.getValue(RingPlus.rpgId(path));
    }

    private boolean wear(String id) {
        Item item = item(id);
        return Accessories.equip(player, AccessoryType.valueOf(((RpgAccessoryRelicItem) item).relicType().name()), new ItemStack(item));
    }

    @Test
    void relicsWorkAsAccessories() {
        // The glacier ring in its ring slot gives 1.35 on f_22284_ and 0.0117 resistance; putting
        // the same ring in the amulet slot is refused.
        assertTrue(wear("glacier_ring"));
        assertEquals(1.35, player.getAttributeValue(Attributes.f_22284_), 1e-9);
        assertEquals(0.0117, player.getAttributeValue(rpg("resistance")), 1e-9);
        assertFalse(Accessories.equip(player, AccessoryType.AMULET, new ItemStack(item("glacier_ring"))));

        // The ember ring replaces the glacier ring, so the glacier bonus drops to 0 while the new
        // ring's attack sets the zombie alight.
        assertTrue(wear("ember_ring"));
        assertEquals(0.0, player.getAttributeValue(Attributes.f_22284_), 1e-9, "the replaced ring's bonuses go");
        player.attack(zombie);
        assertTrue(zombie.m_6060_());

        // Worn as an amulet, the Bulwark cuts the zombie's hit of 3 to 2.85, the same result as in
        // the off-hand without yurussRPG.
        assertTrue(Accessories.equip(player, AccessoryType.AMULET, new ItemStack(ModItems.AMULET_OF_THE_BULWARK.get())));
        zombie.attack(player);
        assertEquals(20.0F - 3.0F * 0.95F, player.m_21223_(), 1e-5);

        assertTrue(wear("verdant_amulet"));
        player.m_21153_(10.0F);
        // At 79, one tick reaches the 80th, when the verdant amulet heals from 10 to 11.
        player.f_19797_ = 79;
        server.tick();
        assertEquals(11.0F, player.m_21223_());

        List<String> calls = new ArrayList<>();
        // An unregistered charm equipped and unequipped through Accessories must fire each hook
        // once, in that order.
        RpgAccessoryRelicItem charm = new RpgAccessoryRelicItem(RelicType.CHARM, "test_charm", Rarity.COMMON);
        charm.onEquipped((p, s) -> calls.add("equip")).onUnequipped((p, s) -> calls.add("unequip"));
        Accessories.equip(player, AccessoryType.CHARM, new ItemStack(charm));
        Accessories.unequip(player, AccessoryType.CHARM);
        assertEquals(List.of("equip", "unequip"), calls);
    }

    @Test
    void offhandFollowsTheModeBesideTheSlots() {
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.BELT_OF_THE_GIANT.get()));
        assertEquals(20.0F, player.m_21233_(), "AUTO: the off-hand does nothing with yurussRPG");
        player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        // Under ALWAYS the off-hand belt (20 to 24) and the worn ring (1.35) both apply at once.
        TestGame.setConfig("offhandMode", "\"ALWAYS\"");
        try {
            player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.BELT_OF_THE_GIANT.get()));
            assertTrue(wear("glacier_ring"));
            assertEquals(24.0F, player.m_21233_());
            assertEquals(1.35, player.getAttributeValue(Attributes.f_22284_), 1e-9);
        } finally {
            TestGame.setConfig("offhandMode", "\"AUTO\"");
        }
    }

    /**
     * Sums only the modifiers whose text starts with "callaVex set", keeping set bonuses apart
     * from each relic's own modifiers.
     */
    private double setArmor() {
        return player.getAttribute(Attributes.f_22284_).getModifiers().stream()
                .filter(m -> m.toString().startsWith("callaVex set")).mapToDouble(AttributeModifier::m_22218_).sum();
    }

    @Test
    void setBonusesFollowTheTiersReached() {
        // Glacier ring, ember amulet and the hand-made belt give no set bonus; the earring makes
        // two glacier pieces for 2.4, amulet and belt make four and add 3.9 with 0.04 resistance,
        // cloak and charm make six and add 6.3, and m_21233_ reaches 26.4. Removing the charm
        // leaves five and the four-piece total, so tiers fall at 2, 4 and 6.
        wear("glacier_ring");
        wear("ember_amulet");
        Accessories.equip(player, AccessoryType.BELT, new ItemStack(ModItems.BELT_OF_THE_GIANT.get()));
        assertEquals(0.0, setArmor(), "other origins and hand-made relics count for nothing");
        wear("glacier_earring");
        assertEquals(2.4, setArmor(), 1e-9);
        wear("glacier_amulet");
        wear("glacier_belt");
        assertEquals(2.4 + 3.9, setArmor(), 1e-9);
        assertEquals(0.04, player.getAttribute(rpg("resistance")).getModifiers().stream()
                .filter(m -> m.toString().startsWith("callaVex set")).mapToDouble(AttributeModifier::m_22218_).sum(), 1e-9);
        wear("glacier_cloak");
        wear("glacier_charm");
        assertEquals(2.4 + 3.9 + 6.3, setArmor(), 1e-9);
        assertEquals(26.4F, player.m_21233_(), 1e-5);
        Accessories.unequip(player, AccessoryType.CHARM);
        assertEquals(2.4 + 3.9, setArmor(), 1e-9);

        // Collecting the same four stacks twice must give three modifiers, the two-piece armour
        // and the four-piece armour and resistance, with equal ids in equal order both times.
        List<UUID> first = new ArrayList<>();
        List<UUID> second = new ArrayList<>();
        List<ItemStack> four = List.of(new ItemStack(item("glacier_ring")), new ItemStack(item("glacier_amulet")),
                new ItemStack(item("glacier_belt")), new ItemStack(item("glacier_cloak")));
        RelicSets.collect(four, (attribute, modifier) -> first.add(modifier.getId()));
        RelicSets.collect(four, (attribute, modifier) -> second.add(modifier.getId()));
        assertEquals(3, first.size());
        assertEquals(first, second);
    }

    @Test
    void tooltipsWithRpg() {
        // Under AUTO the ring's lines show the slot values rounded for display, 0.0117 as 1.2%,
        // and the accessory note without the off-hand heading; under ALWAYS the off-hand section
        // is added with its own values.
        List<String> lines = new ItemStack(item("glacier_ring")).getTooltipLines(null).stream().map(Component::getString).toList();
        assertTrue(lines.containsAll(List.of(" +1.4 Armor", " +1.2% Resistance", "Works in the accessory slots (Rings)")), lines.toString());
        assertFalse(lines.contains("Some bonuses need yurussRPG"));
        assertFalse(lines.contains("When in Off Hand:"));
        TestGame.setConfig("offhandMode", "\"ALWAYS\"");
        try {
            lines = new ItemStack(item("glacier_ring")).getTooltipLines(null).stream().map(Component::getString).toList();
            assertTrue(lines.containsAll(List.of("Works in the off-hand and in the accessory slots (Rings)", "When in Off Hand:",
                    "+1.35 Armor", "+0.01 Resistance")), lines.toString());
        } finally {
            TestGame.setConfig("offhandMode", "\"AUTO\"");
        }
    }

    @Test
    void setCountingIgnoresForeignItems() {
        // Of tide belt, book, essence of tide and tide ring, only the belt and ring count, giving
        // TIDE 2; the essence and the vanilla book add nothing.
        Item vanilla = ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("book"));
        assertEquals(Map.of(RelicOrigin.TIDE, 2), RelicSets.count(List.of(new ItemStack(item("tide_belt")),
                new ItemStack(vanilla), new ItemStack(item("essence_of_tide")), new ItemStack(item("tide_ring")))));
    }
}
