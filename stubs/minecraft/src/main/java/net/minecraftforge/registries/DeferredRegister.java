// Stand-in for Forge's deferred register: suppliers run, in order, when their registry's event is posted.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private record Entry<T, I extends T>(RegistryObject<I> handle, Supplier<? extends I> supplier) {
        void register(ForgeRegistry<T> registry) {
            I value = supplier.get();
            registry.register(handle.getId(), value);
            handle.bind(value);
        }
    }

    private final ForgeRegistry<T> registry;
    private final String modId;
    private final List<Entry<T, ?>> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    /**
     * Duplicate names and calls made after the registry event are not rejected, as Forge rejects
     * them; a late entry is simply never registered.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> handle = new RegistryObject<>(new ResourceLocation(modId, name));
        entries.add(new Entry<>(handle, supplier));
        return handle;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry() == registry) {
                entries.forEach(entry -> entry.register(registry));
            }
        });
    }
}
