/*
 * Dispatches three InputEvent hooks from the mouse handler: a cancellable pre-event before the
 * first class_310.method_18506 call in method_1601, a post-event at its tail filtered to the
 * client window, and a cancellable scroll event before calls to class_746.method_7325 in
 * method_1598. Cancelling through ci.cancel leaves the rest of the vanilla method unrun, so a
 * cancelled press never reaches the TAIL post hook either.
 */
package com.dorvivel.merrysnow.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.dorvivel.merrysnow.event.InputEvent;

import net.minecraft.class_1041;
import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * MouseHandler 鼠标输入注入。
 */
@Mixin(class_312.class)
public abstract class MouseHandlerMixin {

    /**
     * Shadowed double fields, passed unchanged as the third and fourth arguments of onMouseScroll.
     */
    @Shadow
    private double field_1795;
    @Shadow
    private double field_1794;
    /**
     * Client instance, used to look up the window for the post hook's handle filter.
     */
    @Shadow
    @Final
    private class_310 field_1779;

    /**
     * Shadowed boolean methods whose results fill the last three onMouseScroll arguments, in
     * declaration order.
     */
    @Shadow
    public abstract boolean method_1608();

    @Shadow
    public abstract boolean method_35707();

    @Shadow
    public abstract boolean method_1609();

    /**
     * 鼠标按下前触发，允许取消原版处理。
     *
     * @param handle           Minecraft 内部窗口 handle
     * @param mouseButtonInfo  鼠标按键事件原始信息
     * @param action           鼠标按键动作
     * @param ci               CallbackInfo
     */
    @Inject( method = "method_1601(JLnet/minecraft/class_11910;I)V"
            , at = @At(value = "INVOKE"
                         ,target = "Lnet/minecraft/class_310;method_18506()Lnet/minecraft/class_4071;"
                         ,ordinal = 0
            ,shift = At.Shift.BEFORE)
            ,cancellable = true)
    private void merrysnow$onMouseButtonPre(
              long handle
            , class_11910 mouseButtonInfo
            , int action
            , CallbackInfo ci
    ) {
        // 这里绑定的是鼠标按键前的操作事件
        boolean cancel = ((InputEvent.MouseButtonPre) InputEvent.MOUSE_BUTTON_PRE.invoker()).onMouseButtonPre(
                mouseButtonInfo
                ,action
        );
        // The pre-hook checks no window handle, so listeners see presses from any handle; a true
        // result cancels the rest of method_1601.
        if (cancel) ci.cancel();
    }

    /**
     * 在鼠标按键处理后触发 {@link InputEvent#MOUSE_BUTTON_POST}。
     *
     * @param handle          Minecraft 内部窗口 handle，用于过滤非游戏窗口事件
     * @param mouseButtonInfo 鼠标按键事件原始信息
     * @param action          鼠标按键动作
     * @param ci              CallbackInfo，无需手动取消
     */
    @Inject(method = "method_1601(JLnet/minecraft/class_11910;I)V", at = @At("TAIL"))
    private void merrysnow$onMouseButtonPost(
              long handle
            , class_11910 mouseButtonInfo
            , int action
            , CallbackInfo ci
    ) {
        // Same handle filter as the keyboard hook: presses from other windows reach no post
        // listener.
        class_1041 window = field_1779.method_22683();
        // 过滤非游戏窗口事件
        if (handle != window.method_4490()) return;
        ((InputEvent.MouseButtonPost) InputEvent.MOUSE_BUTTON_POST.invoker()).onMouseButtonPost(
                mouseButtonInfo
                ,action
        );
    }

    /**
     * 在滚轮事件处理前触发 {@link InputEvent#MOUSE_SCROLL}。
     * 此阶段可以取消滚动行为。
     *
     * @param handle  内部窗口 handle
     * @param xOffset 原版水平滚动量
     * @param yOffset 原版垂直滚动量
     * @param ci      CallbackInfo
     */
    @Inject(method = "method_1598(JDD)V",
            at = @At(
                    target = "Lnet/minecraft/class_746;method_7325()Z",
                    value = "INVOKE",
                    shift = At.Shift.BEFORE
            ),
            cancellable = true)
    private void merrysnow$onScroll(
              long handle
            , double xOffset
            , double yOffset
            , CallbackInfo ci
            ,
            // 以局部变量形式再次捕获的水平/垂直滚动量
            @Local(argsOnly = true, ordinal = 0) double scrollX,
            @Local(argsOnly = true, ordinal = 1) double scrollY
    ) {
        // scrollX and scrollY are the method's own first and second double arguments, captured
        // again as locals; the shadowed fields and the three method results are read at the moment
        // of injection.
        if (((InputEvent.MouseScroll) InputEvent.MOUSE_SCROLL.invoker()).onMouseScroll(
                          scrollX // xOffset，水平滚动增量
                        , scrollY // yOffset，垂直滚动增量
                        , field_1795
                        , field_1794
                        , method_1608()
                        , method_35707()
                        , method_1609()

        )) {
            // A true result stops method_1598 before the injected call, so the vanilla scroll
            // handling that follows is skipped.
            ci.cancel();
        }
    }
}
