// Stand-in for Minecraft's status effect.
package net.minecraft.world.effect;

public final class MobEffect {
    private final boolean beneficial;

    MobEffect(boolean beneficial) {
        this.beneficial = beneficial;
    }

    public boolean m_19486_() {
        return beneficial;
    }
}
