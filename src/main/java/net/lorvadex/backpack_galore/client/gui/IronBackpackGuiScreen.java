/*
 * Client screen for the iron backpack menu that paints its whole window from separate textures
 * arranged around the screen centre. The constructor takes the level, block position and player
 * from the menu and sets the image size to zero. As a result, when the inherited init centres the
 * window, leftPos and topPos both land on the middle of the screen. Each frame, render runs the
 * inherited pipeline, which calls renderBg for the textures and renderLabels for the two titles,
 * and then draws the hovered tooltip on top. Escape closes the container, and clicks are judged
 * outside against the same rectangle the textures cover.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.IronBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class IronBackpackGuiScreen extends AbstractContainerScreen<IronBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/iron_backpack_gui.png");

	private static final ResourceLocation SLOTS_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/iron_backpack_gui_slots.png");
	
	private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	
	/**
	 * Eighteen 18 by 18 tile constants follow: nine leather, three stone, three copper and three
	 * iron. Each is drawn once in renderBg. All constants of one tier name the same PNG, so a
	 * tier's look changes with its file, not with any single constant.
	 */
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_4 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_5 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_6 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_7 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_8 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation LEATHER_TIER_SLOT_TEXTURE_9 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	
	private static final ResourceLocation STONE_TIER_SLOT_TEXTURE_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	
	private static final ResourceLocation STONE_TIER_SLOT_TEXTURE_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	
	private static final ResourceLocation STONE_TIER_SLOT_TEXTURE_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	
	private static final ResourceLocation COPPER_TIER_SLOT_TEXTURE_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	
	private static final ResourceLocation COPPER_TIER_SLOT_TEXTURE_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	
	private static final ResourceLocation COPPER_TIER_SLOT_TEXTURE_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	
	private static final ResourceLocation IRON_TIER_SLOT_TEXTURE_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	
	private static final ResourceLocation IRON_TIER_SLOT_TEXTURE_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	
	private static final ResourceLocation IRON_TIER_SLOT_TEXTURE_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");

	

	public IronBackpackGuiScreen(IronBackpackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Zero width and height make the inherited init compute leftPos = (width - 0) / 2 and
		// topPos = (height - 0) / 2. On a 400 by 300 screen the origin is therefore (200, 150),
		// and every offset in renderBg and renderLabels is measured from that centre.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The inherited render draws the background, slots, items and labels. The tooltip comes
		// after it so it is painted over all of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so each texture keeps its own colours. Then it enables
		// standard alpha blending so transparent pixels in the PNGs let what lies beneath show
		// through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn with the zero image size, this blit covers no area; the visible window comes from
		// the blits after it.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The slot panel spans x -79 to +81 and y -114 to +26 from the centre. The inventory
		// texture below it spans x -88 to +88 and y 28 to 118, leaving a 2 pixel gap between them.
		guiGraphics.blit(SLOTS_TEXTURE, this.leftPos + -79, this.topPos + -114, 0, 0, 160, 140, 160, 140);
		guiGraphics.blit(INVENTORY_TEXTURE, this.leftPos + -88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// Tier tiles sit on a 21 pixel grid, an 18 pixel tile plus a 3 pixel gap, with columns at
		// -49, -28, -7, 14 and 35 and rows at -83, -62, -41 and -20. Row one holds five leather
		// tiles and row two four leather and the first stone. Row three has two stone and three
		// copper, and the last row only the three middle iron tiles.
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_1, this.leftPos + -49, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_2, this.leftPos + -28, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_3, this.leftPos + -7, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_4, this.leftPos + 14, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_5, this.leftPos + 35, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_6, this.leftPos + -49, this.topPos + -62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_7, this.leftPos + -28, this.topPos + -62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_8, this.leftPos + -7, this.topPos + -62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_TIER_SLOT_TEXTURE_9, this.leftPos + 14, this.topPos + -62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_TIER_SLOT_TEXTURE_1, this.leftPos + 35, this.topPos + -62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_TIER_SLOT_TEXTURE_2, this.leftPos + -49, this.topPos + -41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_TIER_SLOT_TEXTURE_3, this.leftPos + -28, this.topPos + -41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_TIER_SLOT_TEXTURE_1, this.leftPos + -7, this.topPos + -41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_TIER_SLOT_TEXTURE_2, this.leftPos + 14, this.topPos + -41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_TIER_SLOT_TEXTURE_3, this.leftPos + 35, this.topPos + -41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_TIER_SLOT_TEXTURE_1, this.leftPos + -28, this.topPos + -20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_TIER_SLOT_TEXTURE_2, this.leftPos + -7, this.topPos + -20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_TIER_SLOT_TEXTURE_3, this.leftPos + 14, this.topPos + -20, 0, 0, 18, 18, 18, 18);

		// Blending is switched off again so whatever draws after this method does not inherit the
		// state set at the top.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code. It closes the container through the player and returns
		// true, so the inherited handler never also acts on that press. Every other key falls
		// through to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	/**
	 * Worked example: on a 400 by 300 screen guiLeft is 200 and guiTop 150, so the inside box is x
	 * 112 to 287 and y 36 to 267. A click at (110, 150) is outside because 110 < 112.
	 */
	@Override
	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
		// The image size is zero, so the window is taken from what renderBg draws around the
		// centre: x -88 to +88 and y -114 to +118. A click off it throws the carried stack out.
		return mouseX < guiLeft - 88 || mouseY < guiTop - 114 || mouseX >= guiLeft + 88 || mouseY >= guiTop + 118;
	}


	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos, like the textures, so y -94 puts
		// both labels 11 pixels above the first tile row at -83. The colour is a packed ARGB int,
		// and the last argument turns off the text shadow.
		guiGraphics.drawString(font, Component.translatable("gui.simple_backpacks_galore.iron_backpack_gui.label_leather"), -52, -94, -3092272, false);
		// Starts at x 14, the fourth tile column, and uses a different colour from the first
		// label.
		guiGraphics.drawString(font, Component.translatable("gui.simple_backpacks_galore.iron_backpack_gui.label_backpack"), 14, -94, -26368, false);
	}

	@Override
	public void init() {
		// Runs only the inherited layout, which is where leftPos and topPos are derived from the
		// zero image size; nothing is added after it.
		super.init();
	}

}
