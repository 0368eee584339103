/*
 * Checks when the mod cancels a spawn, using the example host's biomes: plains (warm and wet),
 * snowy_plains (cold and wet) and desert (hot and dry). Only a natural monster spawn where it
 * snows is cancelled, meaning a cold, wet biome while rain is above 0.2. The config can switch
 * this off, force it either way, or set it for each biome.
 */
package com.dorvivel.merrysnow.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleHost;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MerrySnowEventTest {
    @TempDir
    Path gameDir;

    /** Loads the mod with the settings a user wrote in its config file, while it rains. */
    private ExampleHost rainingWith(String config) throws Exception {
        ExampleHost host = TestGame.load(gameDir, config);
        host.run("rain 0.5");
        return host;
    }

    @Test
    void snowStopsNaturalMonsterSpawn() throws Exception {
        assertEquals("spawn cancelled", rainingWith("").run("spawn minecraft:snowy_plains MONSTER NATURAL"));
    }

    @Test
    void spawnsOtherThanNaturalMonstersInSnowAreAllowed() throws Exception {
        ExampleHost host = rainingWith("");
        // Creature and spawner spawns in snow pass, and after them the dry desert and the warm
        // plains give no snow at all.
        assertEquals("spawn allowed", host.run("spawn minecraft:snowy_plains CREATURE NATURAL"));
        assertEquals("spawn allowed", host.run("spawn minecraft:snowy_plains MONSTER SPAWNER"));
        assertEquals("spawn allowed", host.run("spawn minecraft:desert MONSTER NATURAL"));
        assertEquals("spawn allowed", host.run("spawn minecraft:plains MONSTER NATURAL"));
        // Rain 0 is not raining, so even snowy_plains now lets monsters spawn.
        host.run("rain 0");
        assertEquals("spawn allowed", host.run("spawn minecraft:snowy_plains MONSTER NATURAL"));
    }

    @Test
    void settingsOverrideTheBiome() throws Exception {
        assertEquals("spawn allowed", rainingWith("merry_snow_weather = false\n").run("spawn minecraft:snowy_plains MONSTER NATURAL"));
        // Forcing snow cancels even in warm plains, and forcing it off lets snowy_plains spawn.
        assertEquals("spawn cancelled", rainingWith("enforce_snow_weather = \"true\"\n").run("spawn minecraft:plains MONSTER NATURAL"));
        assertEquals("spawn allowed", rainingWith("enforce_snow_weather = \"false\"\n").run("spawn minecraft:snowy_plains MONSTER NATURAL"));
    }

    @Test
    void perBiomeWeatherOverridesTheTemperature() throws Exception {
        // plains=snow makes warm plains count as snowing; snowy_plains=rain makes the cold biome
        // count as plain rain.
        ExampleHost host = rainingWith("weather_modify = [\"minecraft:plains=snow\", \"minecraft:snowy_plains=rain\"]\n");
        assertEquals("spawn cancelled", host.run("spawn minecraft:plains MONSTER NATURAL"));
        assertEquals("spawn allowed", host.run("spawn minecraft:snowy_plains MONSTER NATURAL"));
    }
}
