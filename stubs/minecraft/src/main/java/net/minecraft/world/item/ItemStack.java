// Stand-in for Minecraft's item stack, with the tooltip the game builds for it.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private static final DecimalFormat AMOUNT = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

    @Nullable
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    /**
     * A zero-count stack still returns its item and the empty stack returns null, where Minecraft
     * returns air for both.
     */
    public Item m_41720_() {
        return item;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /**
     * Any custom name in the tag is ignored here, unlike Minecraft.
     */
    public MutableComponent m_41786_() {
        return Component.m_237115_(m_41619_() ? "block.minecraft.air" : item.getDescriptionId());
    }

    public boolean m_150930_(Item other) {
        return !m_41619_() && item == other;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The tooltip as the game shows it: name, the item's lines, then each slot's modifiers. */
    public List<Component> getTooltipLines(@Nullable Level level) {
        List<Component> lines = new ArrayList<>();
        lines.add(m_41786_());
        if (m_41619_()) {
            return lines;
        }
        item.m_7373_(this, level, lines, TooltipFlag.NORMAL);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Multimap<Attribute, AttributeModifier> modifiers = item.getAttributeModifiers(slot, this);
            if (modifiers.isEmpty()) {
                continue;
            }
            lines.add(Component.m_237113_(""));
            lines.add(Component.m_237115_("item.modifiers." + slot.getName()).m_130940_(ChatFormatting.GRAY));
            for (Map.Entry<Attribute, AttributeModifier> entry : modifiers.entries()) {
                AttributeModifier modifier = entry.getValue();
                double amount = modifier.m_22218_();
                boolean flat = modifier.m_22217_() == AttributeModifier.Operation.ADDITION;
                // Every line is blue and a zero amount shows as plus, whereas Minecraft colours
                // losses red, hides zeros and shows main-hand attack values as totals.
                lines.add(Component.m_237110_("attribute.modifier." + (amount >= 0 ? "plus." : "take.")
                                + modifier.m_22217_().ordinal(),
                        AMOUNT.format(Math.abs(flat ? amount : amount * 100.0)),
                        Component.m_237115_(entry.getKey().m_22087_())).m_130940_(ChatFormatting.BLUE));
            }
        }
        return lines;
    }
}
