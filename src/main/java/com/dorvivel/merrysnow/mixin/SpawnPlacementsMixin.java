/*
 * Lets SpawnEvents.SPAWN_PLACEMENT_CHECK override the result of the placement rule check
 * method_20638 for every entity type, using the vanilla answer as the default.
 */
package com.dorvivel.merrysnow.mixin;

import com.dorvivel.merrysnow.init.EventHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * SpawnPlacements 原版常规刷怪点规则入口。
 * 这里控制的是“能不能生成”的主入口，所有 Mob 统一走这个规则。
 */
@Mixin(net.minecraft.class_1317.class)
public class SpawnPlacementsMixin {
    /**
     * 在常规刷怪的规则判定末尾注入，统一交给 SpawnEvents 处理。
     * 统一的生成条件检查，把原版 `checkSpawnRules` 的返回值作为默认结果。
     */
    @Inject(
            method = "method_20638(Lnet/minecraft/class_1299;Lnet/minecraft/class_5425;Lnet/minecraft/class_3730;Lnet/minecraft/class_2338;Lnet/minecraft/class_5819;)Z",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void merrysnow$checkSpawnRules(
            net.minecraft.class_1299<?> entityType,
            net.minecraft.class_5425 serverLevelAccessor,
            net.minecraft.class_3730 entitySpawnReason,
            net.minecraft.class_2338 blockPos,
            net.minecraft.class_5819 randomSource,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // 原版判定结果作为默认值，再交给 SpawnEvents 覆盖
        boolean vanilla = cir.getReturnValue();
        // Runs at RETURN, so the vanilla answer is already computed;
        // EventHooks.checkSpawnPlacements gives true on SUCCEED, false on FAIL, otherwise the
        // vanilla value, so vanilla false with SUCCEED becomes true. Each return point of
        // method_20638 passes through here.
        cir.setReturnValue(EventHooks.checkSpawnPlacements(
                entityType,
                serverLevelAccessor,
                entitySpawnReason,
                blockPos,
                randomSource,
                vanilla
        ));
    }
}
