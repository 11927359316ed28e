/*
 * Builds resource locations in this mod's namespace or the yurussRPG namespace, and dotted
 * translation keys that embed this mod's id.
 */
package com.callavex;

import net.minecraft.resources.ResourceLocation;

/** Small identifier helpers shared across the mod. */
public final class RingPlus {
    public static final String MODID = "callavex";
    public static final String RPG_MODID = "yurussrpg";

    private RingPlus() {}

    public static ResourceLocation id(String path) {
        return new ResourceLocation(MODID, path);
    }

    /** A resource location inside yurussRPG. */
    public static ResourceLocation rpgId(String path) {
        return new ResourceLocation(RPG_MODID, path);
    }

    /**
     * Joins the parts as category.modid.path, so key("guide", "chapter.intro") gives
     * "guide.callavex.chapter.intro".
     */
    public static String key(String category, String path) {
        return category + "." + MODID + "." + path;
    }
}
