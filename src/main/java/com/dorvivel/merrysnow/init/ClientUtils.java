/*
 * Reports whether a key code is down by passing it, with a value from the current Minecraft
 * client's window, to InputConstants.
 */
package com.dorvivel.merrysnow.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;

public class ClientUtils {
    public static boolean isKeyPressed(int keyCode) {
        return InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), keyCode);
    }
}
