/*
 * Mod entry class: its constructor registers SPEC as the common config, so Forge loads the mod's
 * settings file.
 */
package com.dorvivel.merrysnow;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("merrysnow")
public class MerrySnow {
    public MerrySnow() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
