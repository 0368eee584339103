/*
 * Writes the given text as the config file at the path the host builds from the mod id and COMMON,
 * then starts the host, which fills any missing or invalid value with its default.
 */
package com.dorvivel.merrysnow.event;

import example.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;

class TestGame {
    /** Loads the mod through the example host, with the config file a user wrote. */
    static ExampleHost load(Path gameDir, String config) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/merrysnow-common.toml"), config);
        return new ExampleHost(gameDir);
    }
}
