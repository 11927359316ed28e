// Stand-in for yurussRPG's accessory kinds, one slot each.
package com.yurussrpg.core.accessory;

public enum AccessoryType {
    RING, AMULET, BELT, EARRING, CLOAK, RELIC, CHARM
}
