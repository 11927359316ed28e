// Stand-in for Minecraft's damage source: who dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String type;
    @Nullable
    private final Entity causing;

    public DamageSource(String type, @Nullable Entity causing) {
        this.type = type;
        this.causing = causing;
    }

    @Nullable
    public Entity m_7639_() {
        return causing;
    }

    @Override
    public String toString() {
        return type;
    }
}
