// Stand-in for Minecraft's GUI painter: draws into a BufferedImage at GUI scale 2; item icons are
// placeholder squares, since no art exists.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GuiGraphics {
    public static final int SCALE = 2;

    private final BufferedImage image;
    private final Graphics2D g;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width * SCALE, height * SCALE, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.scale(SCALE, SCALE);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 8));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    public BufferedImage image() {
        return image;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * All three string methods ignore the shadow flag in this stub; Minecraft draws a dark drop
     * shadow under the text when it is true.
     */
    public int m_280614_(Font font, Component text, int x, int y, int argb, boolean shadow) {
        int styled = text instanceof MutableComponent c ? c.colour() : -1;
        return text(text.getString(), x, y, styled >= 0 ? styled : argb);
    }

    public int m_280056_(Font font, String text, int x, int y, int argb, boolean shadow) {
        return text(text, x, y, argb);
    }

    public int m_280649_(Font font, FormattedCharSequence line, int x, int y, int argb, boolean shadow) {
        return text(line.text(), x, y, line.colour() >= 0 ? line.colour() : argb);
    }

    /** Text with the font's fixed advance; a colour without alpha is drawn opaque, as the game does. */
    private int text(String text, int x, int y, int argb) {
        g.setColor(new Color((argb & 0xFC000000) == 0 ? argb | 0xFF000000 : argb, true));
        for (int i = 0; i < text.length(); i++) {
            g.drawString(String.valueOf(text.charAt(i)), x + i * Font.ADVANCE, y + 7);
        }
        return x + text.length() * Font.ADVANCE;
    }

    /** A placeholder icon: a square coloured from the item id, with its first letter. */
    public void m_280480_(ItemStack stack, int x, int y) {
        if (stack.m_41619_()) {
            return;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        String path = id == null ? "?" : id.m_135815_();
        m_280509_(x + 1, y + 1, x + 15, y + 15, 0xFF000000);
        m_280509_(x + 2, y + 2, x + 14, y + 14, 0xFF404040 | (path.hashCode() & 0x7F7F7F));
        text(path.substring(0, 1).toUpperCase(), x + 5, y + 4, 0xFFFFFFFF);
    }

    /**
     * This draws only the count; Minecraft also draws the durability bar and cooldown overlay.
     */
    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        if (stack.getCount() > 1) {
            String count = String.valueOf(stack.getCount());
            text(count, x + 17 - font.width(count), y + 9, 0xFFFFFFFF);
        }
    }

    public void m_280588_(int x1, int y1, int x2, int y2) {
        g.setClip(x1, y1, x2 - x1, y2 - y1);
    }

    public void m_280618_() {
        g.setClip(null);
    }

    /**
     * The box stays at the given offset even when it runs off screen, unlike Minecraft, which
     * repositions tooltips to fit.
     */
    public void m_280666_(Font font, List<Component> lines, int x, int y) {
        int width = lines.stream().mapToInt(line -> font.width(line.getString())).max().orElse(0);
        int left = x + 12;
        int top = y - 12;
        m_280509_(left - 3, top - 3, left + width + 3, top + lines.size() * 10 + 1, 0xF0100010);
        m_280509_(left - 3, top - 3, left + width + 3, top - 2, 0x505000FF);
        for (int i = 0; i < lines.size(); i++) {
            m_280614_(font, lines.get(i), left, top + i * 10, 0xFFFFFFFF, true);
        }
    }
}
