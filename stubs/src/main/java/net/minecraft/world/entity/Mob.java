// Stand-in for Minecraft 1.20.1 with Forge: a mob of a category at a position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class Mob {
    private final MobCategory category;
    private final BlockPos pos;

    public Mob(MobCategory category, BlockPos pos) {
        this.category = category;
        this.pos = pos;
    }

    public BlockPos m_20183_() {
        return pos;
    }

    /**
     * Returns the category it was given, not one taken from an entity type.
     */
    public MobCategory getClassification(boolean forSpawnCount) {
        return category;
    }
}
