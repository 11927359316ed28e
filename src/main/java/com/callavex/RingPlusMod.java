/*
 * Runs the mod's whole startup in its constructor. It takes the mod event bus, bootstraps the
 * origin relics, attaches the item and creative-tab registers to that bus, registers the config
 * and installs the yurussRPG set bonuses, in that order. It then logs a one-line summary.
 */
package com.callavex;

import com.mojang.logging.LogUtils;
import com.callavex.compat.RpgCompat;
import com.callavex.config.RingPlusConfig;
import com.callavex.registry.ModCreativeTabs;
import com.callavex.registry.ModItems;
import com.callavex.registry.OriginRelics;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * callaVex entry point: registers items, creative tabs and config, and installs the
 * yurussRPG set bonuses.
 */
@Mod(RingPlus.MODID)
public class RingPlusMod {
    public static final Logger LOGGER = LogUtils.getLogger();

    public RingPlusMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        OriginRelics.bootstrap();
        ModItems.ITEMS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        RingPlusConfig.register(ModLoadingContext.get());
        // Set bonuses
        RpgCompat.installSetBonuses();

        // Runs after every registration step above, so the three counts reflect the RELICS,
        // GENERATED and ALL lists as they stand at the end of construction. The yurussRPG check
        // only picks which phrase closes the line.
        LOGGER.info("callaVex loaded: {} relics ({} generated), {} items total, yurussRPG {}",
                ModItems.RELICS.size(), ModItems.GENERATED.size(), ModItems.ALL.size(),
                RpgCompat.isPresent() ? "detected — accessory slots active" : "absent — relics run from the off-hand");
    }
}
