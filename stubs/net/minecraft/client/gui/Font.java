// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls. Glyphs
// are not rendered, so the font holds nothing.
package net.minecraft.client.gui;

public class Font {
}
