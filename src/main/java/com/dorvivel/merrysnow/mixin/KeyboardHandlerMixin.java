/*
 * Fires InputEvent.KEY at the start of the keyboard handler method_1466, but only for events whose
 * window handle matches the client window; listeners cannot cancel vanilla handling here.
 */
package com.dorvivel.merrysnow.mixin;

import com.dorvivel.merrysnow.event.InputEvent;

import net.minecraft.class_1041;
import net.minecraft.class_11908;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * KeyboardHandler 按键输入注入。
 */
@Mixin(class_309.class)
public class KeyboardHandlerMixin {

    /**
     * Shadowed client instance, used only to reach its window for the handle comparison.
     */
    @Shadow
    @Final
    private class_310 field_1678;

    /**
     * 在键盘事件处理前触发 {@link InputEvent#KEY}。
     *
     * @param handle   原版方法的窗口句柄参数，用于过滤非游戏窗口事件
     * @param action   原版方法的按键动作参数
     * @param keyEvent 原版方法的键盘事件对象
     * @param ci       CallbackInfo，无需手动取消
     */
    @Inject(method = "method_1466(JILnet/minecraft/class_11908;)V", at = @At("HEAD"))
    private void merrysnow$onKey(
            long handle,
            int action,
            class_11908 keyEvent,
            CallbackInfo ci
    ) {
        class_1041 window = field_1678.method_22683();
        // Events carrying any other window handle return here without dispatching.
        if (handle != window.method_4490()) return;

        ((InputEvent.Key) InputEvent.KEY.invoker()).onKey(keyEvent);
    }
}
