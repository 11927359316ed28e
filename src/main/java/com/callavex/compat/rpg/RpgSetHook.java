package com.callavex.compat.rpg;

import com.callavex.core.RelicSets;
import com.yurussrpg.api.AccessorySets;

/**
 * Wires the relic set bonuses into yurussrpg's accessory set API. Only
 * reached when {@link com.callavex.compat.RpgCompat#isPresent()} is true.
 */
public final class RpgSetHook {

    private RpgSetHook() {
    }

    public static void install() {
        // The player argument is not used; only the equipped items and the sink reach
        // RelicSets.collect.
        AccessorySets.register(
                (player, equipped, sink) -> RelicSets.collect(equipped, sink));
    }
}
