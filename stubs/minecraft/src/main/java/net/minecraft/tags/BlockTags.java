// Stand-in for Minecraft's block tags the mod reads.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockTags {
    /**
     * Minecraft types these as TagKey<Block>, not BlockState.
     */
    public static final TagKey<BlockState> f_144274_ = new TagKey<>(new ResourceLocation("dirt"));
    public static final TagKey<BlockState> f_13035_ = new TagKey<>(new ResourceLocation("leaves"));
    public static final TagKey<BlockState> f_13106_ = new TagKey<>(new ResourceLocation("logs"));

    private BlockTags() {
    }
}
