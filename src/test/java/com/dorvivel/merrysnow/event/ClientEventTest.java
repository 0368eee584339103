/*
 * Checks how the mod treats client rain at login: a rain level of 0.5 reads as full strength 1.0
 * after login, while 0.2, which the stub level does not count as raining, stays unchanged.
 */
package com.dorvivel.merrysnow.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.ExampleHost;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientEventTest {
    @TempDir
    Path gameDir;

    @Test
    void loginShowsFallingRainAtFullStrength() throws Exception {
        ExampleHost host = new ExampleHost(gameDir);
        host.run("rain 0.5");
        assertEquals("logged in, rain level 1.0", host.run("login"));
    }

    @Test
    void loginLeavesRainAtOrBelowThresholdAlone() throws Exception {
        ExampleHost host = new ExampleHost(gameDir);
        host.run("rain 0.2");
        assertEquals("logged in, rain level 0.2", host.run("login"));
    }
}
