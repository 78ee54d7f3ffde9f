/*
 * Draws the client window for the diamond backpack menu. The constructor sets the image size to
 * zero, so leftPos and topPos fall at the screen centre, and every blit, label and the
 * outside-click test use offsets from that point. Each frame, render lets the base screen draw the
 * background, slots and labels, then draws the hovered-slot tooltip. renderBg lays a six-by-six
 * grid of 36 tier-coloured 18-pixel frames over the slots panel and the player inventory panel.
 * The grid fills row by row, and in most rows the left three and right three columns hold
 * different tiers. Escape closes the container directly.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.DiamondBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DiamondBackpackGuiScreen extends AbstractContainerScreen<DiamondBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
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
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/diamond_backpack_gui.png");
	private static final ResourceLocation SLOTS_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/diamond_backpack_gui_slots.png");
	private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	/**
	 * Nine names for the same leather-tier texture. They fill all of row one and the left half of
	 * row two.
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
	 * The stone frames fill the right half of row two.
	 */
	private static final ResourceLocation STONE_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation STONE_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation STONE_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	/**
	 * These three iron frames fill the right half of row three, and IRON_SLOT_4 to 6 below reuse
	 * the same texture in the left half of row five.
	 */
	private static final ResourceLocation IRON_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation IRON_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation IRON_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	/**
	 * Gold, redstone, lapis lazuli and diamond entries point at textures whose paths have no
	 * "slot_" prefix, unlike the other tiers; each group of three shares one texture.
	 */
	private static final ResourceLocation GOLD_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation GOLD_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation GOLD_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation IRON_SLOT_4 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation IRON_SLOT_5 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation IRON_SLOT_6 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation LAPIS_LAZULI_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	private static final ResourceLocation LAPIS_LAZULI_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	private static final ResourceLocation LAPIS_LAZULI_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	/**
	 * Emerald fills the left half of the bottom row, and the diamond entries below fill its right
	 * half.
	 */
	private static final ResourceLocation EMERALD_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");
	private static final ResourceLocation EMERALD_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");
	private static final ResourceLocation EMERALD_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");
	private static final ResourceLocation DIAMOND_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/diamond_copper_tier.png");
	private static final ResourceLocation DIAMOND_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/diamond_copper_tier.png");
	private static final ResourceLocation DIAMOND_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/diamond_copper_tier.png");

	public DiamondBackpackGuiScreen(DiamondBackpackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With both sizes zero, the base init computes leftPos as (width - 0) / 2, and topPos the
		// same way. On a 400 by 240 screen the origin is 200, 120, and every offset in renderBg,
		// renderLabels and hasClickedOutside is measured from there.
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
	 * textures. Blending is enabled so that transparent texture pixels show through, and it is
	 * switched off again at the end.
	 */
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Its size comes from imageWidth and imageHeight, both of which are zero.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// This 160 by 140 panel spans x -79 to +81 and y -114 to +26. The frame grid below spans x
		// -56 to +58 and y -83 to +25, so the grid stays inside the panel.
		guiGraphics.blit(SLOTS_TEXTURE, this.leftPos - 79, this.topPos - 114, 0, 0, 160, 140, 160, 140);
		// The 176 by 90 inventory panel spans x -88 to +88 and y +28 to +118; these extremes set
		// the bounds that hasClickedOutside uses.
		guiGraphics.blit(INVENTORY_TEXTURE, this.leftPos - 88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// Columns sit at x -56, -37, -18, +2, +21 and +40. Steps of 19 leave one pixel between
		// frames, and the single step of 20 at the centre leaves two, which splits the grid into
		// halves.
		guiGraphics.blit(LEATHER_SLOT_1, this.leftPos - 56, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_2, this.leftPos - 37, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_3, this.leftPos - 18, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_4, this.leftPos + 2, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_5, this.leftPos + 21, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_6, this.leftPos + 40, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		// Rows step by 18 pixels: -83, -65, -47, -29, -11 and +7. Each 18-pixel frame therefore
		// touches the one above it with no gap.
		guiGraphics.blit(LEATHER_SLOT_7, this.leftPos - 56, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_8, this.leftPos - 37, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_9, this.leftPos - 18, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_1, this.leftPos + 2, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_2, this.leftPos + 21, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_3, this.leftPos + 40, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		// Row three: copper in the left half, the first three iron frames in the right half.
		guiGraphics.blit(COPPER_SLOT_1, this.leftPos - 56, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_2, this.leftPos - 37, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_3, this.leftPos - 18, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_1, this.leftPos + 2, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_2, this.leftPos + 21, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_3, this.leftPos + 40, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		// Row four: gold on the left, redstone on the right.
		guiGraphics.blit(GOLD_COPPER_SLOT_1, this.leftPos - 56, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_2, this.leftPos - 37, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_3, this.leftPos - 18, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_1, this.leftPos + 2, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_2, this.leftPos + 21, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_3, this.leftPos + 40, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		// Row five: the second set of iron frames on the left, lapis lazuli on the right.
		guiGraphics.blit(IRON_SLOT_4, this.leftPos - 56, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_5, this.leftPos - 37, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_6, this.leftPos - 18, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_LAZULI_COPPER_SLOT_1, this.leftPos + 2, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_LAZULI_COPPER_SLOT_2, this.leftPos + 21, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_LAZULI_COPPER_SLOT_3, this.leftPos + 40, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		// Row six, at y +7, ends at y +25, one pixel above the slots panel's bottom edge at +26.
		guiGraphics.blit(EMERALD_SLOT_1, this.leftPos - 56, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(EMERALD_SLOT_2, this.leftPos - 37, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(EMERALD_SLOT_3, this.leftPos - 18, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(DIAMOND_COPPER_SLOT_1, this.leftPos + 2, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(DIAMOND_COPPER_SLOT_2, this.leftPos + 21, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(DIAMOND_COPPER_SLOT_3, this.leftPos + 40, this.topPos + 7, 0, 0, 18, 18, 18, 18);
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
	 * Example: with guiTop 120, y values from 6 up to 237 count as inside, and 238 counts as
	 * outside. The mouse button is not checked.
	 */
	@Override
	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
		// The image size is zero, so the window is taken from what renderBg draws around the
		// centre: x -88 to +88 and y -114 to +118. A click off it throws the carried stack out.
		return mouseX < guiLeft - 88 || mouseY < guiTop - 114 || mouseX >= guiLeft + 88 || mouseY >= guiTop + 118;
	}

	/**
	 * The pose is already shifted to leftPos and topPos when this runs, so both labels sit 94
	 * pixels above the centre. The second label's colour matches the copper screen's second label,
	 * while the first uses a different colour; both are packed ARGB ints with no shadow.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	    guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.diamond_backpack_gui.label_leather"), -52, -94, -16737793, false);
	    guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.diamond_backpack_gui.label_backpack"), 14, -94, -26368, false);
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
