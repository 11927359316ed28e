// Stand-in for Minecraft's dropped item: it drifts by its motion and waits out its pick-up delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickUpDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        this.item = item;
        setPos(x, y, z);
    }

    public boolean m_32063_() {
        return pickUpDelay > 0;
    }

    public void m_32010_(int ticks) {
        pickUpDelay = ticks;
    }

    public ItemStack getItem() {
        return item;
    }

    @Override
    public void tick() {
        super.tick();
        if (pickUpDelay > 0) {
            pickUpDelay--;
        }
        // There is no gravity, collision, merging or despawning here, unlike Minecraft's item
        // entity.
        m_20219_(m_20182_().m_82549_(m_20184_()));
        m_20256_(m_20184_().m_82490_(0.98));
    }
}
