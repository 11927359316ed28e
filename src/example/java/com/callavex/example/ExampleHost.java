/*
 * Runs the mod once without the game: after ModLoader.load it prints the config file and the
 * creative tab, logs in a server player who runs a command and hits a zombie with an off-hand
 * ring, equips four accessories when yurussrpg is given, then joins a client and saves two codex
 * screenshots. Every later step reads what loading set up, so the load call has to come first.
 * Steve, the server player, and the client player from joinWorld are separate entities.
 */
package com.callavex.example;

import com.callavex.RingPlus;
import com.callavex.config.RingPlusConfig;
import com.callavex.registry.ModCreativeTabs;
import com.callavex.registry.ModItems;

import com.yurussrpg.core.accessory.Accessories;
import com.yurussrpg.core.accessory.AccessoryType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the game's part for trying callaVex: loads the mods through the stand-in loader
 * (yurussRPG only when the argument {@code yurussrpg} is given), starts the server and walks
 * the mod's jobs, printing what each one does.
 */
public final class ExampleHost {
    private ExampleHost() {
    }

    public static void main(String[] args) throws Exception {
        boolean rpg = List.of(args).contains("yurussrpg");
        Path gameDir = Path.of("run");
        if (rpg) {
            ModLoader.load(gameDir, "yurussrpg", "callavex");
        } else {
            ModLoader.load(gameDir, "callavex");
        }
        // Read after loading; if the file does not exist, Files.readString throws
        // NoSuchFileException and main ends there.
        Path config = gameDir.resolve("config/callavex-common.toml");
        System.out.println("== " + config + ":\n" + Files.readString(config));
        CreativeModeTab tab = ModCreativeTabs.MAIN.get();
        System.out.println("== Creative tab " + Registries.f_279569_.getKey(tab) + " \"" + tab.getDisplayName().getString()
                + "\" (icon: " + tab.getIconItem().m_41786_().getString() + "): " + tab.getDisplayItems().size()
                + " items; off-hand relics active: " + RingPlusConfig.offhandActive());

        IntegratedServer server = new IntegratedServer();
        ServerPlayer steve = server.login("Steve");
        System.out.println("== Steve joins for the first time; holds the codex: " + holds(steve, ModItems.RELIC_CODEX.get()));
        int result = server.runCommand(steve, "/codex relics");
        // Takes the newest chat line, so the command must have added one; an empty chat list
        // throws IndexOutOfBoundsException.
        System.out.println("/codex relics -> " + result + ", chat: " + steve.chat.get(steve.chat.size() - 1).getString());

        // LivingEntity.setItemSlot adds the ring's OFFHAND modifiers at once, so the attack damage
        // printed next already includes them.
        steve.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.RING_OF_THE_EMBER.get()));
        System.out.println("== Ring of the Ember in the off-hand; attack damage "
                + steve.getAttributeValue(Attributes.f_22281_));
        Zombie zombie = new Zombie(server.level());
        zombie.setPos(1.0, 0.0, 0.0);
        server.level().m_7967_(zombie);
        float health = zombie.m_21223_();
        // attack hands the player's attack damage to the zombie's m_6469_, which posts
        // LivingHurtEvent and subtracts whatever amount the event ends with; the health before and
        // after and the fire state show what the listeners changed.
        steve.attack(zombie);
        System.out.println("Steve hits a Zombie: its health " + health + " -> " + zombie.m_21223_()
                + ", on fire: " + zombie.m_6060_());

        if (rpg) {
            System.out.println("== yurussRPG: Steve wears four Glacier pieces in the accessory slots");
            // Printed before and after equipping, so the two lines show what the four pieces add.
            printAttributes(steve);
            for (String type : List.of("ring", "amulet", "earring", "belt")) {
                // One short name gives both the constant (ring to RING) and the item id (ring to
                // glacier_ring); valueOf throws IllegalArgumentException for a name with no
                // constant.
                Accessories.equip(steve, AccessoryType.valueOf(type.toUpperCase()),
                        new ItemStack(ForgeRegistries.ITEMS.getValue(RingPlus.id("glacier_" + type))));
            }
            printAttributes(steve);
        }

        System.out.println("== Tooltips");
        printTooltip(ModItems.RING_OF_THE_EMBER.get());
        printTooltip(ForgeRegistries.ITEMS.getValue(RingPlus.id("glacier_ring")));
        printTooltip(ForgeRegistries.ITEMS.getValue(RingPlus.id("essence_of_ember")));

        // The client: the player uses the codex, opens the rings chapter and scrolls it.
        Minecraft minecraft = Minecraft.m_91087_();
        Player local = minecraft.joinWorld();
        // The codex goes into slot 0 before the main-hand use; RelicCodexItem opens its screen
        // only when the level's m_5776_ is true, as in the client level that joinWorld makes.
        local.m_150109_().m_6836_(0, new ItemStack(ModItems.RELIC_CODEX.get()));
        local.useItem(InteractionHand.MAIN_HAND);
        Screen codex = minecraft.screen;
        // Frames are 427x240 GUI units drawn at scale 2, so each PNG is 854x480; the two ints are
        // the mouse position in GUI units.
        System.out.println("== The codex opens: " + codex.getClass().getSimpleName() + ", saved "
                + minecraft.saveScreenshot(gameDir.resolve("screenshots/codex-intro.png"), 0, 0));
        codex.m_6375_(40, 55, 0);
        codex.m_6050_(250, 120, -4);
        System.out.println("Rings chapter, scrolled, saved "
                + minecraft.saveScreenshot(gameDir.resolve("screenshots/codex-rings.png"), 154, 160));
    }

    private static void printAttributes(Player player) {
        System.out.printf("armor %.3f, max health %.1f, resistance %.4f, carry capacity %.1f%n",
                player.getAttributeValue(Attributes.f_22284_), player.m_21233_(),
                player.getAttributeValue(ForgeRegistries.ATTRIBUTES.getValue(RingPlus.rpgId("resistance"))),
                player.getAttributeValue(ForgeRegistries.ATTRIBUTES.getValue(RingPlus.rpgId("carry_capacity"))));
    }

    private static void printTooltip(Item item) {
        System.out.println("-- tooltip:");
        new ItemStack(item).getTooltipLines(null).forEach(line -> System.out.println("   " + line.getString()));
    }

    private static boolean holds(Player player, Item item) {
        // Checks slot indexes 0 to m_6643_() minus one and returns true at the first stack that
        // m_150930_ matches; otherwise it returns false.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            if (player.m_150109_().m_8020_(i).m_150930_(item)) {
                return true;
            }
        }
        return false;
    }
}
