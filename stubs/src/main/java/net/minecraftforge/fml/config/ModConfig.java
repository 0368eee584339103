// Stand-in for Forge 47: a mod's config kinds.
package net.minecraftforge.fml.config;

/**
 * Holds only the Type enum, unlike Forge's ModConfig.
 */
public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
