/*
 * Turns a list of equipped stacks into set bonuses. count tallies pieces per origin through
 * originOf, collect walks each origin's reached tiers from tiersFor and hands the sink one
 * attribute modifier per resolvable bonus, and describe builds display lines for every tier of a
 * single origin. Modifier ids come from a name-based hash of a fixed seed, so equal origin, tier
 * and attribute always give the same id.
 */
package com.callavex.core;

import com.callavex.RingPlus;
import com.callavex.item.AttributeFormat;
import com.callavex.registry.ModItems;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** === 圣遗物套装 ===
 * 穿戴同一套装的件数决定触发哪几档 {@link RelicOrigin.Tier}。
 * 套装修饰符 id 由「套装 key + 档位件数 + 属性 id」稳定派生。
 *
 * <p>物品所属套装由 {@link com.callavex.registry.ModItems#ORIGIN_OF} 按物品路径查得。 */
public final class RelicSets {

    private RelicSets() {
    }

    /** 各套装在已装备物品中的件数；不属于任何套装的物品一律忽略。 */
    public static Map<RelicOrigin, Integer> count(List<ItemStack> equipped) {
        // The EnumMap iterates in enum declaration order, so collect visits origins in that order.
        // An origin only gets an entry once a piece is seen. Example: two stacks of one origin
        // plus one unrelated stack give {origin=2}.
        Map<RelicOrigin, Integer> counts = new EnumMap<>(RelicOrigin.class);
        for (ItemStack stack : equipped) {
            RelicOrigin origin = originOf(stack);
            if (origin != null) {
                counts.merge(origin, 1, Integer::sum);
            }
        }
        return counts;
    }

    /** 该物品隶属的套装；只有本模组物品可能属于套装，其余一律返回 null。 */
    @Nullable
    public static RelicOrigin originOf(ItemStack stack) {
        // Empty stacks are rejected before any registry lookup.
        if (stack.m_41619_()) {
            return null;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // ORIGIN_OF is keyed by the bare path, so this namespace check keeps an item from another
        // namespace with the same path from matching a set.
        if (id == null || !RingPlus.MODID.equals(id.m_135827_())) {
            return null;
        }
        String key = ModItems.ORIGIN_OF.get(id.m_135815_());
        return key == null ? null : RelicOrigin.byKey(key);
    }

    /** 把当前已达成档位的套装属性修饰符写入 sink。 */
    public static void collect(List<ItemStack> equipped,
            BiConsumer<Attribute, AttributeModifier> sink) {
        count(equipped).forEach((origin, pieces) -> {
            for (RelicOrigin.Tier tier : origin.tiersFor(pieces)) {
                for (RelicOrigin.Bonus bonus : tier.bonuses()) {
                    // Bonus attributes resolve lazily at call time, and one that resolves to null
                    // is skipped instead of reaching the sink.
                    Attribute attribute = bonus.attribute().get();
                    if (attribute == null) {
                        continue;
                    }
                    // Every modifier from one origin shares the name "callaVex set <key>"; what
                    // tells them apart is the derived id.
                    sink.accept(attribute, new AttributeModifier(
                            modifierId(origin, tier.pieces(), attribute),
                            "callaVex set " + origin.key(),
                            bonus.amount(), bonus.operation()));
                }
            }
        });
    }

    /** 由「套装 key + 档位件数 + 属性 id」稳定派生的修饰符 UUID。 */
    private static UUID modifierId(RelicOrigin origin, int pieces, Attribute attribute) {
        String seed = "callavex:set:" + origin.key() + ":" + pieces
                + ":" + attribute.m_22087_();
        // nameUUIDFromBytes is a deterministic name-based UUID, so for example origin key, 4
        // pieces and one attribute always hash to the same id on every call.
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8));
    }

    /** 图鉴/说明用：一个套装各档属性一览；没有可用属性的档位不列出。 */
    public static List<Component> describe(RelicOrigin origin) {
        List<Component> lines = new ArrayList<>();
        // The first line is the set name in gold, followed by one line per tier.
        lines.add(origin.displayName().m_130940_(ChatFormatting.GOLD));
        for (RelicOrigin.Tier tier : origin.allTiers()) {
            // Each tier line starts with an indent and its piece count, for example "  2: ".
            MutableComponent line = Component.m_237113_("  " + tier.pieces() + ": ")
                    .m_130940_(ChatFormatting.DARK_GRAY);
            boolean first = true;
            for (RelicOrigin.Bonus bonus : tier.bonuses()) {
                Attribute attribute = bonus.attribute().get();
                if (attribute == null) {
                    continue;
                }
                // first stays true until some bonus resolves, so the separator never leads the
                // line. A tier whose attributes all resolve to null is then dropped at the check
                // below.
                if (!first) {
                    line.m_7220_(Component.m_237113_(", ").m_130940_(ChatFormatting.DARK_GRAY));
                }
                first = false;
                // Each bonus shows the formatted amount in blue, a space, and then the attribute's
                // translated name in gray.
                line.m_7220_(Component.m_237113_(AttributeFormat.format(
                        attribute, bonus.amount(), bonus.operation()) + " ")
                                .m_130940_(ChatFormatting.BLUE))
                        .m_7220_(Component.m_237115_(attribute.m_22087_())
                                .m_130940_(ChatFormatting.GRAY));
            }
            if (!first) {
                lines.add(line);
            }
        }
        return lines;
    }
}
