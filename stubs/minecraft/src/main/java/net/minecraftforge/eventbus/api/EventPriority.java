// Stand-in for Forge's listener priorities, first to last.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    /**
     * Forge also has HIGHEST, HIGH and LOW.
     */
    NORMAL, LOWEST
}
