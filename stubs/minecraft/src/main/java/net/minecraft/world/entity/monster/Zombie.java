// Stand-in for Minecraft's zombie: a hostile undead mob with 3 attack damage.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity implements Enemy {
    public Zombie(Level level) {
        super(level);
        getAttribute(Attributes.f_22281_).setBaseValue(3.0);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }
}
