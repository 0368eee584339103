// Stand-in for Minecraft 1.20.1: keyboard state, answered from the keys the example host holds down.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    /** Key codes held down now, by window handle and key code. */
    public static final Set<String> HELD = new HashSet<>();

    public static boolean m_84830_(long window, int key) {
        return HELD.contains(window + ":" + key);
    }

    public static class Key {
        private final int value;

        public Key(int value) {
            this.value = value;
        }

        public int m_84873_() {
            return value;
        }
    }
}
