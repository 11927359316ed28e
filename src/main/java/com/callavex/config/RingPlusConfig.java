package com.callavex.config;

import com.callavex.RingPlus;
import com.callavex.compat.RpgCompat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Common config: where off-hand relics count alongside yurussRPG's accessory slots,
 * and how the Relic Codex is handed out and kept.
 */
@Mod.EventBusSubscriber(modid = RingPlus.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class RingPlusConfig {

    public enum OffhandMode {
        /** Off-hand relics count while yurussRPG is missing; its slots take over when it is loaded. */
        AUTO,
        /** Off-hand relics always count, even with yurussRPG installed. */
        ALWAYS,
        /** Relics only count in yurussRPG's accessory slots; the off-hand stays untouched. */
        NEVER
    }

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * AUTO here matches the cached field default below, so callers get the same answer before and
     * after the first load.
     */
    public static final ForgeConfigSpec.EnumValue<OffhandMode> OFFHAND_MODE = BUILDER
            .comment("Where relics work when held in the off-hand (the shield slot).",
                     "AUTO   - off-hand while yurussRPG is not installed; its accessory slots take over when it is.",
                     "ALWAYS - off-hand always works, on top of the accessory slots.",
                     "NEVER  - relics only work in yurussRPG's accessory slots.")
            .defineEnum("offhandMode", OffhandMode.AUTO);

    public static final ForgeConfigSpec.BooleanValue GRANT_CODEX = BUILDER
            .comment("Hand every player the Relic Codex when they first join.")
            .define("grantCodex", true);

    public static final ForgeConfigSpec.BooleanValue CODEX_SURVIVES_DEATH = BUILDER
            .comment("Keep the Relic Codex through death, even without keepInventory.")
            .define("codexSurvivesDeath", true);

    /**
     * Static fields initialise top to bottom, so build() sees all three defines above it; a value
     * defined after this line would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    // Cached copies, resolved once on load/reload; the getters below read these
    // directly rather than going through the config value's lookup.
    private static OffhandMode offhandMode = OffhandMode.AUTO;
    /**
     * Both default to true to match the define() defaults, so a read before the Loading event
     * agrees with a fresh config file.
     */
    private static boolean grantCodex = true;
    private static boolean codexSurvivesDeath = true;

    private RingPlusConfig() {}

    public static void register(ModLoadingContext context) {
        // COMMON configs load on both client and server, so both sides read the same three values.
        context.registerConfig(ModConfig.Type.COMMON, SPEC);
    }

    @SubscribeEvent
    public static void onLoad(ModConfigEvent.Loading event) {
        mirror(event.getConfig());
    }

    @SubscribeEvent
    public static void onReload(ModConfigEvent.Reloading event) {
        mirror(event.getConfig());
    }

    private static void mirror(ModConfig config) {
        // The events fire for every config; only ours is interesting.
        if (config.getSpec() != SPEC) return;
        // Only the values are copied; the mode is resolved against RpgCompat later, in
        // offhandActive().
        offhandMode = OFFHAND_MODE.get();
        grantCodex = GRANT_CODEX.get();
        codexSurvivesDeath = CODEX_SURVIVES_DEATH.get();
    }

    /** Whether relics held in the off-hand currently count. */
    public static boolean offhandActive() {
        return switch (offhandMode) {
            case ALWAYS -> true;
            case NEVER -> false;
            // AUTO is not cached: it asks RpgCompat on every call, so the answer follows whatever
            // isPresent() reports at that moment.
            case AUTO -> !RpgCompat.isPresent();
        };
    }

    public static boolean grantCodex() {
        return grantCodex;
    }

    public static boolean codexSurvivesDeath() {
        return codexSurvivesDeath;
    }
}
