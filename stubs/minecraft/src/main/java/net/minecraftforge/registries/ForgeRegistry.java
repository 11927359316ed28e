// Stand-in for Forge's registry: ids to entries, in registration order.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final String name;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(String name) {
        this.name = name;
    }

    @Nullable
    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Nullable
    public V getValue(ResourceLocation id) {
        // Unknown ids give null here, whereas Forge's defaulted registries, such as items, return
        // their default entry.
        return byId.get(id);
    }

    public void register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate " + name + " " + id);
        }
        byValue.put(value, id);
    }
}
