/*
 * Builds the codex as a list of chapters, each an ordered list of display blocks. The chapters are
 * an intro, one chapter per relic type that has at least one registered relic, a components
 * chapter and a compatibility chapter, in that order. The list is built on the first chapters()
 * call and reused until invalidate() clears it. Text comes from translation keys formed by
 * RingPlus.key under the guide and tooltip categories. Relic cards read each RelicItem's modifiers
 * and effect key, and crafting grids are referenced by ids in this mod's namespace.
 */
package com.callavex.client.gui.guide;

import com.callavex.RingPlus;
import com.callavex.client.gui.GuiTheme;
import com.callavex.compat.RpgCompat;
import com.callavex.config.RingPlusConfig;
import com.callavex.core.RelicType;
import com.callavex.item.AttributeFormat;
import com.callavex.item.RelicItem;
import com.callavex.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/** Assembles the codex chapters from the live relic registry. */
public final class CodexContent {
    /**
     * Null means not yet built; the next chapters() call fills it.
     */
    private static List<GuideChapter> cache;

    private CodexContent() {
    }

    /** Drop the cache (called whenever the codex opens, so lang/config changes are picked up). */
    public static void invalidate() {
        cache = null;
    }

    /**
     * Builds on demand, then returns the same list object until invalidate() is called.
     */
    public static List<GuideChapter> chapters() {
        if (cache == null) {
            cache = build();
        }
        return cache;
    }

    /**
     * A null chapter from typeChapter means that type has no relics, so it is left out and later
     * chapters move up.
     */
    private static List<GuideChapter> build() {
        List<GuideChapter> chapters = new ArrayList<>();
        chapters.add(intro());
        for (RelicType type : RelicType.values()) {
            GuideChapter chapter = typeChapter(type);
            if (chapter != null) {
                chapters.add(chapter);
            }
        }
        chapters.add(components());
        chapters.add(compatibility());
        return chapters;
    }

    private static GuideChapter intro() {
        List<GuideBlock> b = new ArrayList<>();
        heading(b, "chapter.intro");
        // Chooses among three keys. With the off-hand option on, it picks where_both if yurussRPG
        // is present and where_offhand otherwise; with the option off it picks where_accessory.
        // For example, off-hand on and yurussRPG absent yields guide.callavex.intro.where_offhand.
        String where = RingPlusConfig.offhandActive()
                ? (RpgCompat.isPresent() ? "intro.where_both" : "intro.where_offhand")
                : "intro.where_accessory";
        text(b, where, GuiTheme.TEXT);
        b.add(new GuideBlock.Spacer(4));
        text(b, "intro.one", GuiTheme.TEXT_DIM);
        text(b, "intro.stacking", GuiTheme.TEXT_DIM);
        text(b, "intro.crafting", GuiTheme.TEXT_DIM);
        b.add(new GuideBlock.Spacer(6));
        heading(b, "chapter.counts");
        for (RelicType type : RelicType.values()) {
            // Types with zero relics get no count line, matching their missing chapters.
            int count = countOf(type);
            if (count == 0) {
                continue;
            }
            b.add(new GuideBlock.Text(
                    Component.m_237113_(" • ").m_7220_(type.displayName()
                            .m_130940_(ChatFormatting.WHITE))
                            .m_7220_(Component.m_237113_(" — " + count)),
                    GuiTheme.TEXT_DIM));
        }
        return new GuideChapter(new ItemStack(ModItems.RELIC_CODEX.get()),
                Component.m_237115_(RingPlus.key("guide", "chapter.intro")), b);
    }

    /**
     * Returns null when no registered relic has this type. Otherwise each relic gets a card, its
     * crafting grid and a 6px gap, in RELICS order.
     */
    private static GuideChapter typeChapter(RelicType type) {
        List<RelicItem> relics = relicsOf(type);
        if (relics.isEmpty()) {
            return null;
        }
        List<GuideBlock> b = new ArrayList<>();
        b.add(new GuideBlock.Heading(type.displayName()));
        b.add(new GuideBlock.Spacer(2));
        for (RelicItem relic : relics) {
            ItemStack stack = new ItemStack(relic);
            b.add(new GuideBlock.Entry(stack, stack.m_41786_(), describe(relic)));
            // The grid is looked up by an id in this mod's namespace whose path is the relic's
            // key().
            b.add(new GuideBlock.CraftingGrid(RingPlus.id(relic.key())));
            b.add(new GuideBlock.Spacer(6));
        }
        // The first relic found for the type becomes the chapter's list icon.
        return new GuideChapter(new ItemStack(relics.get(0)), type.displayName(), b);
    }

    private static GuideChapter components() {
        List<GuideBlock> b = new ArrayList<>();
        heading(b, "chapter.components");
        text(b, "components.intro", GuiTheme.TEXT_DIM);
        b.add(new GuideBlock.Spacer(4));
        // Covers just these two items; the tooltip key is chosen by comparing the registry object
        // itself against RING_BLANK, so any other entry would get relic_core's text.
        for (RegistryObject<Item> component : List.of(ModItems.RING_BLANK, ModItems.RELIC_CORE)) {
            ItemStack stack = new ItemStack(component.get());
            b.add(new GuideBlock.Entry(stack, stack.m_41786_(),
                    List.of(Component.m_237115_(RingPlus.key("tooltip",
                            component == ModItems.RING_BLANK ? "ring_blank" : "relic_core")))));
            // The grid id reuses the item's registry path, as returned by name().
            b.add(new GuideBlock.CraftingGrid(RingPlus.id(name(component))));
            b.add(new GuideBlock.Spacer(6));
        }
        // The codex is listed separately because its grid id is the fixed path relic_codex.
        ItemStack codex = new ItemStack(ModItems.RELIC_CODEX.get());
        b.add(new GuideBlock.Entry(codex, codex.m_41786_(),
                List.of(Component.m_237115_(RingPlus.key("tooltip", "codex")))));
        b.add(new GuideBlock.CraftingGrid(RingPlus.id("relic_codex")));
        return new GuideChapter(new ItemStack(ModItems.RELIC_CORE.get()),
                Component.m_237115_(RingPlus.key("guide", "chapter.components")), b);
    }

    /**
     * The opening line depends on whether yurussRPG is present; the three lines after it are
     * always shown.
     */
    private static GuideChapter compatibility() {
        List<GuideBlock> b = new ArrayList<>();
        heading(b, "chapter.compat");
        text(b, RpgCompat.isPresent() ? "compat.present" : "compat.absent", GuiTheme.TEXT);
        b.add(new GuideBlock.Spacer(4));
        text(b, "compat.slots", GuiTheme.TEXT_DIM);
        text(b, "compat.stats", GuiTheme.TEXT_DIM);
        text(b, "compat.config", GuiTheme.TEXT_DIM);
        return new GuideChapter(new ItemStack(ModItems.RELIC_OF_THE_TITAN_HEART.get()),
                Component.m_237115_(RingPlus.key("guide", "chapter.compat")), b);
    }

    /** Attribute lines plus the effect line, for one relic card. */
    private static List<Component> describe(RelicItem relic) {
        List<Component> out = new ArrayList<>();
        // One line per modifier entry, so an attribute with two modifiers shows two lines. Each
        // line is the AttributeFormat text plus a space in aqua, followed by the attribute's
        // translated name from m_22087_ in gray.
        for (Map.Entry<Attribute, AttributeModifier> entry : relic.relicModifiers().entries()) {
            Attribute attribute = entry.getKey();
            AttributeModifier modifier = entry.getValue();
            out.add(Component.m_237113_(AttributeFormat.format(attribute, modifier.m_22218_(),
                    modifier.m_22217_()) + " ").m_130940_(ChatFormatting.AQUA)
                    .m_7220_(Component.m_237115_(attribute.m_22087_())
                            .m_130940_(ChatFormatting.GRAY)));
        }
        // The relic's effect description always comes last, in italics.
        out.add(Component.m_237115_(relic.effectKey())
                .m_130940_(ChatFormatting.ITALIC));
        return out;
    }

    /**
     * Scans every registered relic and keeps those that are RelicItems of the given type,
     * preserving RELICS order. Entries whose item is not a RelicItem are skipped.
     */
    private static List<RelicItem> relicsOf(RelicType type) {
        List<RelicItem> out = new ArrayList<>();
        for (RegistryObject<Item> registered : ModItems.RELICS) {
            if (registered.get() instanceof RelicItem relic && relic.relicType() == type) {
                out.add(relic);
            }
        }
        return out;
    }

    /**
     * Runs a fresh scan of RELICS for each call, so the intro's counts always agree with which
     * type chapters exist.
     */
    private static int countOf(RelicType type) {
        return relicsOf(type).size();
    }

    /**
     * Yields only the path part of the registry id, without the namespace.
     */
    private static String name(RegistryObject<Item> registered) {
        return registered.getId().m_135815_();
    }

    /**
     * Every heading is followed by a 2px spacer, so callers add only the body text.
     */
    private static void heading(List<GuideBlock> blocks, String key) {
        blocks.add(new GuideBlock.Heading(Component.m_237115_(RingPlus.key("guide", key))));
        blocks.add(new GuideBlock.Spacer(2));
    }

    /**
     * The key is always placed under the guide category, so "intro.one" resolves to
     * guide.callavex.intro.one.
     */
    private static void text(List<GuideBlock> blocks, String key, int colour) {
        blocks.add(new GuideBlock.Text(Component.m_237115_(RingPlus.key("guide", key)), colour));
    }
}
