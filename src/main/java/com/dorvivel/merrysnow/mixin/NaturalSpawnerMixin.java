/*
 * Routes two natural-spawn paths through SpawnEvents.POSITION_CHECK. For the position test
 * method_24932 it runs at RETURN and replaces the vanilla answer outright with a distance cut-off
 * followed by EventHooks.checkSpawnPosition using reason field_16459. In chunk-generation spawning
 * method_8661 the rules call is forced to true and the obstruction call is wrapped, so the event,
 * then method_5979 with reason field_16472, then the original obstruction check decide there, in
 * that order.
 */
package com.dorvivel.merrysnow.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.dorvivel.merrysnow.event.SpawnEvents;
import com.dorvivel.merrysnow.init.EventHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * NaturalSpawner 系统专项 Mixin。
 * 处理 1) 自然刷怪的位置预判、2) 区块填充定型刷怪的规则与障碍检查。
 */
@Mixin(net.minecraft.class_1948.class)
public class NaturalSpawnerMixin {
    /**
     * 自然刷怪入口，通过 EventHooks 派发 SpawnEvents 的位置检查，最终再走原版的规则/环境检查。
     */
    @Inject(
            method = "method_24932(Lnet/minecraft/class_3218;Lnet/minecraft/class_1308;D)Z",
            // 位于 RETURN 处，方便通过 setReturnValue 覆盖最终结果
            at = @At("RETURN"),
            // 必须可取消，才能阻止生成或修改结果
            cancellable = true
    )
    private static void merrysnow$isValidPositionForMob(
            net.minecraft.class_3218 serverLevel,
            net.minecraft.class_1308 mob,
            double distanceSquared,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // 取该生物类别的距离阈值的平方
        double threshold = mob.method_5864().method_5891().method_27919()
                * mob.method_5864().method_5891().method_27919();
        // 超出阈值且 method_5974 成立 => 直接判定为不可生成
        if (distanceSquared > threshold && mob.method_5974(distanceSquared)) {
            // Worked case: if method_27919 gives 128, the threshold is 16384; distanceSquared
            // 20000 exceeds it, so when method_5974(20000) is true the result is false and no
            // event fires.
            cir.setReturnValue(false);
            // The return is needed because the next statement would otherwise overwrite the false
            // value.
            return;
        }

        // 交给事件决定位置是否可生成
        cir.setReturnValue(EventHooks.checkSpawnPosition(
                        mob,
                        serverLevel,
                        net.minecraft.class_3730.field_16459
        ));
    }

    /**
     * 在区块定型刷怪中拦截原版的规则检查，让统一事件接管。
     */
    @WrapOperation(
            method = "method_8661(Lnet/minecraft/class_5425;Lnet/minecraft/class_6880;Lnet/minecraft/class_1923;Lnet/minecraft/class_5819;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1308;method_5979(Lnet/minecraft/class_1936;Lnet/minecraft/class_3730;)Z"
            )
    )
    private static boolean merrysnow$wrapChunkGenRules(
            net.minecraft.class_1308 mob,
            net.minecraft.class_1936 level,
            net.minecraft.class_3730 entitySpawnReason,
            Operation<Boolean> original
    ) {
        // 这里先固定走 true，让后面的位置事件统一兜底
        return true;
    }

    /**
     * 在区块定型刷怪中拦截原版的环境检查，并派发 POSITION_CHECK 位置检查事件。
     */
    @WrapOperation(
            method = "method_8661(Lnet/minecraft/class_5425;Lnet/minecraft/class_6880;Lnet/minecraft/class_1923;Lnet/minecraft/class_5819;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1308;method_5957(Lnet/minecraft/class_4538;)Z"
            )
    )
    private static boolean merrysnow$wrapChunkGenObstruction(
            net.minecraft.class_1308 mob,
            net.minecraft.class_4538 level,
            Operation<Boolean> original
    ) {
        // The cast assumes this level is a class_5425, matching the first parameter type of
        // method_8661.
        net.minecraft.class_5425 accessor = (net.minecraft.class_5425) level;

        // No spawner exists on this path, so the context argument is null.
        SpawnEvents.Result result = SpawnEvents.POSITION_CHECK.invoker().onCheck(
                mob,
                accessor,
                net.minecraft.class_3730.field_16472,
                null
        );
        if (result == SpawnEvents.Result.SUCCEED) {
            return true;
        }
        if (result == SpawnEvents.Result.FAIL) {
            return false;
        }
        // 与原逻辑保持一致：原版规则 + 障碍双重判断
        boolean rules = mob.method_5979(accessor, net.minecraft.class_3730.field_16472);
        // Rules are re-checked here because merrysnow$wrapChunkGenRules made the original rules
        // call return true; both values are computed before combining, so the original call runs
        // even when rules fail.
        boolean obstruction = original.call(mob, level);
        return rules && obstruction;
    }
}
