// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

/**
 * The client's actions: each runs on the client first, then on the integrated server, as the
 * game's packets carry them.
 */
public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/**
	 * Uses the item in the hand; gives the server's result.
	 */
	public InteractionResult useItem(Player player, InteractionHand hand) {
		player.getItemInHand(hand).use(player.level(), player, hand);
		ServerPlayer serverPlayer = minecraft.getSingleplayerServer().getPlayer();
		return serverPlayer.getItemInHand(hand).use(serverPlayer.level(), serverPlayer, hand).getResult();
	}

	/**
	 * A click in the open menu. The server runs it only while the same menu is open there.
	 */
	public void handleInventoryMouseClick(int containerId, int slotId, int mouseButton, ClickType clickType, Player player) {
		player.containerMenu.clicked(slotId, mouseButton, clickType, player);
		ServerPlayer serverPlayer = minecraft.getSingleplayerServer().getPlayer();
		if (serverPlayer.containerMenu.containerId == containerId)
			serverPlayer.containerMenu.clicked(slotId, mouseButton, clickType, serverPlayer);
	}
}
