/*
 * Draws the client window for the stone backpack menu. It copies the world, block position and
 * player from the menu it is given, then paints a background, a slot panel, a player-inventory
 * panel and twelve slot frames at fixed offsets from leftPos/topPos. The image size is set to
 * zero, so AbstractContainerScreen places leftPos/topPos at the screen centre, and every offset in
 * renderBg, renderLabels and hasClickedOutside is measured from that centre and may be negative.
 * Escape closes the container directly. updateMenuState is the hook the menu-state sync code calls
 * on this screen.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.StoneBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StoneBackpackGuiScreen extends AbstractContainerScreen<StoneBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set and then cleared inside updateMenuState; nothing else in this class reads it.
	 */
	private boolean menuStateUpdateActive = false;

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/stone_backpack_gui.png");
	private static final ResourceLocation SLOTS = ResourceLocation.parse("simple_backpacks_galore:textures/screens/stone_backpack_gui_slots.png");
	private static final ResourceLocation INVENTORY = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	/**
	 * LEATHER_SLOT_1 to _9 all name one texture and STONE_SLOT_1 to _3 name another; renderBg
	 * draws each constant once, giving nine leather-tier frames and three stone-tier frames.
	 */
	private static final ResourceLocation LEATHER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation LEATHER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation LEATHER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation LEATHER_SLOT_4 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation LEATHER_SLOT_5 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation LEATHER_SLOT_6 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation LEATHER_SLOT_7 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation LEATHER_SLOT_8 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation LEATHER_SLOT_9 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private static final ResourceLocation STONE_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation STONE_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation STONE_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");

	public StoneBackpackGuiScreen(StoneBackpackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World, position and player are taken from the menu, so the menu must have them filled
		// before the screen is built.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A zero-sized image makes (width - 0) / 2 and (height - 0) / 2 the screen centre, which
		// the hard-coded offsets below rely on.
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
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The tooltip is drawn after super.render so it sits above the slots and labels.
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The shader colour is reset to opaque white and blending is turned on so transparent
		// pixels in the PNGs show what lies underneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With a zero image size this background blit covers no pixels.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The 160×140 slot panel spans x -79 to +81 and y -114 to +26 around the centre.
		guiGraphics.blit(SLOTS, this.leftPos + -79, this.topPos + -114, 0, 0, 160, 140, 160, 140);
		// The 176×90 inventory panel spans x -88 to +88 and y 28 to 118; together with the slot
		// panel's top edge this gives the bounds used by hasClickedOutside.
		guiGraphics.blit(INVENTORY, this.leftPos + -88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// The 18×18 frames form a 3-column grid with columns at x -42, -8 and 27; the leather rows
		// sit at y -79, -54 and -25.
		guiGraphics.blit(LEATHER_SLOT_1, this.leftPos + -42, this.topPos + -79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_2, this.leftPos + -8, this.topPos + -79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_3, this.leftPos + 27, this.topPos + -79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_4, this.leftPos + -42, this.topPos + -54, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_5, this.leftPos + -8, this.topPos + -54, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_6, this.leftPos + 27, this.topPos + -54, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_7, this.leftPos + -42, this.topPos + -25, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_8, this.leftPos + -8, this.topPos + -25, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_9, this.leftPos + 27, this.topPos + -25, 0, 0, 18, 18, 18, 18);
		// The stone-tier row sits below the leather rows at y 1.
		guiGraphics.blit(STONE_SLOT_1, this.leftPos + -42, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_2, this.leftPos + -8, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_3, this.leftPos + 27, this.topPos + 1, 0, 0, 18, 18, 18, 18);

		// Blending is switched off again so drawing after this call is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Closing through the player sends the close to the server instead of leaving it to
			// the superclass; returning true stops further key handling.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
		// The image size is zero, so the window is taken from what renderBg draws around the
		// centre: x -88 to +88 and y -114 to +118. A click off it throws the carried stack out.
		return mouseX < guiLeft - 88 || mouseY < guiTop - 114 || mouseX >= guiLeft + 88 || mouseY >= guiTop + 118;
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// renderLabels is drawn relative to leftPos/topPos, so these negative coordinates place
		// both labels above the slot grid, one on the left and one on the right.
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.stone_backpack_gui.label_leather"), -52, -94, -7566196, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.stone_backpack_gui.label_backpack"), 14, -94, -26368, false);
	}

	@Override
	public void init() {
		// The superclass init computes leftPos/topPos, which the zero image size turns into the
		// centre.
		super.init();
	}
}
