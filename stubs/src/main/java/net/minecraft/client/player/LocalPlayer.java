// Stand-in for Minecraft 1.20.1: the client's player, keeping each message shown as the player reads it.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
    /**
     * Stub-only list; Minecraft shows messages on screen instead.
     */
    public final List<String> shown = new ArrayList<>();

    public void m_5661_(Component message, boolean actionBar) {
        shown.add((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
