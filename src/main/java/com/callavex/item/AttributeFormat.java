/*
 * Turns an attribute modifier's amount into tooltip text, picking percent or plain form and
 * trimming decimals through trim.
 */
package com.callavex.item;

import java.util.Locale;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

/** Formats a modifier amount for tooltips. */
public final class AttributeFormat {
    /** Attributes printed as a percentage, keyed by registry path. */
    private static final Set<String> PERCENT_ATTRIBUTES = Set.of(
            "crit_chance", "crit_damage", "dodge_chance", "life_steal",
            "cooldown_reduction", "resistance", "drop_quality");

    private AttributeFormat() {
    }

    /**
     * Any non-ADDITION operation prints as a percent. ADDITION prints as a percent only when the
     * attribute's registry path, in any namespace, is in PERCENT_ATTRIBUTES. For example,
     * crit_chance 0.05 gives "+5%", armor 2.0 gives "+2", and armor -0.5 gives "-0.5".
     */
    public static String format(Attribute attribute, double amount, AttributeModifier.Operation operation) {
        boolean percent = operation != AttributeModifier.Operation.ADDITION;
        if (!percent) {
            ResourceLocation id = ForgeRegistries.ATTRIBUTES.getKey(attribute);
            percent = id != null && PERCENT_ATTRIBUTES.contains(id.m_135815_());
        }

        String sign = amount >= 0.0 ? "+" : "";
        if (percent) {
            return sign + trim(amount * 100.0) + "%";
        }
        return sign + trim(amount);
    }

    /** Whole numbers print without decimals (2.0 reads as "2"), others with one decimal. */
    public static String trim(double value) {
        // Values within 1e-4 of a whole number print as integers, so 1.99995 gives "2". Other
        // values get one decimal, such as 12.34 giving "12.3", and Locale.ROOT keeps the separator
        // a dot.
        if (Math.abs(value - Math.rint(value)) < 1.0e-4) {
            return String.valueOf((long) Math.rint(value));
        }
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
