// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls. The
// stand-in keeps no data-driven registries, so there is nothing to reach through it.
package net.minecraft.core;

public interface RegistryAccess {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
