// Stand-in for Minecraft's lightning bolt entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private boolean visualOnly;

    public LightningBolt(Level level) {
        super(level);
    }

    /**
     * Only stored, never read here, unlike Minecraft, where a visual-only bolt harms nothing.
     */
    public void m_20874_(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }
}
