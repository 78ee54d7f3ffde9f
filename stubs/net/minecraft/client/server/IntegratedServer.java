// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls.
package net.minecraft.client.server;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The server of a single-player game, in the client's process, with its own level and player.
 */
public class IntegratedServer {
	private final ServerPlayer player = new ServerPlayer(new Level(false));

	public ServerPlayer getPlayer() {
		return player;
	}

	/**
	 * One tick: closes the player's menu when it is no longer valid, then sends the client each
	 * inventory slot that differs from the server's.
	 */
	public void tickServer() {
		if (!player.containerMenu.stillValid(player))
			player.closeContainer();
		Inventory client = Minecraft.getInstance().player.getInventory();
		for (int i = 0; i < client.getContainerSize(); i++) {
			if (!ItemStack.matches(player.getInventory().getItem(i), client.getItem(i)))
				client.setItem(i, player.getInventory().getItem(i).copy());
		}
	}
}
