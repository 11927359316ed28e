package com.callavex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callavex.compat.RpgCompat;
import com.callavex.compat.rpg.RpgAccessoryRelicItem;
import com.callavex.config.RingPlusConfig;
import com.callavex.registry.ModItems;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** callaVex with yurussRPG: relics are built as accessories and the off-hand defers to the slots. */
class RpgLoadTest {
    @BeforeAll
    static void load() {
        TestGame.load("yurussrpg", "callavex");
    }

    @Test
    void offhandModesWithRpg() {
        assertTrue(RpgCompat.isPresent());
        assertTrue(ModItems.EARRING_OF_ECHOES.get() instanceof RpgAccessoryRelicItem);
        assertFalse(RingPlusConfig.offhandActive());
        TestGame.setConfig("offhandMode", "\"ALWAYS\"");
        assertTrue(RingPlusConfig.offhandActive());
        TestGame.setConfig("offhandMode", "\"NEVER\"");
        assertFalse(RingPlusConfig.offhandActive());
    }
}
