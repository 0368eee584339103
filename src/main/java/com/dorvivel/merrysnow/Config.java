/*
 * Declares the mod's four settings on one shared builder and parses the per-biome weather list
 * from them. SPEC must be registered and its file loaded before any value here is read.
 */
package com.dorvivel.merrysnow;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Snow stops natural monster spawns.
    public static final ForgeConfigSpec.BooleanValue MERRY_SNOW_WEATHER = BUILDER.define("merry_snow_weather", true);
    // "default" defers to weather_modify; "true" or "false" forces snow on or off.
    public static final ForgeConfigSpec.ConfigValue<String> ENFORCE_SNOW_WEATHER = BUILDER.define("enforce_snow_weather", "default");
    public static final ForgeConfigSpec.DoubleValue SUNNY_SNOW = BUILDER.defineInRange("sunny_snow", 0.5, 0.1, 1.0);
    // Entries "biome id=weather", e.g. "minecraft:plains=snow".
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WEATHER_MODIFY = BUILDER.defineList("weather_modify", List.of(), o -> o instanceof String);

    /**
     * Built last, so that every value above is already defined on the builder.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Returns the text after the first '=' of the first entry whose part before it equals biomeId,
     * so "minecraft:plains=snow" gives "snow" for "minecraft:plains". Entries with no '=' (split
     * -1) or starting with one (split 0) never match, and no match gives "default".
     */
    public static String getWeatherModify(String biomeId) {
        for (String entry : WEATHER_MODIFY.get()) {
            int split = entry.indexOf('=');
            if (split > 0 && entry.substring(0, split).equals(biomeId)) {
                return entry.substring(split + 1);
            }
        }
        return "default";
    }
}
