/*
 * Draws the client-side window for the netherite backpack menu: a slot panel, a player inventory
 * panel, 39 slot frames in six rows and two translated labels. The constructor sets the image
 * width and height to zero, so the base screen's init puts leftPos and topPos at the screen
 * centre. Every blit and label offset is measured from that centre. render draws the base screen,
 * which calls renderBg and renderLabels, and then the tooltip. Escape closes the container through
 * the player. hasClickedOutside gives the window bounds that the zero-size image cannot, and these
 * bounds match the outer edges of the two panels.
 */
package net.lorvadex.backpack_galore.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.lorvadex.backpack_galore.world.inventory.NetheriteBackpackGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NetheriteBackpackGuiScreen extends AbstractContainerScreen<NetheriteBackpackGuiMenu> implements SimpleBackpacksGaloreModScreens.ScreenAccessor {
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
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("simple_backpacks_galore:textures/screens/netherite_backpack_gui.png");
	private static final ResourceLocation NETHERITE_BACKPACK_GUI_SLOTS_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/netherite_backpack_gui_slots.png");
	private static final ResourceLocation INVENTORY_TEXTURE = ResourceLocation.parse("simple_backpacks_galore:textures/screens/inventory.png");
	/**
	 * All nine leather constants share one image; the suffix only ties each constant to one frame
	 * position in renderBg.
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
	/**
	 * Each material group below shares a single image per group, and that holds for both iron
	 * groups. Their suffixes likewise only pick a position.
	 */
	private static final ResourceLocation SLOT_STONE_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation SLOT_STONE_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation SLOT_STONE_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_stone_tier.png");
	private static final ResourceLocation SLOT_COPPER_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation SLOT_COPPER_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation SLOT_COPPER_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_copper_tier.png");
	private static final ResourceLocation SLOT_IRON_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation SLOT_IRON_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation SLOT_IRON_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation GOLD_COPPER_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation GOLD_COPPER_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation GOLD_COPPER_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/gold_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation REDSTONE_COPPER_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/redstone_copper_tier.png");
	private static final ResourceLocation SLOT_IRON_TIER_4 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation SLOT_IRON_TIER_5 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation SLOT_IRON_TIER_6 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_iron_tier.png");
	private static final ResourceLocation LAPIS_LAZULI_COPPER_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	private static final ResourceLocation LAPIS_LAZULI_COPPER_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	private static final ResourceLocation LAPIS_LAZULI_COPPER_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/lapis_lazuli_copper_tier.png");
	private static final ResourceLocation SLOT_EMERALD_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");
	private static final ResourceLocation SLOT_EMERALD_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");
	private static final ResourceLocation SLOT_EMERALD_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/slot_emerald_tier.png");
	private static final ResourceLocation DIAMOND_COPPER_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/diamond_copper_tier.png");
	private static final ResourceLocation DIAMOND_COPPER_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/diamond_copper_tier.png");
	private static final ResourceLocation DIAMOND_COPPER_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/diamond_copper_tier.png");
	private static final ResourceLocation NETHERITE_COPPER_TIER_1 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/netherite_copper_tier.png");
	private static final ResourceLocation NETHERITE_COPPER_TIER_2 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/netherite_copper_tier.png");
	private static final ResourceLocation NETHERITE_COPPER_TIER_3 = ResourceLocation.parse("simple_backpacks_galore:textures/screens/netherite_copper_tier.png");

	public NetheriteBackpackGuiScreen(NetheriteBackpackGuiMenu container, Inventory inventory, Component text) {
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
		// The inventory panel spans x -88 to 88 and y 28 to 118, leaving a 2-pixel gap between the
		// two panels.
		guiGraphics.blit(NETHERITE_BACKPACK_GUI_SLOTS_TEXTURE, this.leftPos + -79, this.topPos + -114, 0, 0, 160, 140, 160, 140);
		guiGraphics.blit(INVENTORY_TEXTURE, this.leftPos + -88, this.topPos + 28, 0, 0, 176, 90, 176, 90);
		// The first three rows hold six frames each, at x -56, -37, -18, 2, 21 and 40, so they
		// span -56 to 58. The rows sit 18 pixels apart at y -83, -65 and -47. In order they hold
		// nine leather frames, then three stone, three copper and three iron.
		guiGraphics.blit(SLOT_LEATHER_TIER_1, this.leftPos + -56, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_2, this.leftPos + -37, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_3, this.leftPos + -18, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_4, this.leftPos + 2, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_5, this.leftPos + 21, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_6, this.leftPos + 40, this.topPos + -83, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_7, this.leftPos + -56, this.topPos + -65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_8, this.leftPos + -37, this.topPos + -65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_LEATHER_TIER_9, this.leftPos + -18, this.topPos + -65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_STONE_TIER_1, this.leftPos + 2, this.topPos + -65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_STONE_TIER_2, this.leftPos + 21, this.topPos + -65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_STONE_TIER_3, this.leftPos + 40, this.topPos + -65, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_COPPER_TIER_1, this.leftPos + -56, this.topPos + -47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_COPPER_TIER_2, this.leftPos + -37, this.topPos + -47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_COPPER_TIER_3, this.leftPos + -18, this.topPos + -47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_IRON_TIER_1, this.leftPos + 2, this.topPos + -47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_IRON_TIER_2, this.leftPos + 21, this.topPos + -47, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_IRON_TIER_3, this.leftPos + 40, this.topPos + -47, 0, 0, 18, 18, 18, 18);
		// The next three rows hold seven frames each, butted 18 pixels apart, but each row starts
		// at a different x. Row y -29 runs gold and then redstone from -63, and the netherite
		// frame at 45 drawn further down completes it at 63.
		guiGraphics.blit(GOLD_COPPER_TIER_1, this.leftPos + -63, this.topPos + -29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_TIER_2, this.leftPos + -45, this.topPos + -29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(GOLD_COPPER_TIER_3, this.leftPos + -27, this.topPos + -29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_TIER_1, this.leftPos + -9, this.topPos + -29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_TIER_2, this.leftPos + 9, this.topPos + -29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(REDSTONE_COPPER_TIER_3, this.leftPos + 27, this.topPos + -29, 0, 0, 18, 18, 18, 18);
		// Row y -11 holds iron 4 to 6 and then lapis lazuli from -41 to 49 + 18 = 67. Its first
		// frame, netherite at -59, is drawn further down.
		guiGraphics.blit(SLOT_IRON_TIER_4, this.leftPos + -41, this.topPos + -11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_IRON_TIER_5, this.leftPos + -23, this.topPos + -11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_IRON_TIER_6, this.leftPos + -5, this.topPos + -11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_LAZULI_COPPER_TIER_1, this.leftPos + 13, this.topPos + -11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_LAZULI_COPPER_TIER_2, this.leftPos + 31, this.topPos + -11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(LAPIS_LAZULI_COPPER_TIER_3, this.leftPos + 49, this.topPos + -11, 0, 0, 18, 18, 18, 18);
		// Row y 7 runs emerald and then diamond from -68, and the netherite frame at 40 ends it at
		// 58. The row's bottom edge at 25 lies one pixel above the slot panel's bottom at 26.
		guiGraphics.blit(SLOT_EMERALD_TIER_1, this.leftPos + -68, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_EMERALD_TIER_2, this.leftPos + -50, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(SLOT_EMERALD_TIER_3, this.leftPos + -32, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(DIAMOND_COPPER_TIER_1, this.leftPos + -14, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(DIAMOND_COPPER_TIER_2, this.leftPos + 4, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(DIAMOND_COPPER_TIER_3, this.leftPos + 22, this.topPos + 7, 0, 0, 18, 18, 18, 18);
		// These three netherite frames are drawn after the rest, one per row from y -29 down. No
		// two frames overlap, so this drawing order does not change the picture.
		guiGraphics.blit(NETHERITE_COPPER_TIER_1, this.leftPos + 45, this.topPos + -29, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(NETHERITE_COPPER_TIER_2, this.leftPos + -59, this.topPos + -11, 0, 0, 18, 18, 18, 18);
		guiGraphics.blit(NETHERITE_COPPER_TIER_3, this.leftPos + 40, this.topPos + 7, 0, 0, 18, 18, 18, 18);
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
	 * edges split its 176-pixel width as 88 on each side, which also covers the widest frame row
	 * at -68 to 67.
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
		// at -114 and the first frame row at -83. The colours are packed ARGB ints, and the first
		// colour differs from the leather screen's.
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.netherite_backpack_gui.label_leather"), -52, -94, -14671840, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.simple_backpacks_galore.netherite_backpack_gui.label_backpack"), 14, -94, -26368, false);
	}

	@Override
	public void init() {
		// The base init centres the window using the zero image size set in the constructor.
		super.init();
	}
}
