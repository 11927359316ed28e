// Stand-in for Minecraft's level: time, light, sky, blocks and entities, settable by the host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.ModLoader;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private RecipeManager recipes;
    private long gameTime;
    /** Time of day in ticks, 0-23999; day below 13000. */
    public long dayTime = 1000;
    public boolean skyVisible = true;
    public int light = 15;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public long m_46467_() {
        return gameTime;
    }

    public boolean m_46461_() {
        // Day is a fixed time window here, whereas Minecraft derives it from sky darkening, which
        // weather also affects.
        return dayTime % 24000 < 13000;
    }

    public boolean m_46462_() {
        return !m_46461_();
    }

    public boolean m_45527_(BlockPos pos) {
        // Every position shares this one value, as it does for light below, whereas Minecraft
        // looks both up per block.
        return skyVisible;
    }

    public int m_46803_(BlockPos pos) {
        return light;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        // This always returns true here, whereas Minecraft returns false when it refuses the
        // entity.
        return true;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    public RecipeManager m_7465_() {
        if (recipes == null) {
            recipes = new RecipeManager(ModLoader.roots());
        }
        return recipes;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public List<Entity> entities() {
        return entities;
    }

    /** One game tick: the clocks advance and every entity ticks. */
    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity entity : List.copyOf(entities)) {
            entity.tick();
        }
    }
}
