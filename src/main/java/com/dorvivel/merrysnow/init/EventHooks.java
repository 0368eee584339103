package com.dorvivel.merrysnow.init;

import com.dorvivel.merrysnow.event.SpawnEvents;

/**
 * 事件注入点辅助类，供 Mixin 调用。
 * 封装原版刷怪逻辑中的常用权限检查，并在注入通用事件时派发。
 */
public class EventHooks {

    /**
     * All members are static, so this class is only used through its static methods.
     */
    private EventHooks() {
        // 工具类禁止实例化
    }

    /**
     * 检查生物是否可以在指定位置生成。
     *
     * @param entityType    生物类型
     * @param level         世界
     * @param spawnType     生成来源
     * @param pos           目标位置
     * @param random        随机源
     * @param vanillaResult 原版默认判断结果
     * @return true 表示可生成，false 表示拦截
     */
    public static boolean checkSpawnPlacements(
            net.minecraft.class_1299<?> entityType,
            net.minecraft.class_5425 level,
            net.minecraft.class_3730 spawnType,
            net.minecraft.class_2338 pos,
            net.minecraft.class_5819 random,
            boolean vanillaResult
    ) {
        // 所有刷怪规则通用的位置放置检查入口
        SpawnEvents.Result result = SpawnEvents.SPAWN_PLACEMENT_CHECK.invoker().onCheck(
                entityType,
                level,
                spawnType,
                pos,
                random,
                vanillaResult
        );

        // 先处理明确强制允许的情况
        if (result == SpawnEvents.Result.SUCCEED) {
            // SUCCEED overrides a false vanillaResult and FAIL overrides a true one. Any other
            // result, including null, falls through to vanillaResult.
            return true;
        }
        // 再处理明确强制拦截的情况
        if (result == SpawnEvents.Result.FAIL) {
            return false;
        }
        // 默认沿用原判定结果
        return vanillaResult;
    }

    /**
     * 检查刷怪器生成时的位置条件是否通过。
     *
     * @param mob       生物实例
     * @param level     世界
     * @param reason    生成来源
     * @param spawnData 刷怪器当前的生成数据
     * @param spawner   触发生成的刷怪器（用于上下文）
     * @return true 表示位置可用，false 表示拦截生成
     */
    public static boolean checkSpawnPositionSpawner(
            net.minecraft.class_1308 mob,
            net.minecraft.class_5425 level,
            net.minecraft.class_3730 reason,
            net.minecraft.class_1952 spawnData,
            net.minecraft.class_1917 spawner
    ) {
        // 刷怪器位置和障碍判定入口
        SpawnEvents.Result result = SpawnEvents.POSITION_CHECK.invoker().onCheck(
                mob,
                level,
                reason,
                spawner
        );
        // The spawner is passed so listeners can tell spawner placements from the other paths,
        // which pass null. A SUCCEED or FAIL result skips both method_5979 and method_5957.
        if (result == SpawnEvents.Result.SUCCEED) {
            return true;
        }
        // On fallthrough, && short-circuits: method_5957 runs only if spawnData.method_38097() is
        // present or method_5979 returned true.
        if (result == SpawnEvents.Result.FAIL) {
            return false;
        }

        // 与原逻辑保持一致：spawnData 若带覆写规则则跳过原版规则检查
        return (spawnData.method_38097().isPresent() || mob.method_5979(level, reason))
                && mob.method_5957(level);
    }

    /**
     * 检查自然刷怪位置条件是否通过。
     * 应用于 NaturalSpawner 的自然刷怪位置检查。
     *
     * @param mob    生物实例
     * @param level  世界
     * @param reason 生成来源
     * @return true 表示位置可用，false 表示拦截生成
     */
    public static boolean checkSpawnPosition(
            net.minecraft.class_1308 mob,
            net.minecraft.class_5425 level,
            net.minecraft.class_3730 reason
    ) {
        // 自然刷怪位置障碍判定入口
        SpawnEvents.Result result = SpawnEvents.POSITION_CHECK.invoker().onCheck(
                mob,
                level,
                reason,
                null
        );
        // A null spawner marks this as a non-spawner call for POSITION_CHECK listeners. The
        // fallthrough below short-circuits the same way.
        if (result == SpawnEvents.Result.SUCCEED) {
            return true;
        }
        if (result == SpawnEvents.Result.FAIL) {
            return false;
        }

        // 与原逻辑保持一致：原版规则 + 环境碰撞双重判断
        return mob.method_5979(level, reason) && mob.method_5957(level);
    }
}
