// Stand-in for Minecraft's stat type.
package net.minecraft.stats;

public final class StatType<T> {
    public Stat<T> m_12902_(T value) {
        return new Stat<>(this, value);
    }
}
