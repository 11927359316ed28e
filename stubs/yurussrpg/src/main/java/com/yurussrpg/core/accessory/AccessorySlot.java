// Stand-in for yurussRPG's accessory slot of one player: what it holds.
package com.yurussrpg.core.accessory;

import net.minecraft.world.item.ItemStack;

public final class AccessorySlot {
    ItemStack stack = ItemStack.f_41583_;

    public ItemStack getStack() {
        return stack;
    }
}
