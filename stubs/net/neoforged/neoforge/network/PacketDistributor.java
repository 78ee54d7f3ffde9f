// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

/**
 * Sends payloads between the two sides of the single-player game.
 */
public final class PacketDistributor {
	/**
	 * To the player's client, which in a single-player game is the one client.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		NetworkRegistry.send(payload, Minecraft.getInstance().player);
	}

	public static void sendToServer(CustomPacketPayload payload) {
		NetworkRegistry.send(payload, Minecraft.getInstance().getSingleplayerServer().getPlayer());
	}
}
