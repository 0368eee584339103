// Stand-in for Minecraft 1.20.1: a biome's climate.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome {
    private final float temperature;
    private final boolean precipitation;

    public Biome(float temperature, boolean precipitation) {
        this.temperature = temperature;
        this.precipitation = precipitation;
    }

    public boolean m_264473_() {
        return precipitation;
    }

    /** Cold enough to snow: temperature below 0.15. */
    public boolean m_198904_(BlockPos pos) {
        return temperature < 0.15f;
    }
}
