// Stand-in for Minecraft's player inventory: 36 main slots, 4 armour, slot 40 the off-hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int OFFHAND = 40;

    private final ItemStack[] items = new ItemStack[41];

    public Inventory() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return items.length;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    /** Tops up matching stacks, then takes the first empty main slot; false when it does not fit. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack held = items[i];
            if (held.m_150930_(stack.m_41720_())) {
                int moved = Math.min(stack.getCount(), stack.m_41720_().getMaxStackSize() - held.getCount());
                held.setCount(held.getCount() + moved);
                stack.setCount(stack.getCount() - moved);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (items[i].m_41619_()) {
                items[i] = new ItemStack(stack.m_41720_(), stack.getCount());
                stack.setCount(0);
            }
        }
        return stack.m_41619_();
    }
}
