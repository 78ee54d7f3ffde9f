/*
 * Client screen for the emerald backpack menu that draws its whole window at fixed offsets around
 * the screen centre. The constructor sets the image size to zero, so the inherited init puts
 * leftPos and topPos at the centre. renderBg then lays down a slot panel above that point, the
 * player inventory strip below it, and 33 tier-coloured 18 by 18 slot frames on top. renderLabels
 * writes two titles in the same centre-relative frame. hasClickedOutside treats the outer edges of
 * the drawn textures as the window border, and Escape closes the container directly.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.EmeraldBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EmeraldBackpackGuiScreen extends AbstractContainerScreen<EmeraldBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/emerald_backpack_gui.png");
	private static final ResourceLocation GUI_SLOTS_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/emerald_backpack_gui_slots.png");
	private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	/**
	 * Each tier has one tile texture shared by its numbered constants, and renderBg uses each
	 * constant once: 9 leather, 3 stone, 3 copper, 6 iron, 3 gold, 3 redstone, 3 lapis and 3
	 * emerald frames, 33 in all.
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
	private static final ResourceLocation COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation IRON_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation IRON_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation IRON_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation GOLD_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation GOLD_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation GOLD_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation IRON_SLOT_4 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation IRON_SLOT_5 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation IRON_SLOT_6 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation LAPIS_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	private static final ResourceLocation LAPIS_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	private static final ResourceLocation LAPIS_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	private static final ResourceLocation EMERALD_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");
	private static final ResourceLocation EMERALD_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");
	private static final ResourceLocation EMERALD_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");

	/**
	 * Copies the world, the x, y, z values and the player from the menu, then zeroes the image
	 * size. The inherited init sets leftPos to (width - imageWidth) / 2 and topPos the same way,
	 * so on a 480 by 270 scaled window they land on the centre, 240 and 135. Every draw and bound
	 * in this class is an offset from that point.
	 */
	public EmeraldBackpackGuiScreen(EmeraldBackpackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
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
		// Tooltips come after super.render so they lie on top of the background, slots and labels
		// it has already drawn.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so textures keep their own colours, and turns on
		// standard alpha blending so transparent pixels in the PNGs show what lies behind them.
		// Blending is switched off again at the end so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// With imageWidth and imageHeight both zero this blit has no area, so the visible window
		// comes entirely from the textures after it.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Slot panel, 160 by 140, spanning x -79 to +81 and y -114 to +26 from the centre. It is
		// drawn before the frames so they cover it.
		guiGraphics.blit(GUI_SLOTS_TEXTURE, this.leftPos - 79, this.topPos - 114, 0, 0, 160, 140, 160, 140);
		// Player inventory strip, 176 by 90, spanning x -88 to +88 and y +28 to +118, two pixels
		// below the panel. These outer edges are the ones hasClickedOutside tests.
		guiGraphics.blit(INVENTORY_TEXTURE, this.leftPos - 88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// Five rows of six frames, 18 pixels apart from y -83 to -11. Columns step 19 pixels in
		// two groups of three, -56, -37, -18 and +2, +21, +40, with a 20-pixel step across the
		// middle. Tiers fill the grid in reading order.
		guiGraphics.blit(LEATHER_SLOT_1, this.leftPos - 56, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_2, this.leftPos - 37, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_3, this.leftPos - 18, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_4, this.leftPos + 2, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_5, this.leftPos + 21, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_6, this.leftPos + 40, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_7, this.leftPos - 56, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_8, this.leftPos - 37, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_9, this.leftPos - 18, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_1, this.leftPos + 2, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_2, this.leftPos + 21, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_3, this.leftPos + 40, this.topPos - 65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_1, this.leftPos - 56, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_2, this.leftPos - 37, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_3, this.leftPos - 18, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_1, this.leftPos + 2, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_2, this.leftPos + 21, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_3, this.leftPos + 40, this.topPos - 47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_1, this.leftPos - 56, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_2, this.leftPos - 37, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_3, this.leftPos - 18, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_1, this.leftPos + 2, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_2, this.leftPos + 21, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_3, this.leftPos + 40, this.topPos - 29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_4, this.leftPos - 56, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_5, this.leftPos - 37, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_6, this.leftPos - 18, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_COPPER_SLOT_1, this.leftPos + 2, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_COPPER_SLOT_2, this.leftPos + 21, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_COPPER_SLOT_3, this.leftPos + 40, this.topPos - 11, 0, 0, 18, 18, 18, 18);
		// The last row has only three emerald frames, spanning x -27 to +29, so they share the
		// panel's midpoint of +1.
		guiGraphics.blit(EMERALD_SLOT_1, this.leftPos - 27, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(EMERALD_SLOT_2, this.leftPos - 8, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(EMERALD_SLOT_3, this.leftPos + 11, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the Escape key code
		if (key == 256) {
			// Escape closes the container through the player and returns true, so the superclass
			// handler never sees the key.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	/**
	 * Example: with the centre at 240, 135, a click at x 151 lies left of the edge at 152 and
	 * counts as outside. A click at x 327 is inside, because the right edge at 328 is exclusive.
	 */
	@Override
	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
		// The image size is zero, so the window is taken from what renderBg draws around the
		// centre: x -88 to +88 and y -114 to +118. A click off it throws the carried stack out.
		return mouseX < guiLeft - 88 || mouseY < guiTop - 114 || mouseX >= guiLeft + 88 || mouseY >= guiTop + 118;
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to leftPos and topPos, because the superclass translates by
		// them before calling renderLabels, so y -94 puts both titles above the first frame row at
		// -83. Colours are ARGB: -16711936 is 0xFF00FF00, opaque green, and -26368 is 0xFFFF9900,
		// opaque orange. The false argument turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.emerald_backpack_gui.label_leather"), -52, -94, -16711936, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.emerald_backpack_gui.label_backpack"), 14, -94, -26368, false);
	}

	@Override
	public void init() {
		// super.init computes leftPos and topPos from the zero image size, and renderBg,
		// renderLabels and hasClickedOutside all rely on those values.
		super.init();
	}
}
