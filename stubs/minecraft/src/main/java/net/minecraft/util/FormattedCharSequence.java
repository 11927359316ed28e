// Stand-in for Minecraft's formatted line: one wrapped line of text and its style colour (-1: none).
package net.minecraft.util;

public record FormattedCharSequence(String text, int colour) {
}
