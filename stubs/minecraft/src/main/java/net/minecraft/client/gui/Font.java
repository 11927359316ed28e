// Stand-in for Minecraft's font: a fixed advance per character, word wrap by pixel width.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int ADVANCE = 6;

    /**
     * Every character counts ADVANCE (6) pixels here; Minecraft's font measures each glyph's own
     * width, so widths and wrap points can differ.
     */
    public int width(String text) {
        return text.length() * ADVANCE;
    }

    public List<FormattedCharSequence> m_92923_(Component text, int width) {
        int colour = text instanceof MutableComponent styled ? styled.colour() : -1;
        int perLine = Math.max(1, width / ADVANCE);
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                    lines.add(new FormattedCharSequence(line.toString(), colour));
                    line.setLength(0);
                }
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(word);
                while (line.length() > perLine) {
                    lines.add(new FormattedCharSequence(line.substring(0, perLine), colour));
                    line.delete(0, perLine);
                }
            }
            lines.add(new FormattedCharSequence(line.toString(), colour));
        }
        return lines;
    }

    public String m_92834_(String text, int width) {
        return text.substring(0, Math.min(text.length(), width / ADVANCE));
    }
}
