// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls. Pixels
// are not drawn: a renderer is not rebuilt. Each draw is checked and recorded instead.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/**
	 * What was drawn, a line each, in order.
	 */
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Fails when the texture is not at assets/<namespace>/<path> on the classpath.
	 */
	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		if (GuiGraphics.class.getResource("/assets/" + atlasLocation.getNamespace() + "/" + atlasLocation.getPath()) == null)
			throw new IllegalStateException("Missing texture " + atlasLocation);
		drawn.add("texture " + atlasLocation + " " + width + "x" + height + " at " + x + "," + y);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text \"" + text.getString() + "\" at " + x + "," + y);
		return x;
	}
}
