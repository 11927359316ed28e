package com.callavex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.callavex.compat.RpgCompat;
import com.callavex.compat.rpg.RpgAccessoryRelicItem;
import com.callavex.config.RingPlusConfig;
import com.callavex.item.AttributeFormat;
import com.callavex.registry.ModItems;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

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

    @Test
    void attributeFormat() {
        Attribute crit = ForgeRegistries.ATTRIBUTES.getValue(RingPlus.rpgId("crit_chance"));
        assertEquals("+2", AttributeFormat.format(Attributes.f_22284_, 2.0, Operation.ADDITION));
        assertEquals("+1.5", AttributeFormat.format(Attributes.f_22284_, 1.5, Operation.ADDITION));
        assertEquals("-0.5", AttributeFormat.format(Attributes.f_22284_, -0.5, Operation.ADDITION));
        assertEquals("+5%", AttributeFormat.format(Attributes.f_22279_, 0.05, Operation.MULTIPLY_TOTAL));
        assertEquals("-3%", AttributeFormat.format(Attributes.f_22279_, -0.03, Operation.MULTIPLY_BASE));
        assertEquals("+4%", AttributeFormat.format(crit, 0.04, Operation.ADDITION));
        assertEquals("+1.8%", AttributeFormat.format(crit, 0.018, Operation.ADDITION));
    }
}
