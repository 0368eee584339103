/*
 * Declares a mixin targeting ServerLevel that adds or changes no members.
 */
package com.dorvivel.merrysnow.mixin;

import net.minecraft.server.level.ServerLevel;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ServerLevel.class)
public class ServerLevelMixin {
}
