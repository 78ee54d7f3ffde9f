// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * The client of one in-process single-player game. Its window is 427 by 240 GUI pixels.
 */
public class Minecraft {
	private static Minecraft instance;
	public final Font font = new Font();
	public final Level level = new Level(true);
	public final LocalPlayer player;
	public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode(this);
	public Screen screen;
	private final IntegratedServer singleplayerServer = new IntegratedServer();

	/**
	 * Loads the mods (once in a run), then starts a new world: the integrated server and this
	 * client, each with its own level and player.
	 */
	public Minecraft() {
		ModLoader.loadMods(Dist.CLIENT);
		this.player = new LocalPlayer(this, level);
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public IntegratedServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
