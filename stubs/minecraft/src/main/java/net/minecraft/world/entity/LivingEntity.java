// Stand-in for Minecraft's living entity: health, attributes, effects, equipment, damage and death.
package net.minecraft.world.entity;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    protected LivingEntity(Level level) {
        super(level);
        health = m_21233_();
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        if (m_21223_() > 0.0F) {
            m_21153_(m_21223_() + amount);
        }
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /** Adds the effect, or upgrades the running one when stronger or, at the same strength, longer. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance current = effects.get(instance.m_19544_());
        // A weaker or shorter effect is refused here; Minecraft keeps a weaker, longer one hidden
        // and resumes it when the stronger one ends.
        if (current != null && (instance.m_19564_() < current.m_19564_()
                || instance.m_19564_() == current.m_19564_() && instance.m_19557_() <= current.m_19557_())) {
            return false;
        }
        effects.put(instance.m_19544_(), instance);
        return true;
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public Collection<MobEffectInstance> m_21220_() {
        return effects.values();
    }

    public MobType m_6336_() {
        return MobType.UNDEFINED;
    }

    public ItemStack m_21206_() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public void m_147240_(double strength, double x, double z) {
        Vec3 push = new Vec3(x, 0.0, z).m_82541_().m_82490_(strength);
        Vec3 motion = m_20184_();
        m_20256_(new Vec3(motion.x / 2.0 - push.x, 0.4, motion.z / 2.0 - push.z));
        f_19812_ = true;
    }

    /** Posts LivingHurtEvent, takes the amount it ends with, and dies at 0 health. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (level.m_5776_() || !m_6084_()) {
            return false;
        }
        // There is no armor, absorption, invulnerability window or LivingAttackEvent here;
        // Minecraft posts that event first, reduces the amount by armor and ignores repeat hits
        // during invulnerability ticks.
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        m_21153_(m_21223_() - event.getAmount());
        if (m_21223_() <= 0.0F) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
            dropAllDeathLoot();
        }
        return true;
    }

    /** A dead mob leaves the level; players drop their inventory instead. */
    protected void dropAllDeathLoot() {
        removed = true;
        level.entities().remove(this);
    }

    /** Strikes the target with this entity's attack damage. */
    public boolean attack(LivingEntity target) {
        return target.m_6469_(this instanceof Player player ? m_269291_().m_269075_(player)
                : m_269291_().mobAttack(this), (float) getAttributeValue(Attributes.f_22281_));
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, AttributeInstance::new);
    }

    public double getAttributeValue(Attribute attribute) {
        return getAttribute(attribute).getValue();
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    protected void putItemBySlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** Changes the slot, posts LivingEquipmentChangeEvent and swaps the items' modifiers. */
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        // Minecraft posts this event and swaps the modifiers during the entity's next tick, not at
        // once.
        ItemStack from = getItemBySlot(slot);
        putItemBySlot(slot, stack);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, stack));
        if (!from.m_41619_()) {
            removeModifiers(from.m_41720_().getAttributeModifiers(slot, from));
        }
        if (!stack.m_41619_()) {
            addModifiers(stack.m_41720_().getAttributeModifiers(slot, stack));
        }
    }

    public void addModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> getAttribute(attribute).addModifier(modifier));
    }

    public void removeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> getAttribute(attribute).removeModifier(modifier.getId()));
        m_21153_(m_21223_());
    }

    /** Age and fire, then each effect's duration counts down and ends at 0. */
    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> !effect.tick());
    }
}
