// Stand-in for Minecraft 1.20.1: the game client, with the members the mod and the example host use.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    public static Minecraft f_90981_ = new Minecraft();

    /** The level and player of the game the client is in; null before the player joins. */
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    /**
     * Fixed handle 1, whereas a real window holds the handle that GLFW created.
     */
    private final Window window = new Window(1L);

    public static Minecraft m_91087_() {
        return f_90981_;
    }

    public Window m_91268_() {
        return window;
    }
}
