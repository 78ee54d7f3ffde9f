/*
 * Draws the client screen for the quartz backpack menu as textures laid out around a fixed centre
 * point. The constructor sets the image size to zero, so the base class puts leftPos and topPos on
 * the screen centre. renderBg, renderLabels and hasClickedOutside all work in offsets from that
 * centre. renderBg stacks a slot panel, the player inventory panel and 27 tier-coloured slot
 * tiles, and render then adds item tooltips on top. Escape closes the container through the
 * player, and other keys go to the base class.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.QuartzBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class QuartzBackpackGuiScreen extends AbstractContainerScreen<QuartzBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
	private final static ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/quartz_backpack_gui.png");
	private final static ResourceLocation SLOTS_OVERLAY = ResourceLocation.parse("simple_backpacks_galore:textures/screens/quartz_backpack_gui_slots.png");
	private final static ResourceLocation INVENTORY = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	/**
	 * Each slot constant is drawn once by renderBg at its own grid position. Many of them share
	 * one texture path, so reordering the blits changes which tier colour lands on which slot.
	 */
	private final static ResourceLocation LEATHER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation LEATHER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation LEATHER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation LEATHER_SLOT_4 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation LEATHER_SLOT_5 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation LEATHER_SLOT_6 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation LEATHER_SLOT_7 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation LEATHER_SLOT_8 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation LEATHER_SLOT_9 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_leather_tier.png");
	private final static ResourceLocation STONE_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private final static ResourceLocation STONE_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private final static ResourceLocation STONE_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private final static ResourceLocation COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private final static ResourceLocation COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private final static ResourceLocation COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private final static ResourceLocation IRON_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private final static ResourceLocation IRON_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private final static ResourceLocation IRON_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private final static ResourceLocation GOLD_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private final static ResourceLocation GOLD_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private final static ResourceLocation GOLD_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private final static ResourceLocation REDSTONE_COPPER_SLOT_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private final static ResourceLocation REDSTONE_COPPER_SLOT_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private final static ResourceLocation REDSTONE_COPPER_SLOT_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private final static ResourceLocation IRON_SLOT_4 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private final static ResourceLocation IRON_SLOT_5 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private final static ResourceLocation IRON_SLOT_6 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	/**
	 * These are copied from the menu when the screen is built and, being final, keep that menu's
	 * values for the life of the screen.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	public QuartzBackpackGuiScreen(QuartzBackpackGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With zero width and height, the base init centres an empty rectangle, so leftPos and
		// topPos land exactly on the screen centre. Every negative offset below depends on this,
		// and changing the size would shift all drawing, labels and click bounds together.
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
		// The base class draws the background, then the slots with their items, then the labels.
		// The tooltip is drawn afterwards so it sits over all of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Clears any tint left by earlier rendering so the textures keep their own colours. It
		// also turns on default alpha blending so that transparent pixels in the panels and tiles
		// show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Each blit draws a whole texture at its own size, since the drawn and texture sizes
		// match. The slot panel spans x -79 to +81 and y -114 to +26 around the centre. The
		// inventory panel spans x -88 to +88 and y +28 to +118.
		guiGraphics.blit(SLOTS_OVERLAY, this.leftPos - 79, this.topPos - 114, 0, 0, 160, 140, 160, 140);
		guiGraphics.blit(INVENTORY, this.leftPos - 88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// Tiles are 18 pixels square on a 21-pixel pitch, which leaves a 3-pixel gap. The first
		// three rows hold five tiles each at x -49, -28, -7, 14 and 35, on rows y -83, -62 and
		// -41. The tier changes part-way along a row, as at the stone tile that ends row two.
		guiGraphics.blit(LEATHER_SLOT_1, this.leftPos - 49, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_2, this.leftPos - 28, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_3, this.leftPos - 7, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_4, this.leftPos + 14, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_5, this.leftPos + 35, this.topPos - 83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_6, this.leftPos - 49, this.topPos - 62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_7, this.leftPos - 28, this.topPos - 62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_8, this.leftPos - 7, this.topPos - 62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LEATHER_SLOT_9, this.leftPos + 14, this.topPos - 62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_1, this.leftPos + 35, this.topPos - 62, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_2, this.leftPos - 49, this.topPos - 41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(STONE_SLOT_3, this.leftPos - 28, this.topPos - 41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_1, this.leftPos - 7, this.topPos - 41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_2, this.leftPos + 14, this.topPos - 41, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(COPPER_SLOT_3, this.leftPos + 35, this.topPos - 41, 0, 0, 18, 18, 18, 18);
		// The last two rows, at y -20 and +1, hold six tiles each. They start at x -58 and step by
		// 21 to +47, so they reach from -58 to +65, wider than the five-tile rows above. With
		// these, the rows draw 5+5+5+6+6 = 27 tiles.
		guiGraphics.blit(IRON_SLOT_1, this.leftPos - 58, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_2, this.leftPos - 37, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_3, this.leftPos - 16, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_1, this.leftPos + 5, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_2, this.leftPos + 26, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_3, this.leftPos + 47, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_1, this.leftPos - 58, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_2, this.leftPos - 37, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_SLOT_3, this.leftPos - 16, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_4, this.leftPos + 5, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_5, this.leftPos + 26, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_6, this.leftPos + 47, this.topPos + 1, 0, 0, 18, 18, 18, 18);

		// Blending is switched off again so later drawing that does not expect it is left
		// unblended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is GLFW's escape key code. Returning true stops the base class from handling the
		// same key press.
		if (key == 256) {
			// Closing through the player shuts the open menu as well as this screen.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key, including the inventory key, keeps the base class behaviour.
		return super.keyPressed(key, scanCode, modifiers);
	}

	/**
	 * Because the bounds form one rectangle, a click in the 2-pixel strip between the panels (y
	 * +26 to +28) still counts as inside and keeps the carried stack.
	 */
	@Override
	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
		// The image size is zero, so the window is taken from what renderBg draws around the
		// centre: x -88 to +88 and y -114 to +118. A click off it throws the carried stack out.
		return mouseX < guiLeft - 88 || mouseY < guiTop - 114 || mouseX >= guiLeft + 88 || mouseY >= guiTop + 118;
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to leftPos and topPos, because the base class translates by
		// them before calling this method. y -94 puts both texts above the first tile row at -83.
		// The colours are packed ARGB ints that are negative because the alpha byte has its top
		// bit set, and the final false turns off the text shadow.
		guiGraphics.drawString(font, Component.translatable("gui.simple_backpacks_galore.quartz_backpack_gui.label_leather"), -52, -94, -5395027, false);
		guiGraphics.drawString(font, Component.translatable("gui.simple_backpacks_galore.quartz_backpack_gui.label_backpack"), 14, -94, -26368, false);
	}

	@Override
	public void init() {
		// No widgets are added, so init only runs the base setup, which recomputes leftPos and
		// topPos whenever the window size changes.
		super.init();
	}
}
