/*
 * Draws the client window for the copper backpack menu. The constructor sets the image size to
 * zero, so init places leftPos and topPos at the screen centre, and renderBg, renderLabels and
 * hasClickedOutside all work in offsets from that point. Each frame, render lets the base screen
 * draw the background, slots and labels, then draws the hovered-slot tooltip on top. The
 * background is a slots panel, the player inventory panel and fifteen tier-coloured 18-pixel slot
 * frames in a three-by-five grid. Escape closes the container directly.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.CopperBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CopperBackpackGuiScreen extends AbstractContainerScreen<CopperBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
	/**
	 * World, block position and player are copied from the menu once, at construction, and are
	 * final after that.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Written only by updateMenuState, which leaves it false on return.
	 */
	private boolean menuStateUpdateActive = false;
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/copper_backpack_gui.png");
	private static final ResourceLocation SLOTS_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/copper_backpack_gui_slots.png");
	private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	/**
	 * Nine names for the same leather-tier frame texture, one for each frame blitted in the top
	 * three rows of the grid.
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
	/**
	 * The stone and copper entries also share one texture per tier; they fill the fourth and fifth
	 * rows.
	 */
	private static final ResourceLocation STONE_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation STONE_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation STONE_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");

	public CopperBackpackGuiScreen(CopperBackpackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both sizes zero, the base init computes leftPos as (width - 0) / 2, and topPos the
		// same way. On a 400 by 240 screen the origin is therefore 200, 120, and every offset
		// below is measured from there.
		this.imageWidth = 0;
		this.imageHeight = 0;
	}

	/**
	 * Sets the flag for the length of the call and clears it before returning; the element type,
	 * name and state passed in are not applied to anything here.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * The tooltip is drawn after super.render so that it lands above the slots and labels already
	 * drawn.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Resets the shader colour to opaque white so no tint from earlier drawing colours these
	 * textures. Blending is enabled so that transparent texture pixels show what is underneath,
	 * and it is switched off again at the end.
	 */
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Its size comes from imageWidth and imageHeight, both of which are zero.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// This 160 by 140 panel spans x -79 to +81 and y -114 to +26 around the centre, ending two
		// pixels above the inventory panel.
		guiGraphics.blit(SLOTS_TEXTURE, this.leftPos - 79, this.topPos - 114, 0, 0, 160, 140, 160, 140); // Custom slots texture for copper backpack
		// The 176 by 90 inventory panel spans x -88 to +88 and y +28 to +118; these extremes set
		// the bounds that hasClickedOutside uses.
		guiGraphics.blit(INVENTORY_TEXTURE, this.leftPos - 88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// Columns sit at x -42, -8 and +27, steps of 34 and 35. Rows sit at y -79, -59, -39, -19
		// and +1, steps of 20, so the 18-pixel frames have a two-pixel gap between rows.
		guiGraphics.blit(LEATHER_SLOT_1, this.leftPos - 42, this.topPos - 79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_2, this.leftPos - 8, this.topPos - 79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_3, this.leftPos + 27, this.topPos - 79, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_4, this.leftPos - 42, this.topPos - 59, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_5, this.leftPos - 8, this.topPos - 59, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_6, this.leftPos + 27, this.topPos - 59, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_7, this.leftPos - 42, this.topPos - 39, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_8, this.leftPos - 8, this.topPos - 39, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_9, this.leftPos + 27, this.topPos - 39, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_1, this.leftPos - 42, this.topPos - 19, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_2, this.leftPos - 8, this.topPos - 19, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_3, this.leftPos + 27, this.topPos - 19, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_1, this.leftPos - 42, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_2, this.leftPos - 8, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_3, this.leftPos + 27, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key code; closing the container here and returning true keeps the
		// base class from also handling the same press.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	/**
	 * Example: with guiLeft 200, x values from 112 up to 287 count as inside and 288 counts as
	 * outside. The mouse button is not checked.
	 */
	@Override
	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
		// The image size is zero, so the window is taken from what renderBg draws around the
		// centre: x -88 to +88 and y -114 to +118. A click off it throws the carried stack out.
		return mouseX < guiLeft - 88 || mouseY < guiTop - 114 || mouseX >= guiLeft + 88 || mouseY >= guiTop + 118;
	}

	/**
	 * The pose is already shifted to leftPos and topPos when this runs, so -94 puts both labels 94
	 * pixels above the centre, inside the slots panel. Colours are packed ARGB ints, and shadows
	 * are off.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.copper_backpack_gui.label_leather"), -52, -94, -39936, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.copper_backpack_gui.label_backpack"), 14, -94, -26368, false);
	}

	/**
	 * Adds nothing to the base setup, which is where leftPos and topPos are computed from the zero
	 * image size.
	 */
	@Override
	public void init() {
		super.init();
	}
}
