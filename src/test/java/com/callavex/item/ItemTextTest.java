/*
 * Checks, with the callavex mod loaded once into the test game, the text that the mod's items,
 * creative tab and codex produce, and the crafting recipes it registers. Tooltips come from fresh
 * one-item stacks and are flattened to plain strings, so assertions compare text rather than
 * components. Some tests switch the shared offhandMode config to NEVER and set it back to AUTO
 * afterwards, so that the tests which follow run under AUTO again. The key test clears the
 * language's record of missing keys. It then requests every tooltip, codex chapter, type name and
 * set description under both modes and expects that record to stay empty. The recipe test looks up
 * each crafted item's recipe under the item's own id in a client level.
 */
package com.callavex.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callavex.RingPlus;
import com.callavex.TestGame;
import com.callavex.client.gui.guide.CodexContent;
import com.callavex.client.gui.guide.GuideBlock;
import com.callavex.client.gui.guide.GuideChapter;
import com.callavex.core.RelicOrigin;
import com.callavex.core.RelicSets;
import com.callavex.core.RelicType;
import com.callavex.registry.ModCreativeTabs;
import com.callavex.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** callaVex alone: what its items say, and the recipes the codex looks up. */
class ItemTextTest {
    /**
     * Runs once before any test in the class, so all of them share the game state that
     * TestGame.load sets up for the callavex namespace.
     */
    @BeforeAll
    static void load() {
        TestGame.load("callavex");
    }

    /**
     * With the shown Language, an unknown translation key comes back as the key itself, so a
     * missing translation shows up here as a raw key string.
     */
    private static List<String> tooltip(Item item) {
        return new ItemStack(item).getTooltipLines(null).stream().map(Component::getString).toList();
    }

    /**
     * Used for items the tests name by id rather than through ModItems, such as glacier_ring and
     * essence_of_ember.
     */
    private static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(RingPlus.id(id));
    }

    @Test
    void relicTooltipWithoutRpg() {
        // Expected order: name, ability, off-hand note, yurussRPG note, a blank line, then the
        // off-hand attribute block; this ring has no set lines.
        assertEquals(List.of("Ring of the Glacier", "Strikes inflict Slowness for 3 seconds.", "Works in the off-hand",
                "Some bonuses need yurussRPG", "", "When in Off Hand:", "+1 Armor"), tooltip(ModItems.RING_OF_THE_GLACIER.get()));
        // Glacier Ring reads 3.5 seconds and +1.35 Armor where Ring of the Glacier reads 3 and +1.
        // It adds its set tiers at 2, 4 and 6 pieces between the ability line and the off-hand
        // note.
        assertEquals(List.of("Glacier Ring", "Strikes inflict Slowness for 3.5 seconds.", "Glacier Set", "  2: +2.4 Armor",
                "  4: +3.9 Armor", "  6: +6.3 Armor, +6.4 Max Health", "Works in the off-hand", "Some bonuses need yurussRPG",
                "", "When in Off Hand:", "+1.35 Armor"), tooltip(item("glacier_ring")));
        // The yurussRPG note is not on every relic: Ring of the Owl must not carry it.
        assertFalse(tooltip(ModItems.RING_OF_THE_OWL.get()).contains("Some bonuses need yurussRPG"));

        // The value is written as a quoted string. The finally block puts AUTO back even if an
        // assertion here fails.
        TestGame.setConfig("offhandMode", "\"NEVER\"");
        try {
            List<String> lines = tooltip(ModItems.RING_OF_THE_HARE.get());
            // The second and third lines hold the two bonuses and are compared as a set, so either
            // order passes; the first line, the item name, is not checked.
            assertEquals(Set.of(" +4% Speed", " +5% Attack Speed"), Set.copyOf(lines.subList(1, 3)));
            // Under NEVER the tail names the accessory slots instead of the off-hand, and no
            // off-hand attribute block follows.
            assertEquals(List.of("No ability of its own: its power is in its bonuses.", "Works in the accessory slots (Rings)"),
                    lines.subList(3, lines.size()));
        } finally {
            TestGame.setConfig("offhandMode", "\"AUTO\"");
        }
    }

    @Test
    void materialTooltips() {
        assertEquals(List.of("Essence of Ember", "Crafts the Ember relics."), tooltip(item("essence_of_ember")));
        assertEquals(List.of("Ring Blank", "The base of every ring."), tooltip(ModItems.RING_BLANK.get()));
        // Only the second line, the description, is checked for the relic core.
        assertEquals("The heart of every amulet, earring, belt, cloak, charm and relic.", tooltip(ModItems.RELIC_CORE.get()).get(1));
    }

    @Test
    void creativeTabIsTranslated() {
        assertEquals("callaVex Relics", ModCreativeTabs.MAIN.get().getDisplayName().getString());
        for (ItemStack stack : ModCreativeTabs.MAIN.get().getDisplayItems()) {
            // Each stack's m_41786_ text must differ from the description id of its m_41720_; an
            // untranslated key would come back unchanged and fail here.
            assertNotEquals(stack.m_41720_().getDescriptionId(), stack.m_41786_().getString());
        }
    }

    @Test
    void everyKeyResolves() {
        // The missing-key set lives on the Language instance and fills up across tests, so it is
        // cleared first and only this test's lookups count.
        Language.getInstance().missing().clear();
        // Both modes are walked because tooltip text differs between them, as the first test
        // shows; a key used under only one mode would otherwise go unchecked.
        for (String mode : List.of("\"AUTO\"", "\"NEVER\"")) {
            TestGame.setConfig("offhandMode", mode);
            // The tooltips are discarded: building them is enough to request their keys.
            ModItems.ALL.forEach(item -> tooltip(item.get()));
            CodexContent.invalidate();
            GuiGraphics graphics = new GuiGraphics(Minecraft.WIDTH, Minecraft.HEIGHT);
            for (GuideChapter chapter : CodexContent.chapters()) {
                chapter.title().getString();
                for (GuideBlock block : chapter.blocks()) {
                    // The drawn result is never inspected; rendering only has to request each
                    // block's text.
                    block.render(graphics, Minecraft.m_91087_().font, 0, 0, 250, -1, -1);
                }
            }
        }
        // The loop leaves NEVER set last, so AUTO is restored here.
        TestGame.setConfig("offhandMode", "\"AUTO\"");
        // Type display names and each origin's set description are resolved too, so their keys
        // also enter the missing-key check.
        Stream.of(RelicType.values()).forEach(type -> type.displayName().getString());
        Stream.of(RelicOrigin.values()).forEach(origin -> RelicSets.describe(origin).forEach(Component::getString));
        // Copying the set into a list makes a failure print the missing keys; list equality
        // ignores the list class.
        assertEquals(List.of(), new ArrayList<>(Language.getInstance().missing()));
    }

    @Test
    void everyRecipeResolves() {
        Level level = new Level(true);
        // RELICS is copied into a new list so adding the three base items leaves ModItems.RELICS
        // unchanged.
        List<RegistryObject<Item>> crafted = new ArrayList<>(ModItems.RELICS);
        crafted.addAll(List.of(ModItems.RING_BLANK, ModItems.RELIC_CORE, ModItems.RELIC_CODEX));
        for (RegistryObject<Item> item : crafted) {
            // Each item's recipe is expected under the same id as the item itself.
            Optional<? extends Recipe<?>> recipe = level.m_7465_().m_44043_(item.getId());
            // orElse(null) makes a missing recipe fail this assertion, with the item id as the
            // message, instead of throwing at the get() calls below.
            assertTrue(recipe.orElse(null) instanceof CraftingRecipe, item.getId().toString());
            // The recipe's result must be the very item it is filed under.
            assertEquals(item.get(), recipe.get().m_8043_(level.m_9598_()).m_41720_());
            // No stack listed by any ingredient may be one for which m_41619_ holds.
            assertTrue(recipe.get().m_7527_().stream().allMatch(i -> Stream.of(i.m_43908_()).noneMatch(ItemStack::m_41619_)));
        }
    }

    @Test
    void describeLeavesOutTiersWithoutAttributes() {
        // For EMBER the description must be the set heading alone, with no tier lines as Glacier
        // has.
        assertEquals(List.of("Ember Set"), RelicSets.describe(RelicOrigin.EMBER).stream().map(Component::getString).toList());
    }
}
