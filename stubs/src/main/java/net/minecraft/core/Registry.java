// Stand-in for Minecraft 1.20.1: values registered under their ids.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * A class with a public map here; Minecraft's Registry is an interface.
 */
public class Registry<T> {
    public final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    /** The id the value is registered under, or null. */
    public ResourceLocation m_7981_(T value) {
        for (Map.Entry<ResourceLocation, T> entry : byId.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }
}
