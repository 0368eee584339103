// Stand-in for Minecraft 1.20.1: a typed key, told apart by identity.
package net.minecraft.resources;

/**
 * Holds no name, unlike Minecraft's.
 */
public class ResourceKey<T> {
}
