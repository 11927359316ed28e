/*
 * Checks, with only callaVex loaded, that each entry of ModItems.ALL is registered under its own
 * id, that the MAIN creative tab shows those same items in the same order, and that the generated
 * common config file holds the default values and the codex death comment.
 */
package com.callavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callavex.registry.ModCreativeTabs;
import com.callavex.registry.ModItems;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** callaVex alone: loading, registration, the creative tab and the config file. */
class LoadTest {
    @BeforeAll
    static void load() {
        TestGame.load("callavex");
    }

    @Test
    void loadsItemsTabAndConfig() throws Exception {
        // The counts are fixed, so adding or removing any relic or other item means updating both
        // numbers; the two lists differ in size by 33.
        assertEquals(260, ModItems.RELICS.size());
        assertEquals(293, ModItems.ALL.size());
        for (RegistryObject<Item> item : ModItems.ALL) {
            assertEquals(item.getId(), ForgeRegistries.ITEMS.getKey(item.get()));
        }

        List<ItemStack> tab = ModCreativeTabs.MAIN.get().getDisplayItems();
        // Lists are compared, not sets, so the tab's display order must match ALL's order exactly.
        assertEquals(ModItems.ALL.stream().map(RegistryObject::get).toList(), tab.stream().map(ItemStack::m_41720_).toList());

        // The file is read from the temporary game directory created in load(); each assertion
        // passes the whole file as its failure message.
        String config = Files.readString(TestGame.configFile());
        assertTrue(config.contains("offhandMode = \"AUTO\""), config);
        assertTrue(config.contains("grantCodex = true"), config);
        assertTrue(config.contains("codexSurvivesDeath = true"), config);
        assertTrue(config.contains("# Keep the Relic Codex through death"), config);
    }
}
