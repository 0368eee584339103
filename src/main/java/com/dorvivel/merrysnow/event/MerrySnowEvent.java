/*
 * Cancels naturally spawning monsters wherever it is judged to be snowing, but only while the
 * merry-snow option is on. The snow decision comes from one of three sources: a global enforce
 * setting, a per-biome override from config, or the biome's own check at the spawn position.
 */
package com.dorvivel.merrysnow.event;

import com.dorvivel.merrysnow.Config;
import com.dorvivel.merrysnow.init.Utils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "merrysnow")
public class MerrySnowEvent {
    @SubscribeEvent
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!Config.MERRY_SNOW_WEATHER.get()) {
            return;
        }
        if (event.getSpawnType() != MobSpawnType.NATURAL) {
            return;
        }

        // 获取位置和生物群系
        BlockPos blockPos = event.getEntity().m_20183_();
        Biome biome = event.getLevel().m_204166_(blockPos).get();

        // 检查当前维度是否有降水
        if (!event.getLevel().m_6018_().m_46471_()) {
            return;
        }

        // 检查生物群系是否有降水
        if (!biome.m_264473_()) {
            return;
        }

        // 获取生物类别
        MobCategory category = event.getEntity().getClassification(false);

        // 检查是否下雪
        boolean isSnowing;
        // Any enforce value other than "default" is parsed as a boolean, so a case-insensitive
        // "true" forces snow and every other string, even "snow", counts as not snowing.
        if (Config.ENFORCE_SNOW_WEATHER.get().equals("default")) {
            // 获取生物群系ID
            String id = Utils.getBiomeId(event.getLevel().m_6018_(), biome);
            // 获取天气修改设置
            String result = Config.getWeatherModify(id);
            // A per-biome result of "snow" means snowing, and any other non-default result means
            // not snowing.
            if (result.equals("default")) {
                // 如果是默认设置，检查该位置是否冷到可以下雪
                isSnowing = biome.m_198904_(blockPos);
            } else {
                // 否则，检查手动设置的天气是否为下雪
                isSnowing = result.equals("snow");
            }
        } else {
            // 如果不是默认设置，检查手动设置的天气是否下雪
            isSnowing = Boolean.parseBoolean(Config.ENFORCE_SNOW_WEATHER.get());
        }

        // 既不友好也不持久的类别视为怪物
        boolean isMonster = !category.m_21609_() && !category.m_21610_();

        // 如果正在下雪且是怪物，取消生成
        if (isSnowing && isMonster) {
            // Only natural spawns reach this point, because other spawn types returned early
            // above.
            event.setSpawnCancelled(true);
        }
    }
}
