/*
 * Holds the panel colour palette and paints framed panels, item slots and a small arrow, each
 * built only from solid rectangles given by two corners and a colour. Colours are packed
 * alpha-first, so values starting with 0xFF are opaque while PANEL_INNER, HOVER and the inline
 * 0x40 shades let what is beneath show through.
 */
package com.callavex.client.gui;

import net.minecraft.client.gui.GuiGraphics;

/** Shared painting helpers for the mod's panels. */
public final class GuiTheme {
    // Colours
    public static final int TEXT = 0xFFEFEAD2;
    public static final int TEXT_DIM = 0xFFA9A2C4;
    public static final int TEXT_GOLD = 0xFFF0C24C;
    public static final int TEXT_VIOLET = 0xFFB89BE8;
    public static final int PANEL_BACK = 0xFF14101E;
    public static final int PANEL_INNER = 0xD01C1730;
    public static final int BORDER = 0xFF7A5BB0;
    public static final int BORDER_DARK = 0xFF34294F;
    public static final int SLOT_BACK = 0xFF241D3A;
    public static final int HOVER = 0x40FFFFFF;

    private GuiTheme() {
    }

    /** A dim recessed panel, for lists and page bodies. */
    public static void innerPanel(GuiGraphics g, int x, int y, int w, int h) {
        // Fills the whole box first, then lays four 1px strips over its top, bottom, left and
        // right edges, so the border sits inside the w by h area rather than around it.
        g.m_280509_(x, y, x + w, y + h, PANEL_INNER);
        g.m_280509_(x, y, x + w, y + 1, BORDER_DARK);
        g.m_280509_(x, y + h - 1, x + w, y + h, BORDER_DARK);
        g.m_280509_(x, y, x + 1, y + h, BORDER_DARK);
        g.m_280509_(x + w - 1, y, x + w, y + h, BORDER_DARK);
        // A faint violet line just under the top border, inset 1px from each side so it stays
        // within the frame.
        g.m_280509_(x + 1, y + 1, x + w - 1, y + 2, 0x407A5BB0);
    }

    /** A 16px item slot whose interior begins at (x, y). */
    public static void slot(GuiGraphics g, int x, int y) {
        // The dark square runs from x-1 to x+17, one pixel beyond the 16px interior on each side,
        // so the interior fill drawn next leaves a 1px frame. The two translucent strips then
        // shade the interior's top and left edges.
        g.m_280509_(x - 1, y - 1, x + 17, y + 17, BORDER_DARK);
        g.m_280509_(x, y, x + 16, y + 16, SLOT_BACK);
        g.m_280509_(x, y, x + 16, y + 1, 0x40000000);
        g.m_280509_(x, y, x + 1, y + 16, 0x40000000);
    }

    /** A small right-pointing arrow. */
    public static void craftArrow(GuiGraphics g, int x, int y) {
        // The shaft is 8px long and 2px tall at y+3 to y+5. Three 2px columns from x+6 to x+12
        // then shrink from 6 to 4 to 2 pixels tall, forming the head, so the whole arrow is 12px
        // wide and 6px tall.
        g.m_280509_(x, y + 3, x + 8, y + 5, TEXT_DIM);
        g.m_280509_(x + 6, y + 1, x + 8, y + 7, TEXT_DIM);
        g.m_280509_(x + 8, y + 2, x + 10, y + 6, TEXT_DIM);
        g.m_280509_(x + 10, y + 3, x + 12, y + 5, TEXT_DIM);
    }
}
