/*
 * Drives control plus scroll through ExampleHost and checks both the reply and the value saved to
 * the config file. Each scroll cancels the game's handling, moves sunny_snow by 0.1 within 0.1 to
 * 1.0, and shows the new value on the action bar.
 */
package com.dorvivel.merrysnow.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.electronwill.nightconfig.core.file.FileConfig;

import example.ExampleHost;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigActionTest {
    @TempDir
    Path gameDir;

    /**
     * Logs in before pressing the key, because a scroll with no player passes untouched, as the
     * last test shows.
     */
    private ExampleHost holdingControl(String config) throws Exception {
        ExampleHost host = TestGame.load(gameDir, config);
        host.run("login");
        host.run("key down");
        return host;
    }

    /**
     * Reads the file from disk rather than Config, so a passing check proves that each step was
     * saved.
     */
    private double savedSunnySnow() {
        try (FileConfig file = FileConfig.of(gameDir.resolve("config/merrysnow-common.toml"))) {
            file.load();
            return file.<Number>get("sunny_snow").doubleValue();
        }
    }

    @Test
    void scrollWithControlKeyStepsSunnySnow() throws Exception {
        ExampleHost host = holdingControl("");
        assertEquals("scroll cancelled\n[action bar] Sunny snow: 0.6", host.run("scroll 1"));
        assertEquals(0.6, savedSunnySnow(), 1e-9);
    }

    @Test
    void stepsStayWithinRangeAndZeroCountsAsUp() throws Exception {
        ExampleHost host = holdingControl("sunny_snow = 0.95\n");
        // 0.95 + 0.1 = 1.05, which is held at the 1.0 maximum.
        assertEquals("scroll cancelled\n[action bar] Sunny snow: 1.0", host.run("scroll 1"));
        assertEquals(1.0, savedSunnySnow(), 1e-9);
        // A new host rewrites the file and clears the held keys, so it logs in and presses the key
        // again.
        host = holdingControl("sunny_snow = 0.1\n");
        // 0.1 - 0.1 = 0.0 is held at the 0.1 minimum; a delta of 0 then counts as up, giving 0.2.
        assertEquals("scroll cancelled\n[action bar] Sunny snow: 0.1", host.run("scroll -1"));
        assertEquals("scroll cancelled\n[action bar] Sunny snow: 0.2", host.run("scroll 0"));
    }

    @Test
    void scrollPassesWithoutKeyOrPlayer() throws Exception {
        ExampleHost host = TestGame.load(gameDir, "");
        host.run("key down");
        assertEquals("scroll passed", host.run("scroll 1"));
        host.run("login");
        host.run("key up");
        assertEquals("scroll passed", host.run("scroll 1"));
        // Nothing stepped, so the file keeps the 0.5 default that was written when the empty file
        // was corrected.
        assertEquals(0.5, savedSunnySnow(), 1e-9);
    }
}
