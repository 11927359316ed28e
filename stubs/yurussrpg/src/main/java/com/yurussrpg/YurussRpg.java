// Stand-in for the yurussRPG mod class: registers its 16 RPG attributes.
package com.yurussrpg;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("yurussrpg")
public class YurussRpg {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "yurussrpg");

    static {
        attribute("max_mana", 100.0);
        attribute("mana_regen", 1.0);
        attribute("max_stamina", 100.0);
        attribute("stamina_regen", 1.0);
        attribute("crit_chance", 0.05);
        attribute("crit_damage", 0.5);
        attribute("dodge_chance", 0.0);
        attribute("physical_damage", 0.0);
        attribute("magic_damage", 0.0);
        attribute("fire_damage", 0.0);
        attribute("life_steal", 0.0);
        attribute("cooldown_reduction", 0.0);
        attribute("resistance", 0.0);
        attribute("carry_capacity", 100.0);
        attribute("health_regen", 0.0);
        attribute("drop_quality", 0.0);
    }

    public YurussRpg() {
        ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    private static void attribute(String name, double defaultValue) {
        ATTRIBUTES.register(name, () -> new Attribute("attribute.name.yurussrpg." + name, defaultValue));
    }
}
