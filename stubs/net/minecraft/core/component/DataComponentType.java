// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls.
package net.minecraft.core.component;

/**
 * The key of one kind of data that an item stack can carry.
 */
public final class DataComponentType<T> {
}
