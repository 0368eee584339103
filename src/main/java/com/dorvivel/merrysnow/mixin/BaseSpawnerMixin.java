/*
 * Wraps the obstruction check inside the spawner routine method_31588 so each spawner placement
 * first asks SpawnEvents.POSITION_CHECK, with the fixed reason field_16469 and the spawner itself
 * as context. A SUCCEED or FAIL answer decides alone; otherwise the rule and obstruction checks
 * run as in EventHooks.checkSpawnPositionSpawner, with the obstruction going through
 * original.call.
 */
package com.dorvivel.merrysnow.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.dorvivel.merrysnow.event.SpawnEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * BaseSpawner 系统专项 Mixin。
 * 只处理刷怪器的刷怪位置条件判定点，其它刷怪体系（自然刷怪、SpawnUtil）由各自专属 Mixin 处理。
 */
@Mixin(net.minecraft.class_1917.class)
public class BaseSpawnerMixin {
    /**
     * 包装刷怪器生成流程中的障碍检查，先派发位置检查事件。
     */
    @WrapOperation(
            method = "method_31588(Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_1308;method_5957(Lnet/minecraft/class_4538;)Z"
            )
    )
    private boolean merrysnow$wrapSpawnerObstruction(
            net.minecraft.class_1308 mob,
            net.minecraft.class_4538 level,
            Operation<Boolean> original,
            @Local net.minecraft.class_1952 spawnData
    ) {
        // The cast assumes the level passed to method_5957 is a class_5425, which both the event
        // and method_5979 require.
        net.minecraft.class_5425 accessor = (net.minecraft.class_5425) level;
        net.minecraft.class_1917 spawner = (net.minecraft.class_1917) (Object) this;

        SpawnEvents.Result result = SpawnEvents.POSITION_CHECK.invoker().onCheck(
                mob,
                accessor,
                net.minecraft.class_3730.field_16469,
                spawner
        );
        if (result == SpawnEvents.Result.SUCCEED) {
            return true;
        }
        if (result == SpawnEvents.Result.FAIL) {
            return false;
        }
        // 与原逻辑保持一致：spawnData 若带覆写规则则跳过原版规则检查
        if (spawnData.method_38097().isPresent()) {
            // With override rules present in spawnData, method_5979 is skipped and only the
            // wrapped obstruction check decides.
            return original.call(mob, level);
        }
        boolean rules = mob.method_5979(accessor, net.minecraft.class_3730.field_16469);
        boolean obstruction = original.call(mob, level);
        // Both values are computed before combining, so the original obstruction call runs even
        // when the rules check fails.
        return rules && obstruction;
    }
}
