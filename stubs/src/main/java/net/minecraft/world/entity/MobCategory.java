// Stand-in for Minecraft 1.20.1: mob categories with their friendly and persistent flags.
package net.minecraft.world.entity;

/**
 * Lacks Minecraft's AXOLOTLS, UNDERGROUND_WATER_CREATURE and WATER_AMBIENT.
 */
public enum MobCategory {
    MONSTER(false, false),
    CREATURE(true, true),
    AMBIENT(true, false),
    WATER_CREATURE(true, false),
    MISC(true, true);

    private final boolean friendly;
    private final boolean persistent;

    MobCategory(boolean friendly, boolean persistent) {
        this.friendly = friendly;
        this.persistent = persistent;
    }

    public boolean m_21609_() {
        return friendly;
    }

    public boolean m_21610_() {
        return persistent;
    }
}
