/*
 * Lists the slots a relic can occupy, each with a lowercase serialized name that also forms its
 * translation key.
 */
package com.callavex.core;

import com.callavex.RingPlus;

import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/** === 圣遗物部位 === */
public enum RelicType {
    RING,
    AMULET,
    BELT,
    EARRING,
    CLOAK,
    RELIC,
    CHARM;

    /**
     * Computed once per constant when the enum is initialised.
     */
    private final String serializedName = name().toLowerCase(Locale.ROOT);

    /** 序列化名，恒为小写的枚举名（RING/CLOAK → "ring"/"cloak"）。 */
    public String getSerializedName() {
        return serializedName;
    }

    public MutableComponent displayName() {
        // Translation key is built from "relic_type" and the serialized name.
        return Component.m_237115_(RingPlus.key("relic_type", serializedName));
    }
}
