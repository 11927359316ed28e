// Stand-in for Minecraft's damage source: who dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    @Nullable
    private final Entity causing;

    public DamageSource(@Nullable Entity causing) {
        this.causing = causing;
    }

    @Nullable
    public Entity m_7639_() {
        return causing;
    }
}
