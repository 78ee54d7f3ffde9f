/*
 * Draws the client-side window for the leather backpack menu: a slot panel, a player inventory
 * panel, a three-by-three grid of slot frames and two translated labels. The constructor sets the
 * image width and height to zero, so the base screen's init puts leftPos and topPos at the screen
 * centre. Every blit and label offset below is therefore measured from that centre, and many are
 * negative. render draws the base screen, which calls renderBg and renderLabels, and then the
 * tooltip. Escape closes the container, and hasClickedOutside supplies window bounds that the
 * zero-size image cannot give.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.LeatherBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LeatherBackpackGuiScreen extends AbstractContainerScreen<LeatherBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
	/**
	 * World, block position and player are copied from the menu once, in the constructor.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only updateMenuState writes this flag, and it sets it to true and back to false within one
	 * call.
	 */
	private boolean menuStateUpdateActive = false;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/leather_backpack_gui.png");
	private static final ResourceLocation LEATHER_BACKPACK_GUI_SLOTS_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/leather_backpack_gui_slots.png");
	private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	/**
	 * All nine leather slot constants name the same image; the number only pairs each constant
	 * with one grid position in renderBg.
	 */
	private static final ResourceLocation SLOT_LEATHER_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation SLOT_LEATHER_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation SLOT_LEATHER_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation SLOT_LEATHER_TIER_4 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation SLOT_LEATHER_TIER_5 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation SLOT_LEATHER_TIER_6 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation SLOT_LEATHER_TIER_7 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation SLOT_LEATHER_TIER_8 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation SLOT_LEATHER_TIER_9 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");

	public LeatherBackpackGuiScreen(LeatherBackpackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With zero size the base init computes leftPos = (width - 0) / 2 and topPos = (height -
		// 0) / 2. On a 480 by 270 GUI that is (240, 135), so the slot panel at -79, -114 starts at
		// (161, 21).
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The arguments are ignored, and the flag reads false again once the call returns.
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base render draws the background, slots and labels; the tooltip comes afterwards so
		// it lies on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// A white, full-alpha shader colour leaves the textures untinted, and blending lets their
		// transparent pixels show what lies behind. Blending is switched off again at the end so
		// later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The slot panel is 160 by 140 and spans x -79 to 81 and y -114 to 26 around the centre.
		// The inventory panel below it spans x -88 to 88 and y 28 to 118.
		guiGraphics.blit(LEATHER_BACKPACK_GUI_SLOTS_TEXTURE, this.leftPos + -79, this.topPos + -114, 0, 0, 160, 140, 160, 140);
		guiGraphics.blit(INVENTORY_TEXTURE, this.leftPos + -88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// There are three rows of 18-pixel frames at y -79, -45 and -8, with columns at x -42, -8
		// and 26 or 27.
		guiGraphics.blit(SLOT_LEATHER_TIER_1, this.leftPos + -42, this.topPos + -79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_2, this.leftPos + -8, this.topPos + -79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_3, this.leftPos + 27, this.topPos + -79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_4, this.leftPos + -42, this.topPos + -45, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_5, this.leftPos + -8, this.topPos + -45, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_6, this.leftPos + 26, this.topPos + -45, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_7, this.leftPos + -42, this.topPos + -8, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_8, this.leftPos + -8, this.topPos + -8, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_9, this.leftPos + 26, this.topPos + -8, 0, 0, 18, 18, 18, 18);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// This closes the container through the local player rather than only removing the
			// screen. Returning true keeps the base handler from also acting on the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	/**
	 * The bottom edge of 118 is the inventory panel's top at 28 plus its height of 90. The side
	 * edges split its 176-pixel width as 88 on each side.
	 */
	@Override
	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
		// The image size is zero, so the window is taken from what renderBg draws around the
		// centre: x -88 to +88 and y -114 to +118. A click off it throws the carried stack out.
		return mouseX < guiLeft - 88 || mouseY < guiTop - 114 || mouseX >= guiLeft + 88 || mouseY >= guiTop + 118;
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos, so y -94 falls between the panel top
		// at -114 and the first frame row at -79. Both labels share that line, and the colours are
		// packed ARGB ints.
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.leather_backpack_gui.label_leather"), -52, -94, -10800125, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.leather_backpack_gui.label_backpack"), 14, -94, -26368, false);
	}

	@Override
	public void init() {
		// The base init centres the window using the zero image size set in the constructor.
		super.init();
	}
}
