/*
 * Defines the mod's single key mapping, left control by default, and registers it on the client
 * when Forge posts RegisterKeyMappingsEvent on the mod bus during start-up.
 */
package com.dorvivel.merrysnow.init;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "merrysnow", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModKeybindings {
    // Left control (GLFW key code 341).
    public static final KeyMapping CONTROL_KEY = new KeyMapping("key.merrysnow.control", 341, "key.categories.merrysnow");

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(CONTROL_KEY);
    }
}
