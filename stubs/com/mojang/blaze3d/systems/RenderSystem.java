// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls. Drawing
// is not rebuilt, so the render state calls do nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
