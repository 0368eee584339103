// Stand-in for Minecraft 1.20.1 with Forge: a reference to a registered value.
package net.minecraft.core;

import java.util.function.Supplier;

public interface Holder<T> extends Supplier<T> {
}
