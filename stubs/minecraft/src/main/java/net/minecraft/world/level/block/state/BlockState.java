// Stand-in for Minecraft's block state: the tags the block carries.
package net.minecraft.world.level.block.state;

import java.util.Set;

import net.minecraft.tags.TagKey;

public final class BlockState {
    public static final BlockState AIR = new BlockState();

    private final Set<TagKey<BlockState>> tags;

    @SafeVarargs
    public BlockState(TagKey<BlockState>... tags) {
        this.tags = Set.of(tags);
    }

    public boolean m_204336_(TagKey<BlockState> tag) {
        return tags.contains(tag);
    }
}
