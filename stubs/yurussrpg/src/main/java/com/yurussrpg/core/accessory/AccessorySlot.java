// Stand-in for yurussRPG's accessory slot of one player: its type and what it holds.
package com.yurussrpg.core.accessory;

import net.minecraft.world.item.ItemStack;

public final class AccessorySlot {
    private final AccessoryType type;
    ItemStack stack = ItemStack.f_41583_;

    AccessorySlot(AccessoryType type) {
        this.type = type;
    }

    public AccessoryType getType() {
        return type;
    }

    public ItemStack getStack() {
        return stack;
    }
}
