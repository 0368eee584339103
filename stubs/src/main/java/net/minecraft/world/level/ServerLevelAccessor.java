// Stand-in for Minecraft 1.20.1: what spawn events see of the server's level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;

public interface ServerLevelAccessor {
    Holder<Biome> m_204166_(BlockPos pos);

    ServerLevel m_6018_();
}
