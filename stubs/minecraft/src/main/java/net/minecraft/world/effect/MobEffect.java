// Stand-in for Minecraft's status effect.
package net.minecraft.world.effect;

public final class MobEffect {
    private final String name;
    private final boolean beneficial;

    MobEffect(String name, boolean beneficial) {
        this.name = name;
        this.beneficial = beneficial;
    }

    public boolean m_19486_() {
        return beneficial;
    }

    @Override
    public String toString() {
        return name;
    }
}
