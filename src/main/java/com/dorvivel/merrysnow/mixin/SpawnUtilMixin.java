/*
 * Takes over the rule and obstruction checks of the SpawnUtil routine method_42122. The rules call
 * is forced to true, then the obstruction call dispatches SpawnEvents.POSITION_CHECK with the
 * routine's own reason and no spawner; SUCCEED or FAIL decides alone, otherwise method_5979 and
 * the original obstruction check must both pass.
 */
package com.dorvivel.merrysnow.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.dorvivel.merrysnow.event.SpawnEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * SpawnUtil 系统专项 Mixin。
 * 处理 SpawnUtil 定点生成路径的规则放行与障碍检查。
 */
@Mixin(net.minecraft.class_7244.class)
public class SpawnUtilMixin {
    /**
     * 跳过 SpawnUtil 默认的规则检查，将控制权交给事件层。与下面的障碍检查入口呼应。
     */
    @WrapOperation(
                 method = "method_42122(Lnet/minecraft/class_1299;Lnet/minecraft/class_3730;Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;IIILnet/minecraft/class_7244$class_7502;Z)Ljava/util/Optional;"
            , at = @At(value = "INVOKE"
                       , target = "Lnet/minecraft/class_1308;method_5979(Lnet/minecraft/class_1936;Lnet/minecraft/class_3730;)Z"
        )
    )
    private static boolean merrysnow$wrapTrySpawnRules(
            net.minecraft.class_1308 mob,
            net.minecraft.class_1936 level,
            net.minecraft.class_3730 reason,
            Operation<Boolean> original
    ) {
        // 固定返回 true，最终由障碍检查中的位置事件统一决定是否刷怪
        return true;
    }

    /**
     * 处理定点生成时产生的环境检查，也会派发 POSITION_CHECK 位置检查事件。
     */
    @WrapOperation(
            method = "method_42122(Lnet/minecraft/class_1299;Lnet/minecraft/class_3730;Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;IIILnet/minecraft/class_7244$class_7502;Z)Ljava/util/Optional;"
            , at = @At(value = "INVOKE"
                       , target = "Lnet/minecraft/class_1308;method_5957(Lnet/minecraft/class_4538;)Z"
        )
    )
    private static boolean merrysnow$wrapTrySpawnObstruction(
            net.minecraft.class_1308 mob,
            net.minecraft.class_4538 level,
            Operation<Boolean> original,
            @Local(argsOnly = true) net.minecraft.class_3730 reason
    ) {
        // The cast assumes the level handed to method_5957 is a class_5425, since the event and
        // method_5979 both take that type.
        net.minecraft.class_5425 accessor = (net.minecraft.class_5425) level;
        // Both the event and method_5979 below use the reason argument of method_42122, whose own
        // rules check merrysnow$wrapTrySpawnRules skips.
        SpawnEvents.Result result = SpawnEvents.POSITION_CHECK.invoker().onCheck(
                mob,
                accessor,
                reason,
                null
        );
        // A listener returning SUCCEED lets the mob spawn even where method_5979 would refuse it.
        if (result == SpawnEvents.Result.SUCCEED) {
            return true;
        } else if (result == SpawnEvents.Result.FAIL) {
            // Any other result falls through to the vanilla-style checks below.
            return false;
        }
        // 与原逻辑保持一致：原版规则 + 障碍双重判断
        boolean rules = mob.method_5979(accessor, reason);
        // Both checks run before combining, so the original obstruction call executes even when
        // rules fail; rules false with obstruction true yields false.
        boolean obstruction = original.call(mob, level);
        return rules && obstruction;
    }
}
