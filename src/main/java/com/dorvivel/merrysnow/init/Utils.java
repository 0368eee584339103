/*
 * Gives a biome's id in the level's biome registry as "namespace:path" text, the form that
 * Config's weather_modify entries are compared against.
 */
package com.dorvivel.merrysnow.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;

public class Utils {
    public static String getBiomeId(ServerLevel level, Biome biome) {
        return level.m_9598_().m_175515_(Registries.f_256952_).m_7981_(biome).toString();
    }
}
