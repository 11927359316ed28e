/*
 * Draws a centred panel with a scrollable chapter list on the left and the selected chapter's
 * blocks on the right, reading both from CodexContent.chapters(). Layout is recomputed from the
 * screen size in m_7856_, and every other position is derived from left, top, panelWidth and
 * panelHeight. The chapter field indexes the chapter list, while listScroll and contentScroll are
 * pixel offsets subtracted from row and block positions. Scroll input keeps these offsets within
 * each column's overflow, and choosing a different chapter resets the page offset. A tooltip found
 * while painting the page is drawn after everything else.
 */
package com.callavex.client.gui.guide;

import com.callavex.client.gui.GuiTheme;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The relic codex: a two-pane panelled book. Chapters list on the left; the open chapter's
 * content on the right as typed blocks (prose and crafting grids). Both columns scroll
 * independently; scrolling over the list moves the list, over the page moves the page.
 */
public class CodexScreen extends Screen {
    private static final int MAX_WIDTH = 380;
    private static final int MAX_HEIGHT = 222;
    private static final int LIST_WIDTH = 104;
    private static final int ROW = 16;
    private static final int PADDING = 6;

    private int left;
    private int top;
    private int panelWidth;
    private int panelHeight;
    /**
     * Index into CodexContent.chapters(); it is only changed to an index that click handling has
     * checked against the list size.
     */
    private int chapter;
    private double contentScroll;
    private double listScroll;

    public CodexScreen() {
        super(Component.m_237115_("item.callavex.relic_codex"));
    }

    /**
     * Clearing the cache first means the new screen's first chapters() call rebuilds from the
     * current registry, config and yurussRPG state.
     */
    public static void open() {
        CodexContent.invalidate();
        Minecraft.m_91087_().m_91152_(new CodexScreen());
    }

    @Override
    protected void m_7856_() {
        // Caps the panel at 380 by 222 and keeps an 8px margin on each side of smaller screens,
        // then centres it. For example, a 300-wide screen gives panelWidth min(380, 284) = 284 and
        // left = 8.
        panelWidth = Math.min(MAX_WIDTH, this.f_96543_ - 16);
        panelHeight = Math.min(MAX_HEIGHT, this.f_96544_ - 16);
        left = (this.f_96543_ - panelWidth) / 2;
        top = (this.f_96544_ - panelHeight) / 2;
    }

    /**
     * Leaves 20px under the panel top for the title, which is drawn at top + 7.
     */
    private int bodyTop() {
        return top + 20;
    }

    /**
     * Removes the 20px title band and a 6px bottom margin.
     */
    private int bodyHeight() {
        return panelHeight - 26;
    }

    /**
     * The page starts after the list column and a padding on each side of it: left + 6 + 104 + 6 =
     * left + 116.
     */
    private int contentX() {
        return left + PADDING + LIST_WIDTH + PADDING;
    }

    /**
     * Subtracts the list, three paddings and 4px for the scrollbar; at full width this is 380 -
     * 104 - 18 - 4 = 254.
     */
    private int contentWidth() {
        return panelWidth - LIST_WIDTH - PADDING * 3 - 4;
    }

    private List<GuideBlock> blocks() {
        return CodexContent.chapters().get(chapter).blocks();
    }

    /**
     * Adds the same 2px gap after each block that renderPage adds when stepping blockY, so the
     * scroll limits match what is painted.
     */
    private int contentHeight() {
        int total = 0;
        for (GuideBlock block : blocks()) {
            total += block.height(this.f_96547_, contentWidth()) + 2;
        }
        return total;
    }

    private int listHeight() {
        return CodexContent.chapters().size() * ROW;
    }

    /** Keep a scroll offset within [0, overflow]. */
    private static double clamp(double value, double overflow) {
        // Treats a negative overflow as zero, so content shorter than its box always scrolls to 0.
        // For example, value 20 with overflow -30 returns 0.
        return Math.max(0.0, Math.min(Math.max(0.0, overflow), value));
    }

    /**
     * Tests only the list column's box within the body band, not the title strip above it.
     */
    private boolean overList(double mouseX, double mouseY) {
        return mouseX >= left + PADDING && mouseX < left + PADDING + LIST_WIDTH
                && mouseY >= bodyTop() && mouseY < bodyTop() + bodyHeight();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Order matters: the panel and both columns are painted first, then super's widgets, and
        // the tooltip last so it sits on top of everything.
        this.m_280273_(graphics);
        graphics.m_280509_(left, top, left + panelWidth, top + panelHeight, GuiTheme.PANEL_BACK);
        GuiTheme.innerPanel(graphics, left, top, panelWidth, panelHeight);

        graphics.m_280614_(this.f_96547_, this.f_96539_, left + PADDING + 2, top + 7,
                GuiTheme.TEXT_GOLD, false);

        renderChapterList(graphics, mouseX, mouseY);
        List<Component> tooltip = renderPage(graphics, mouseX, mouseY);

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        if (tooltip != null) {
            graphics.m_280666_(this.f_96547_, tooltip, mouseX, mouseY);
        }
    }

    private void renderChapterList(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = left + PADDING;
        int y = bodyTop();
        int listBottom = y + bodyHeight();
        GuiTheme.innerPanel(graphics, x, y, LIST_WIDTH, bodyHeight());
        // Rows are painted between this call, which receives the list box's corners, and the
        // m_280618_ call after the loop.
        graphics.m_280588_(x, y, x + LIST_WIDTH, listBottom);

        List<GuideChapter> chapters = CodexContent.chapters();
        for (int i = 0; i < chapters.size(); i++) {
            // Row i sits 2px below the body top plus i rows, shifted up by the list scroll. Rows
            // lying wholly above or below the box are skipped.
            int rowY = y + 2 + i * ROW - (int) listScroll;
            if (rowY + ROW < y || rowY > listBottom) {
                continue;
            }
            boolean selected = i == chapter;
            // Also requires the cursor to be inside the list box, so a partly scrolled-out row is
            // not highlighted from outside the column.
            boolean hovered = mouseX >= x && mouseX < x + LIST_WIDTH
                    && mouseY >= rowY && mouseY < rowY + ROW
                    && mouseY >= y && mouseY < listBottom;
            if (selected) {
                graphics.m_280509_(x + 1, rowY, x + LIST_WIDTH - 1, rowY + ROW, 0x607A5BB0);
            } else if (hovered) {
                graphics.m_280509_(x + 1, rowY, x + LIST_WIDTH - 1, rowY + ROW, GuiTheme.HOVER);
            }
            graphics.m_280480_(chapters.get(i).icon(), x + 3, rowY);
            // The title is drawn 6px right of the 16px icon column and 4px down to centre it in
            // the row. It is gold when the chapter is the selected one.
            graphics.m_280056_(this.f_96547_,
                    this.f_96547_.m_92834_(chapters.get(i).title().getString(), 78),
                    x + ROW + 6, rowY + 4, selected ? GuiTheme.TEXT_GOLD : GuiTheme.TEXT, false);
        }
        graphics.m_280618_();
    }

    /** Paints the page and returns a tooltip for whatever block the cursor rests on. */
    @Nullable
    private List<Component> renderPage(GuiGraphics graphics, int mouseX, int mouseY) {
        int x = contentX();
        int y = bodyTop();
        // The page panel extends 6px beyond the content width on each side, starting at contentX()
        // - 6.
        int panelW = contentWidth() + 12;
        GuiTheme.innerPanel(graphics, x - 6, y, panelW, bodyHeight());
        // Inset 1px from the panel so the border strips stay visible around the page.
        graphics.m_280588_(x - 6 + 1, y + 1, x - 6 + panelW - 1, y + bodyHeight() - 1);

        // Blocks start 6px below the body top and move up by the page scroll.
        int blockY = y + 6 - (int) contentScroll;
        List<Component> tooltip = null;
        for (GuideBlock block : blocks()) {
            int blockHeight = block.height(this.f_96547_, contentWidth());
            // Blocks not touching the body band are neither painted nor asked for a tooltip.
            // blockY still advances past them, so positions match contentHeight().
            if (blockY + blockHeight >= y && blockY <= y + bodyHeight()) {
                block.render(graphics, this.f_96547_, x, blockY, contentWidth(), mouseX, mouseY);
                List<Component> hovered = block.tooltip(this.f_96547_, x, blockY, contentWidth(),
                        mouseX, mouseY);
                // Ignores hover results while the cursor is above or below the body band. If
                // several blocks report a tooltip, the last one wins.
                if (hovered != null && mouseY >= y && mouseY < y + bodyHeight()) {
                    tooltip = hovered;
                }
            }
            blockY += blockHeight + 2;
        }
        graphics.m_280618_();
        renderScrollbar(graphics, x - 6 + panelW - 4, y, bodyHeight());
        return tooltip;
    }

    /** Thin scrollbar for the page body; the chapter list has none. */
    private void renderScrollbar(GuiGraphics graphics, int x, int y, int height) {
        // Adds 6px of padding above and below the blocks, the same amount m_6050_ uses for its
        // scroll limit. No bar is drawn while everything fits.
        int total = contentHeight() + PADDING * 2;
        if (total <= height) {
            return;
        }
        // The thumb shrinks in proportion to the visible share, with a 12px minimum. For example,
        // height 196 and total 392 give a thumb of 196*196/392 = 98. That leaves 98px of travel,
        // so a scroll of 98 out of the 196 maximum places the thumb at offset 49.
        int thumb = Math.max(12, height * height / total);
        int travel = height - thumb;
        int offset = (int) (travel * contentScroll / (total - height));
        graphics.m_280509_(x, y + 1, x + 3, y + height - 1, 0x40000000);
        graphics.m_280509_(x, y + 1 + offset, x + 3, y + 1 + offset + thumb, GuiTheme.BORDER);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (overList(mouseX, mouseY)) {
            // Each wheel notch moves 16px, and a positive delta scrolls up. The list's limit
            // allows 4 extra pixels beyond its rows; a list shorter than the body stays at 0.
            listScroll = clamp(listScroll - delta * ROW, listHeight() - bodyHeight() + 4);
        } else {
            // The page scrolls whenever the cursor is not over the list, including the title
            // strip.
            contentScroll = clamp(contentScroll - delta * ROW,
                    contentHeight() + PADDING * 2 - bodyHeight());
        }
        return true;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0 && overList(mouseX, mouseY)) {
            // Inverts the row formula from renderChapterList. For example, a click 40px below
            // bodyTop with listScroll 0 gives (40 - 2) / 16 = 2, the third chapter.
            int index = (int) ((mouseY - bodyTop() - 2 + listScroll) / ROW);
            if (index >= 0 && index < CodexContent.chapters().size()) {
                // Resetting the page scroll only on a real change keeps the reading position when
                // the open chapter is clicked again. It also stops an old offset carrying over
                // past the end of a shorter page.
                if (index != chapter) {
                    chapter = index;
                    contentScroll = 0.0;
                }
                // Valid row clicks are consumed; clicks on empty space below the last row fall
                // through to super.
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
