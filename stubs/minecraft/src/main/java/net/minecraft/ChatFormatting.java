// Stand-in for Minecraft's text formats: the colours and styles the mod uses.
package net.minecraft;

import javax.annotation.Nullable;

public enum ChatFormatting {
    WHITE(0xFFFFFF), GRAY(0xAAAAAA), DARK_GRAY(0x555555), BLUE(0x5555FF), AQUA(0x55FFFF),
    DARK_AQUA(0x00AAAA), GOLD(0xFFAA00), ITALIC(null);

    @Nullable
    private final Integer colour;

    ChatFormatting(@Nullable Integer colour) {
        this.colour = colour;
    }

    @Nullable
    public Integer getColor() {
        return colour;
    }
}
