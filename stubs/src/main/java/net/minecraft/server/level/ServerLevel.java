// Stand-in for Minecraft 1.20.1: the server's level, with the biome at each position set by the example host.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level implements ServerLevelAccessor {
    /**
     * The map belongs to the stub; Minecraft's ServerLevel has no such field.
     */
    public final Map<BlockPos, Biome> biomes = new HashMap<>();
    private final RegistryAccess registryAccess = new RegistryAccess();

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        Biome biome = biomes.get(pos);
        return () -> biome;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }
}
