// Stand-in for Minecraft's block state: a block name and the tags it carries.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;

public final class BlockState {
    public static final BlockState AIR = new BlockState("air");

    private final String name;
    private final Set<TagKey<BlockState>> tags;

    @SafeVarargs
    public BlockState(String name, TagKey<BlockState>... tags) {
        this.name = name;
        this.tags = Set.of(tags);
    }

    public boolean m_204336_(TagKey<BlockState> tag) {
        return tags.contains(tag);
    }

    @Override
    public String toString() {
        return name;
    }
}
