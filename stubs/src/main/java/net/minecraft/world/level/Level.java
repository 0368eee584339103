// Stand-in for Minecraft 1.20.1: a world's weather.
package net.minecraft.world.level;

public class Level {
    private float rainLevel;

    /** Sets the rain level, kept between 0 and 1. */
    public void m_46734_(float level) {
        rainLevel = Math.max(0.0f, Math.min(level, 1.0f));
    }

    public float m_46722_(float partialTick) {
        return rainLevel;
    }

    /** Raining while the rain level is above 0.2. */
    public boolean m_46471_() {
        return rainLevel > 0.2f;
    }
}
