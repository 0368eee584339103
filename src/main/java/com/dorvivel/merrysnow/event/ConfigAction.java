/*
 * Lets the player change the SUNNY_SNOW config value with the mouse wheel while the mod's control
 * key is held. Each scroll moves the value by 0.1, keeps it within 0.1 to 1.0, saves it and shows
 * the new value to the player.
 */
package com.dorvivel.merrysnow.event;

import com.dorvivel.merrysnow.Config;
import com.dorvivel.merrysnow.init.ClientUtils;
import com.dorvivel.merrysnow.init.ModKeybindings;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "merrysnow")
public class ConfigAction {
    @SubscribeEvent
    public static void wheelAction(InputEvent.MouseScrollingEvent event) {
        if (Minecraft.m_91087_().f_91074_ == null) return;
        if (!ClientUtils.isKeyPressed(ModKeybindings.CONTROL_KEY.getKey().m_84873_())) return;
        modifyValue(event.getScrollDelta());
        // Cancelling the event stops other handlers from also acting on this scroll.
        event.setCanceled(true);
    }

    public static void modifyValue(double delta) {
        double value = Config.SUNNY_SNOW.get();
        // Only the sign of delta counts, so a zero delta steps up. For example, 0.95 plus a step
        // gives 1.05, which is clamped to 1.0.
        if (delta < 0.0) {
            // 减小值，但最小不能低于 0.1
            value = Math.max(value - 0.1, 0.1);
        } else {
            // 增加值，但最大不能超过 1.0
            value = Math.min(value + 0.1, 1.0);
        }
        Config.SUNNY_SNOW.set(value);
        Config.SUNNY_SNOW.save();
        // This assumes a non-null player, which wheelAction checks but direct callers must ensure.
        Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237110_("message.merrysnow.sunny_snow", String.format(Locale.ROOT, "%.1f", value)), true);
    }
}
