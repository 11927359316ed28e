/*
 * Registers one creative-mode tab for the mod through a Forge deferred register keyed by
 * RingPlus.MODID.
 */
package com.callavex.registry;

import com.callavex.RingPlus;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    private ModCreativeTabs() {
    }

    /**
     * Entries in this register exist only after it is registered on the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, RingPlus.MODID);

    /**
     * Items are resolved with get() inside suppliers, so ModItems entries are read when the tab is
     * built, each entry of ModItems.ALL going to the output.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.callavex.main"))
            .m_257737_(() -> new ItemStack(ModItems.RELIC_OF_THE_TITAN_HEART.get()))
            .m_257501_((params, output) -> ModItems.ALL.forEach(item -> output.m_246326_(item.get())))
            .m_257652_());
}
