// Stand-in for Minecraft's client: a client level with a local player, the open screen, and frames
// rendered to PNG (host side).
package net.minecraft.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    public final Font font = new Font();
    public Level f_91073_;
    public Player player;
    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, WIDTH, HEIGHT);
        }
    }

    /** Joins the world: a client level (its recipes from the loaded mods) and a local player in it. */
    public Player joinWorld() {
        f_91073_ = new Level(true);
        player = new Player(f_91073_);
        f_91073_.m_7967_(player);
        return player;
    }

    /** Renders the open screen with the mouse at the given point and saves the frame as a PNG. */
    public Path saveScreenshot(Path file, int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics(WIDTH, HEIGHT);
        screen.m_88315_(graphics, mouseX, mouseY, 0.0F);
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            ImageIO.write(graphics.image(), "png", file.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
