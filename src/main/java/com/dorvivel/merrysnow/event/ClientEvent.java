/*
 * When the local player logs in, this reads the client's current level and, if one exists and its
 * m_46471_ check passes, calls m_46734_ on it with 1.0.
 */
package com.dorvivel.merrysnow.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "merrysnow", value = Dist.CLIENT)
public class ClientEvent {
    @SubscribeEvent
    public static void weather(ClientPlayerNetworkEvent.LoggingIn event) {
        // The level can be null at login, which is why the check below guards it.
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level != null && level.m_46471_()) {
            // 设置降水强度为最大
            level.m_46734_(1.0f);
        }
    }
}
