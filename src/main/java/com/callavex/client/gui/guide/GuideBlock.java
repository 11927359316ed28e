package com.callavex.client.gui.guide;

import com.callavex.client.gui.GuiTheme;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * One block of guide content. A block reports its own pixel height (given the
 * wrap width) and knows how to draw itself and any hover tooltip, so a chapter
 * can be laid out as a simple vertical stack of blocks.
 *
 * <p>A small closed hierarchy: plain text lines, a heading, a spacer, an entry
 * (icon + title + wrapped body) and a recipe grid.
 */
public abstract class GuideBlock {

    /** One text line's height in pixels, shared by every block kind. */
    public static final int LINE = 10;

    /**
     * Must count exactly the pixels render draws at the same wrapWidth; a chapter stacks blocks by
     * these heights, so any mismatch overlaps or gaps the next block.
     */
    public abstract int height(Font font, int wrapWidth);

    public abstract void render(GuiGraphics g, Font font, int x, int y, int wrapWidth, int mouseX, int mouseY);

    /** Tooltip for this block, or {@code null} when nothing is hovered. */
    @Nullable
    public List<Component> tooltip(Font font, int x, int y, int wrapWidth, int mouseX, int mouseY) {
        return null;
    }

    /** A run of plain body text in one colour. */
    public static final class Text extends GuideBlock {
        private final Component text;
        private final int colour;

        public Text(Component text, int colour) {
            this.text = text;
            this.colour = colour;
        }

        @Override
        public int height(Font font, int wrapWidth) {
            // Uses the same call and width as render, so the reported height and the lines drawn
            // always agree.
            return font.m_92923_(text, wrapWidth).size() * LINE;
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int wrapWidth, int mouseX, int mouseY) {
            for (FormattedCharSequence line : font.m_92923_(text, wrapWidth)) {
                g.m_280649_(font, line, x, y, colour, false);
                y += LINE;
            }
        }
    }

    /** A section heading with an underline rule. */
    public static final class Heading extends GuideBlock {
        private final Component text;

        public Heading(Component text) {
            this.text = text;
        }

        @Override
        public int height(Font font, int wrapWidth) {
            // Fixed whatever the width: one line, the one-pixel rule at LINE + 1, and a small gap.
            // The heading is drawn as a single line, so long text can run past wrapWidth.
            return LINE + 4;
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int wrapWidth, int mouseX, int mouseY) {
            g.m_280614_(font, text, x, y, GuiTheme.TEXT_GOLD, false);
            // The rule spans the full wrap width and is one pixel tall, just under the text.
            g.m_280509_(x, y + LINE + 1, x + wrapWidth, y + LINE + 2, GuiTheme.BORDER_DARK);
        }
    }

    /** A blank gap of {@code amount} pixels. */
    public static final class Spacer extends GuideBlock {
        private final int amount;

        public Spacer(int amount) {
            this.amount = amount;
        }

        @Override
        public int height(Font font, int wrapWidth) {
            return amount;
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int wrapWidth, int mouseX, int mouseY) {
            // Pure vertical space — nothing to draw.
        }
    }

    /**
     * An icon-led block: the item's icon at the left, a coloured title on the
     * first line, the wrapped body below it. Hovering the icon raises the
     * item's name as a tooltip.
     */
    public static final class Entry extends GuideBlock {
        private final ItemStack icon;
        private final Component name;
        private final List<Component> lines;

        public Entry(ItemStack icon, Component name, List<Component> lines) {
            this.icon = icon;
            this.name = name;
            this.lines = lines;
        }

        @Override
        public int height(Font font, int wrapWidth) {
            // Title line plus a 2-pixel gap. The body wraps to wrapWidth - 22 because it is
            // indented 22 pixels past the icon; this offset must stay in step with render.
            int h = LINE + 2;
            for (Component line : lines) {
                h += font.m_92923_(line, wrapWidth - 22).size() * LINE;
            }
            // At least 18 so the 16-pixel icon fits even with no body lines. With an empty list h
            // is 12, raised to 18.
            return Math.max(18, h);
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int wrapWidth, int mouseX, int mouseY) {
            if (!icon.m_41619_()) {
                g.m_280480_(icon, x, y);
            }
            g.m_280614_(font, name, x + 22, y + 1, GuiTheme.TEXT, false);
            // The body starts at the same offset height() counts before its lines.
            int ty = y + LINE + 2;
            for (Component line : lines) {
                for (FormattedCharSequence wrapped : font.m_92923_(line, wrapWidth - 22)) {
                    g.m_280649_(font, wrapped, x + 22, ty, GuiTheme.TEXT_DIM, false);
                    ty += LINE;
                }
            }
        }

        @Override
        public List<Component> tooltip(Font font, int x, int y, int wrapWidth, int mouseX, int mouseY) {
            // The hit box is the 16x16 icon drawn at (x, y); an empty icon never raises a tooltip.
            if (!icon.m_41619_() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                return List.of(icon.m_41786_());
            }
            return null;
        }
    }

    /**
     * A crafting recipe drawn as a 3x3 grid, the same layout as the vanilla
     * crafting table, followed by an arrow and the result slot. The recipe is
     * resolved from the client's recipe manager each time it is drawn.
     * Ingredient slots cycle through their accepted items.
     *
     * <p>If the recipe isn't present on this side of the connection, the grid
     * collapses to a one-line note showing the recipe path.
     */
    public static final class CraftingGrid extends GuideBlock {
        /**
         * 16-pixel item plus a 1-pixel border each side. Items are drawn at +1 inside each cell,
         * and GRID is 54.
         */
        private static final int CELL = 18;
        private static final int GRID = CELL * 3;

        private final ResourceLocation recipeId;

        public CraftingGrid(ResourceLocation recipeId) {
            this.recipeId = recipeId;
        }

        @Override
        public int height(Font font, int wrapWidth) {
            // Resolves on every call, so the height switches from the one-line note to the grid
            // (58 pixels) once the recipe becomes known.
            return resolve() == null ? LINE : GRID + 4;
        }

        /** Resolves the synced recipe, or {@code null} if it isn't known here. */
        @Nullable
        private CraftingRecipe resolve() {
            Minecraft mc = Minecraft.m_91087_();
            // With no level loaded the recipe counts as unknown and the note is shown.
            if (mc.f_91073_ == null) {
                return null;
            }
            Optional<? extends Recipe<?>> recipe =
                    mc.f_91073_.m_7465_().m_44043_(recipeId);
            // An id that names a non-crafting recipe also falls back to the note.
            return recipe.filter(CraftingRecipe.class::isInstance)
                    .map(CraftingRecipe.class::cast).orElse(null);
        }

        /** The 9 grid cells (row-major) for the resolved recipe's shape. */
        private ItemStack[] layout(CraftingRecipe recipe) {
            ItemStack[] cells = new ItemStack[9];
            // Cells that no ingredient reaches stay empty; render still draws their slot.
            Arrays.fill(cells, ItemStack.f_41583_);
            NonNullList<Ingredient> ingredients = recipe.m_7527_();
            // Shaped recipes lay out rows of their own width; any other recipe fills cells in
            // order. Width 2, index 2: row 1, column 0, cell 3.
            int recipeWidth = recipe instanceof ShapedRecipe shaped ? shaped.m_44220_() : 3;
            for (int i = 0; i < ingredients.size() && i < 9; i++) {
                int cell = recipe instanceof ShapedRecipe
                        ? (i / recipeWidth) * 3 + i % recipeWidth
                        : i;
                // Indices that map past the 3x3 grid are dropped rather than wrapped.
                if (cell < 9) {
                    cells[cell] = displayStack(ingredients.get(i));
                }
            }
            return cells;
        }

        private static ItemStack displayStack(Ingredient ingredient) {
            ItemStack[] options = ingredient.m_43908_();
            // An ingredient with no accepted items shows as an empty cell.
            if (options.length == 0) {
                return ItemStack.f_41583_;
            }
            // Cycle through accepted items once a second.
            int frame = (int) (System.currentTimeMillis() / 1000L % options.length);
            return options[frame];
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int wrapWidth, int mouseX, int mouseY) {
            CraftingRecipe recipe = resolve();
            if (recipe == null) {
                // Only the path of the id is shown, on one line, matching the LINE that height()
                // reports.
                g.m_280614_(font, Component.m_237113_(recipeId.m_135815_()), x, y, GuiTheme.TEXT_DIM, false);
                return;
            }
            ItemStack[] cells = layout(recipe);
            for (int i = 0; i < 9; i++) {
                int cx = x + (i % 3) * CELL;
                int cy = y + (i / 3) * CELL;
                GuiTheme.slot(g, cx + 1, cy + 1);
                if (!cells[i].m_41619_()) {
                    g.m_280480_(cells[i], cx + 1, cy + 1);
                }
            }
            // Crafting arrow, then the result slot.
            GuiTheme.craftArrow(g, x + GRID + 6, y + GRID / 2 - 4);
            // Result sits 24 pixels right of the grid and is centred vertically: 54 / 2 - 18 / 2 =
            // 18.
            int resultX = x + GRID + 24;
            int resultY = y + GRID / 2 - CELL / 2;
            GuiTheme.slot(g, resultX + 1, resultY + 1);
            ItemStack result = recipe.m_8043_(
                    Minecraft.m_91087_().f_91073_.m_9598_());
            g.m_280480_(result, resultX + 1, resultY + 1);
            g.m_280370_(font, result, resultX + 1, resultY + 1);
        }

        @Override
        public List<Component> tooltip(Font font, int x, int y, int wrapWidth, int mouseX, int mouseY) {
            CraftingRecipe recipe = resolve();
            if (recipe == null) {
                return null;
            }
            ItemStack[] cells = layout(recipe);
            for (int i = 0; i < 9; i++) {
                // The +1 matches where render draws each item, so hover lines up with the icon.
                int cx = x + (i % 3) * CELL + 1;
                int cy = y + (i / 3) * CELL + 1;
                if (!cells[i].m_41619_() && hovering(cx, cy, mouseX, mouseY)) {
                    return List.of(cells[i].m_41786_());
                }
            }
            // Same result position as render, including its +1 item inset.
            int resultX = x + GRID + 25;
            int resultY = y + GRID / 2 - CELL / 2 + 1;
            if (hovering(resultX, resultY, mouseX, mouseY)) {
                return List.of(recipe.m_8043_(
                        Minecraft.m_91087_().f_91073_.m_9598_()).m_41786_());
            }
            return null;
        }

        private static boolean hovering(int x, int y, int mouseX, int mouseY) {
            return mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16;
        }
    }
}
