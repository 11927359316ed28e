package com.callavex.compat.rpg;

import com.callavex.core.RelicType;
import com.callavex.item.RelicItem;

import java.util.function.UnaryOperator;

import net.minecraft.world.item.Rarity;

/**
 * Isolates the yurussrpg type reference from the classes that do not depend on
 * it. Only reached when {@link com.callavex.compat.RpgCompat#isPresent()}
 * is true, so neither yurussrpg nor this subclass is ever resolved otherwise.
 */
public final class RpgRelicFactory {

    private RpgRelicFactory() {
    }

    public static RelicItem create(RelicType type, String name, Rarity rarity,
            UnaryOperator<RelicItem> configure) {
        // configure sees the accessory subclass typed as RelicItem, so one callback serves both
        // branches of RpgCompat.relic.
        return configure.apply(new RpgAccessoryRelicItem(type, name, rarity));
    }
}
