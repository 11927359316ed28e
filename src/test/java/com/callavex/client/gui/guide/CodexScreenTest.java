/*
 * Checks the client-side Relic Codex screen: opening it by using the book, drawing the chapter
 * list and pages, keeping scrolling and clicks in range, the scrollbar, crafting-grid tooltips,
 * and content rebuilt after a config change. Capture, a GuiGraphics subclass, records every string
 * and fill it is asked to draw, so assertions can find a text by its y position; render draws the
 * open screen into a new Capture for each frame. Before each test the player joins a world with
 * the codex in slot 0 and no screen open.
 */
package com.callavex.client.gui.guide;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callavex.RingPlus;
import com.callavex.TestGame;
import com.callavex.client.gui.GuiTheme;
import com.callavex.registry.ModItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.server.IntegratedServer;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Relic Codex screen, opened by using the codex on the client. */
class CodexScreenTest {
    /** Records what is drawn: each text with its y, and the x of each fill in a colour. */
    static final class Capture extends GuiGraphics {
        /**
         * Only the first y of each text is kept, via putIfAbsent, so a name drawn again in a
         * tooltip does not move its recorded row.
         */
        final Map<String, Integer> texts = new TreeMap<>();
        /**
         * Every string drawn, in order and with repeats, so a tooltip repeating a label shows up
         * in a frequency count.
         */
        final List<String> lines = new ArrayList<>();
        /**
         * Each fill kept as x1, y1 and colour; x2 and y2 are not recorded.
         */
        final List<int[]> fills = new ArrayList<>();

        Capture() {
            super(Minecraft.WIDTH, Minecraft.HEIGHT);
        }

        private void text(String text, int y) {
            texts.putIfAbsent(text, y);
            lines.add(text);
        }

        /**
         * Each of the three text overloads records the string and then draws as usual, so a text
         * is captured whichever route the screen draws it by.
         */
        @Override
        public int m_280614_(Font font, Component text, int x, int y, int argb, boolean shadow) {
            text(text.getString(), y);
            return super.m_280614_(font, text, x, y, argb, shadow);
        }

        @Override
        public int m_280056_(Font font, String text, int x, int y, int argb, boolean shadow) {
            text(text, y);
            return super.m_280056_(font, text, x, y, argb, shadow);
        }

        @Override
        public int m_280649_(Font font, FormattedCharSequence line, int x, int y, int argb, boolean shadow) {
            text(line.text(), y);
            return super.m_280649_(font, line, x, y, argb, shadow);
        }

        @Override
        public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
            fills.add(new int[] {x1, y1, argb});
            super.m_280509_(x1, y1, x2, y2, argb);
        }

        /**
         * Joins all recorded strings with spaces, so contains checks can match a sentence without
         * knowing which draw call produced it.
         */
        String all() {
            return String.join(" ", lines);
        }
    }

    private final Minecraft minecraft = Minecraft.m_91087_();
    private Player player;

    @BeforeAll
    static void load() {
        TestGame.load("callavex");
    }

    @BeforeEach
    void join() {
        // The codex goes into slot 0, where the main-hand use below picks it up, and any open
        // screen is closed so each test starts with none.
        player = minecraft.joinWorld();
        player.m_150109_().m_6836_(0, new ItemStack(ModItems.RELIC_CODEX.get()));
        minecraft.m_91152_(null);
    }

    private Capture render(int mouseX, int mouseY) {
        Capture capture = new Capture();
        // A pointer at -1,-1 lies off every widget, so no tooltip is added to the frame.
        minecraft.screen.m_88315_(capture, mouseX, mouseY, 0.0F);
        return capture;
    }

    @Test
    void usingTheCodexOpensItOnTheClientOnly() {
        // Using the book on the client opens CodexScreen, whose first frame must show the title of
        // each of the 10 chapters and the intro's off-hand line under AUTO.
        player.useItem(InteractionHand.MAIN_HAND);
        assertTrue(minecraft.screen instanceof CodexScreen);
        Capture frame = render(-1, -1);
        List<GuideChapter> chapters = CodexContent.chapters();
        assertEquals(10, chapters.size());
        chapters.forEach(chapter -> assertTrue(frame.texts.containsKey(chapter.title().getString())));
        assertTrue(frame.all().contains("Relics work while held in your off-hand (the shield slot)."));

        minecraft.m_91152_(null);
        // A player on a server using the same book must leave the screen null.
        Player onServer = new IntegratedServer().login("Reader");
        onServer.useItem(InteractionHand.MAIN_HAND);
        assertNull(minecraft.screen);
    }

    @Test
    void chapterClicksAndScrollingStayInRange() {
        minecraft.m_91152_(new CodexScreen());
        CodexScreen screen = (CodexScreen) minecraft.screen;
        Map<String, Integer> start = render(-1, -1).texts;
        // At 250,120 the pointer is over the page: scrolling up by 3 at the start changes nothing,
        // -1000 reaches the end, and a further -3 there changes nothing, so the offset is clamped
        // at both ends.
        screen.m_6050_(250, 120, 3);
        assertEquals(start, render(-1, -1).texts, "page cannot scroll above its start");
        screen.m_6050_(250, 120, -1000);
        Map<String, Integer> end = render(-1, -1).texts;
        assertNotEquals(start, end);
        screen.m_6050_(250, 120, -3);
        assertEquals(end, render(-1, -1).texts, "page cannot scroll past its end");

        int ringsRow = render(-1, -1).texts.get("Rings");
        // At 60,100 the pointer is over the chapter list, which fits, so scrolling there leaves
        // the Rings row where it was.
        screen.m_6050_(60, 100, -3);
        assertEquals(ringsRow, render(-1, -1).texts.get("Rings"), "the list fits, so it stays put");

        // A click 2 pixels below the Rings label's y opens that chapter and reports the click as
        // handled.
        assertTrue(screen.m_6375_(40, ringsRow + 2, 0));
        Capture rings = render(-1, -1);
        int emberRow = rings.texts.get("Ring of the Ember");
        // At x 145, 4 pixels below the Ember row, the pointer is on the relic's icon, whose
        // tooltip draws the name a second time.
        assertEquals(2, Collections.frequency(render(145, emberRow + 4).lines, "Ring of the Ember"), "its icon's tooltip");
        // A scroll of -2 moves the page by 32 pixels, 16 per step, and clicking the already open
        // Rings entry must keep that offset.
        screen.m_6050_(250, 120, -2);
        assertTrue(screen.m_6375_(40, ringsRow + 2, 0));
        assertEquals(rings.texts.get("Ring of the Ember") - 32, render(-1, -1).texts.get("Ring of the Ember"),
                "clicking the open chapter keeps its scroll");
        // Clicking the entry 16 pixels above Rings and then Rings again must show Rings from its
        // top, with every text where it was on the first open.
        screen.m_6375_(40, ringsRow - 14, 0);
        screen.m_6375_(40, ringsRow + 2, 0);
        assertEquals(rings.texts, render(-1, -1).texts, "opening a chapter starts at its top");
        // A click on the page area, away from the list, is not handled.
        assertFalse(screen.m_6375_(250, 120, 0));
    }

    @Test
    void scrollbarShowsOnlyWhenThePageOverflows() {
        minecraft.m_91152_(new CodexScreen());
        CodexScreen screen = (CodexScreen) minecraft.screen;
        // A BORDER-coloured fill right of x 300 marks the scrollbar; the first chapter overflows
        // and has one, the yurussRPG chapter fits and has none.
        assertTrue(render(-1, -1).fills.stream().anyMatch(f -> f[2] == GuiTheme.BORDER && f[0] > 300));
        int compatRow = render(-1, -1).texts.get("yurussRPG");
        screen.m_6375_(40, compatRow + 2, 0);
        assertFalse(render(-1, -1).fills.stream().anyMatch(f -> f[2] == GuiTheme.BORDER && f[0] > 300));
    }

    /**
     * Aims at a cell of a three-wide grid of 18-pixel cells, 5 pixels in, with the block at 0,0
     * and width 250; cell 3 is column 0, row 1, so x 5 and y 23. Returns the first tooltip line,
     * or null where the cell is empty.
     */
    private static String hover(GuideBlock grid, int cell) {
        List<Component> tooltip = grid.tooltip(Minecraft.m_91087_().font, 0, 0, 250, (cell % 3) * 18 + 5, (cell / 3) * 18 + 5);
        return tooltip == null ? null : tooltip.get(0).getString();
    }

    @Test
    void craftingGridLaysOutShapedAndShapelessRecipes() {
        // The codex recipe is shaped: Book top left, cell 1 empty and Ring Blank at the start of
        // row two.
        GuideBlock codex = new GuideBlock.CraftingGrid(RingPlus.id("relic_codex"));
        assertEquals("Book", hover(codex, 0));
        assertNull(hover(codex, 1));
        assertEquals("Ring Blank", hover(codex, 3));

        // The Ember Ring's three ingredients fill the first row in order with cell 3 empty, and
        // the point 84,27, right of the grid, is the result.
        GuideBlock ember = new GuideBlock.CraftingGrid(RingPlus.id("ember_ring"));
        assertEquals(List.of("Essence of Ember", "Ring Blank", "Gold Nugget"),
                List.of(hover(ember, 0), hover(ember, 1), hover(ember, 2)));
        assertNull(hover(ember, 3));
        assertEquals("Ember Ring", ember.tooltip(minecraft.font, 0, 0, 250, 54 + 30, 27).get(0).getString());

        // An id with no recipe draws only the id as text, with no cell fills and no tooltips.
        GuideBlock unknown = new GuideBlock.CraftingGrid(RingPlus.id("no_such_relic"));
        assertNull(hover(unknown, 0));
        Capture note = new Capture();
        unknown.render(note, minecraft.font, 0, 0, 250, -1, -1);
        assertEquals(List.of("no_such_relic"), note.lines);
        assertTrue(note.fills.isEmpty());
    }

    /**
     * Renders the first chapter's blocks straight into a Capture without the screen, which is
     * enough to read its cached text.
     */
    private Capture intro() {
        Capture capture = new Capture();
        CodexContent.chapters().get(0).blocks().forEach(b -> b.render(capture, minecraft.font, 0, 0, 250, -1, -1));
        return capture;
    }

    @Test
    void invalidatePicksUpAConfigChange() {
        Capture before = intro();
        TestGame.setConfig("offhandMode", "\"NEVER\"");
        try {
            // Right after the change the cached text is unchanged; only invalidate rebuilds it
            // with the NEVER wording, and the finally block invalidates again so AUTO text is
            // cached for later tests.
            Capture cached = intro();
            assertEquals(before.lines, cached.lines);
            CodexContent.invalidate();
            Capture after = intro();
            assertTrue(after.all().contains("Relics work in yurussRPG's accessory slots; the off-hand does nothing."));
        } finally {
            TestGame.setConfig("offhandMode", "\"AUTO\"");
            CodexContent.invalidate();
        }
    }
}
