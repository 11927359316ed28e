// Stand-in for Minecraft's entity: position, motion, fire and fluid state, persistent data.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final RandomSource random = new RandomSource();
    private Vec3 position = Vec3.ZERO;
    private Vec3 motion = Vec3.ZERO;
    protected boolean removed;

    public int f_19797_;
    public float f_19789_;
    public boolean f_19812_;
    /** Host-set state the game would work out from the world. */
    public int fireTicks;
    public int ticksFrozen;
    public boolean inWater;
    public boolean underWater;
    public boolean inLava;
    public boolean sprinting;
    public boolean crouching;
    public boolean fallFlying;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(position.x), (int) Math.floor(position.f_82480_), (int) Math.floor(position.z));
    }

    public AABB m_20191_() {
        return new AABB(position.x - 0.3, position.f_82480_, position.z - 0.3,
                position.x + 0.3, position.f_82480_ + 1.8, position.z + 0.3);
    }

    public double m_20185_() {
        return position.x;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.z;
    }

    public void m_20219_(Vec3 where) {
        position = where;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public void m_20254_(int seconds) {
        // Fire Protection does not shorten the time here, unlike Minecraft, where a living
        // entity's enchantment reduces it.
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean m_6060_() {
        // Fire immunity is not checked; Minecraft reports a fire-immune entity as not burning.
        return fireTicks > 0;
    }

    public void m_20095_() {
        fireTicks = 0;
    }

    public boolean m_20077_() {
        return inLava;
    }

    public boolean m_20069_() {
        return inWater;
    }

    public boolean m_5842_() {
        return underWater;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public boolean m_6047_() {
        return crouching;
    }

    public boolean m_21255_() {
        return fallFlying;
    }

    public void m_146917_(int ticks) {
        ticksFrozen = ticks;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public RandomSource m_217043_() {
        return random;
    }

    /** Moves there when the spot is free (no block at feet or head). */
    public boolean m_20984_(double x, double y, double z, boolean particles) {
        BlockPos feet = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        if (level.m_8055_(feet) != BlockState.AIR || level.m_8055_(new BlockPos(feet.x(), feet.y() + 1, feet.z())) != BlockState.AIR) {
            return false;
        }
        m_20219_(new Vec3(x, y, z));
        return true;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void setPos(double x, double y, double z) {
        m_20219_(new Vec3(x, y, z));
    }

    /** The entity's own tick: age, fire. */
    public void tick() {
        f_19797_++;
        // There is no burn damage here, and water never puts the fire out, unlike Minecraft's base
        // tick.
        if (fireTicks > 0) {
            fireTicks--;
        }
    }
}
