/*
 * Client screen for the gold backpack menu, built the same way as the emerald one, at offsets
 * around the screen centre. The zero image size puts leftPos and topPos at the centre. renderBg
 * draws the panel and the inventory strip and then 21 tier frames on a wider grid. renderLabels
 * writes two titles, hasClickedOutside uses the outer edges of the drawn textures as the window
 * border, and Escape closes the container.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.GoldBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoldBackpackGuiScreen extends AbstractContainerScreen<GoldBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_backpack_gui.png");
	private static final ResourceLocation GUI_SLOTS_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_backpack_gui_slots.png");
	private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	/**
	 * Each numbered constant is drawn once: 9 leather, 3 stone, 3 copper, 3 iron and 3 gold
	 * frames, 21 in all.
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

	/**
	 * Zeroing the image size makes the inherited init place leftPos and topPos at the screen
	 * centre. For example, a 640 by 360 scaled window gives 320 and 180, and all drawing below is
	 * offset from there.
	 */
	public GoldBackpackGuiScreen(GoldBackpackGuiMenu container, Inventory inventory, Component text) {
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
		// Drawn last so tooltips sit above everything super.render drew.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Opaque white tint and alpha blending let the PNG transparency show through. Blending is
		// turned off again after the last frame.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Zero width and height give this blit no area. The visible window is the panel and the
		// strip drawn next.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Same 160 by 140 panel position as the emerald screen, x -79 to +81 and y -114 to +26,
		// but with the gold slot artwork.
		guiGraphics.blit(GUI_SLOTS_TEXTURE, this.leftPos - 79, this.topPos - 114, 0, 0, 160, 140, 160, 140);
		guiGraphics.blit(INVENTORY_TEXTURE, this.leftPos - 88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// Four rows of five frames on a 21-pixel pitch both ways: columns -49, -28, -7, +14, +35
		// and rows -83, -62, -41, -20. This leaves 3 pixels between neighbouring frames. Tiers
		// fill the grid in reading order, so stone starts at the end of the second row.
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
		guiGraphics.blit(IRON_SLOT_1, this.leftPos - 49, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_2, this.leftPos - 28, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(IRON_SLOT_3, this.leftPos - 7, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_1, this.leftPos + 14, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_SLOT_2, this.leftPos + 35, this.topPos - 20, 0, 0, 18, 18, 18, 18);
		// The 21st frame sits alone in the middle column at y +1, keeping the 21-pixel row pitch.
		// It ends at +19, inside the panel's lower edge at +26.
		guiGraphics.blit(GOLD_COPPER_SLOT_3, this.leftPos - 7, this.topPos + 1, 0, 0, 18, 18, 18, 18);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is the Escape key code
		if (key == 256) {
			// Returning true after closing keeps Escape from reaching the superclass handler.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	/**
	 * Example: with the centre at 320, 180, the top edge is 66, so a click at y 65 is outside and
	 * a click at y 66 is inside.
	 */
	@Override
	protected boolean hasClickedOutside(double mouseX, double mouseY, int guiLeft, int guiTop, int mouseButton) {
		// The image size is zero, so the window is taken from what renderBg draws around the
		// centre: x -88 to +88 and y -114 to +118. A click off it throws the carried stack out.
		return mouseX < guiLeft - 88 || mouseY < guiTop - 114 || mouseX >= guiLeft + 88 || mouseY >= guiTop + 118;
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Relative to the centre, because the superclass translates by leftPos and topPos first.
		// -13261 is ARGB 0xFFFFCC33, an opaque gold-yellow, and -26368 is the same opaque orange
		// 0xFFFF9900 used on the emerald screen.
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.gold_backpack_gui.label_leather"), -52, -94, -13261, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.gold_backpack_gui.label_backpack"), 14, -94, -26368, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which every draw and bound in this screen depends
		// on.
		super.init();
	}
}
