// Stand-in for Minecraft's damage source factory.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269075_(Player player) {
        return new DamageSource(player);
    }

    public DamageSource m_269374_(Entity entity) {
        return new DamageSource(entity);
    }

    /**
     * The direct entity is dropped; Minecraft keeps both.
     */
    public DamageSource m_269104_(Entity direct, Entity causing) {
        return new DamageSource(causing);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource(mob);
    }
}
