/*
 * Checks the mod end to end by driving a new world only through the client's calls (use, clicks,
 * keys). Each world comes from new Minecraft(), which loads the mods once per run. Results are
 * read on both the integrated server's player and the client's. The static helpers are shared with
 * BackpackRulesTest. open gives a world in which the main-hand backpack has already been used, so
 * its menu and screen are open.
 */
package net.lorvadex.backpack_galore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.lorvadex.backpack_galore.client.gui.LeatherBackpackGuiScreen;
import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModMenus;
import net.lorvadex.backpack_galore.world.inventory.LeatherBackpackGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One test a job, each on a new world of the stand-in game, which loads the mod as the loader
 * does.
 */
class BackpackJobsTest {
	/**
	 * Backpack ids in tier order. The creative tab test expects them in this order right after the
	 * trim, and BackpackRulesTest reads SIZES and NAMES by the same position.
	 */
	static final String[] BACKPACKS = { "leather_backpack", "stone_backpack", "copper_backpack", "iron_backpack", "gold_backpack", "redstone_backpack", "quartz_backpack", "lapis_lazuli_backpack", "emerald_backpack", "diamond_backpack", "netherite_backpack" };

	/**
	 * Building a client loads the mods, which fills the registries that item() reads.
	 */
	@BeforeAll
	static void loadMods() {
		new Minecraft();
	}

	/**
	 * Looks an item up by its path in the mod's namespace.
	 */
	static Item item(String id) {
		return Registries.ITEM.get(ResourceLocation.fromNamespaceAndPath("simple_backpacks_galore", id));
	}

	/**
	 * Gives the stack's item-handler capability. A trim gives null; a backpack gives a handler
	 * whose contents stay in the stack.
	 */
	static IItemHandler handler(ItemStack stack) {
		return stack.getCapability(Capabilities.ItemHandler.ITEM);
	}

	/**
	 * A new world where the player holds the backpack in the main hand and has the given stacks
	 * in the inventory, and has used the backpack.
	 */
	static Minecraft open(String backpack, ItemStack... stacks) {
		return open(new ItemStack(item(backpack)), stacks);
	}

	/**
	 * The stacks go into the server player's inventory. Hotbar slot 0 already holds the backpack,
	 * so the first stack lands in hotbar slot 1.
	 */
	static Minecraft open(ItemStack backpack, ItemStack... stacks) {
		Minecraft minecraft = new Minecraft();
		ServerPlayer serverPlayer = minecraft.getSingleplayerServer().getPlayer();
		serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, backpack);
		for (ItemStack stack : stacks)
			serverPlayer.getInventory().add(stack);
		// The tick comes after the server-side setup. useItem then runs the use on the client
		// player's stack first, then on the server player's.
		minecraft.getSingleplayerServer().tickServer();
		minecraft.gameMode.useItem(minecraft.player, InteractionHand.MAIN_HAND);
		return minecraft;
	}

	static ServerPlayer serverPlayer(Minecraft minecraft) {
		return minecraft.getSingleplayerServer().getPlayer();
	}

	@Test
	void loadRegistersItemsMenusTabAndRunsSubscribers() {
		new Minecraft();
		// Collects the paths of every registered item in the mod's namespace.
		List<String> items = Registries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("simple_backpacks_galore")).map(ResourceLocation::getPath).toList();
		// 12 is the 11 backpacks plus the trim.
		assertEquals(12, items.size());
		assertTrue(items.containsAll(List.of(BACKPACKS)) && items.contains("backpack_upgrade_trim"));
		for (String backpack : BACKPACKS)
			assertNotNull(Registries.MENU.get(ResourceLocation.fromNamespaceAndPath("simple_backpacks_galore", backpack + "_gui")));
		assertNotNull(Registries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("simple_backpacks_galore:simple_backpacks_galore")));
		assertNotNull(handler(new ItemStack(item("leather_backpack"))));
	}

	@Test
	void creativeTabShowsTrimThenBackpacksInTierOrder() {
		new Minecraft();
		CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("simple_backpacks_galore:simple_backpacks_galore"));
		assertEquals("Simple Backpacks Galore", tab.getDisplayName().getString());
		assertSame(item("leather_backpack"), tab.getIconItem().getItem());
		// The trim comes first and the 11 backpacks follow at positions 1 to 11. The size of 12
		// then rules out anything else in the tab.
		List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		assertSame(item("backpack_upgrade_trim"), shown.get(0));
		for (int i = 0; i < BACKPACKS.length; i++)
			assertSame(item(BACKPACKS[i]), shown.get(i + 1));
		assertEquals(12, shown.size());
	}

	@Test
	void capabilityKeepsContentsInTheStack() {
		new Minecraft();
		ItemStack backpack = new ItemStack(item("gold_backpack"));
		// Gold is the fifth tier, so it has 9 + 3 × 4 = 21 slots and 20 is its last index.
		assertEquals(21, handler(backpack).getSlots());
		assertTrue(handler(backpack).insertItem(20, new ItemStack(item("backpack_upgrade_trim"), 3), false).isEmpty());
		assertEquals(3, handler(backpack).getStackInSlot(20).getCount());
		// A copy of the stack carries the 3 trims too, so the contents are kept in the stack
		// itself.
		assertEquals(3, handler(backpack.copy()).getStackInSlot(20).getCount());
		assertNull(handler(new ItemStack(item("backpack_upgrade_trim"))));
	}

	@Test
	void usingBackpackOpensItsMenuOnBothSidesAndItsScreen() {
		Minecraft minecraft = open("leather_backpack");
		assertInstanceOf(LeatherBackpackGuiMenu.class, serverPlayer(minecraft).containerMenu);
		LeatherBackpackGuiMenu menu = assertInstanceOf(LeatherBackpackGuiMenu.class, minecraft.player.containerMenu);
		assertSame(minecraft.player, menu.entity);
		// y comes from the block position read from the menu's extra data, which is 64 here.
		assertEquals(64, menu.y);
		assertSame(menu, assertInstanceOf(LeatherBackpackGuiScreen.class, minecraft.screen).getMenu());
	}

	@Test
	void storedItemsStayInTheBackpackAfterReopening() {
		// The 74 trims split into a full 64 and 10.
		Minecraft minecraft = open("stone_backpack", new ItemStack(item("backpack_upgrade_trim"), 74));
		AbstractContainerMenu menu = minecraft.player.containerMenu;
		// The trims fill hotbar slots 1 (64) and 2 (10), after the 12 backpack slots and the 27
		// inventory slots. The first is put into backpack slot 5 by hand, after a click on the panel
		// between the slots (the centre is 213, 120), the other shift-clicked.
		minecraft.gameMode.handleInventoryMouseClick(menu.containerId, 12 + 27 + 1, 0, ClickType.PICKUP, minecraft.player);
		// The click falls on no slot, so no click reaches the menu and the 64 trims stay carried.
		minecraft.screen.mouseClicked(213, 120 - 105, 0);
		// The +8 aims at the middle of the 18x18 area around slot 5's item, and all 64 trims are
		// put down there.
		minecraft.screen.mouseClicked(213 + menu.getSlot(5).x + 8, 120 + menu.getSlot(5).y + 8, 0);
		// Slot 5 already holds a full 64, so the shift-clicked 10 go to the first empty backpack
		// slot, which is 0.
		minecraft.gameMode.handleInventoryMouseClick(menu.containerId, 12 + 27 + 2, 0, ClickType.QUICK_MOVE, minecraft.player);
		// Key 256 is Escape, which closes the menu before the backpack is used again.
		minecraft.screen.keyPressed(256, 0, 0);
		minecraft.gameMode.useItem(minecraft.player, InteractionHand.MAIN_HAND);
		// Checks both the server's held stack and the client's.
		for (ItemStack backpack : List.of(serverPlayer(minecraft).getItemInHand(InteractionHand.MAIN_HAND), minecraft.player.getItemInHand(InteractionHand.MAIN_HAND))) {
			assertEquals("10 simple_backpacks_galore:backpack_upgrade_trim", handler(backpack).getStackInSlot(0).toString());
			assertEquals("64 simple_backpacks_galore:backpack_upgrade_trim", handler(backpack).getStackInSlot(5).toString());
		}
		// Reopening builds a new menu of the same class rather than reusing the closed one.
		assertTrue(menu != minecraft.player.containerMenu && menu.getClass() == minecraft.player.containerMenu.getClass());
	}

	@Test
	void screenDrawsExistingTexturesAndTranslatedLabels() {
		Minecraft minecraft = open("lapis_lazuli_backpack");
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, 0, 0, 0);
		// Lapis Lazuli has 30 slots with one frame each, plus the two labels and three other
		// textures. blit throws on a missing texture, so getting past render already shows every
		// texture exists.
		assertEquals(3 + 30 + 2, graphics.drawn.size());
		assertTrue(graphics.drawn.contains("text \"Lapis Lazuli\" at -52,-94"));
		assertTrue(graphics.drawn.contains("text \"Backpack\" at 14,-94"));
	}

	@Test
	void escapeClosesTheMenuOnBothSides() {
		Minecraft minecraft = open("copper_backpack");
		// keyPressed reports the key as handled. Both sides then fall back to the player's own
		// inventory menu.
		assertTrue(minecraft.screen.keyPressed(256, 0, 0));
		assertNull(minecraft.screen);
		assertSame(minecraft.player.inventoryMenu, minecraft.player.containerMenu);
		assertSame(serverPlayer(minecraft).inventoryMenu, serverPlayer(minecraft).containerMenu);
	}

	@Test
	void menuStateReachesTheOtherSide() {
		Minecraft minecraft = open("iron_backpack");
		SimpleBackpacksGaloreModMenus.MenuAccessor serverMenu = (SimpleBackpacksGaloreModMenus.MenuAccessor) serverPlayer(minecraft).containerMenu;
		SimpleBackpacksGaloreModMenus.MenuAccessor clientMenu = (SimpleBackpacksGaloreModMenus.MenuAccessor) minecraft.player.containerMenu;
		// Values are stored under "index:name", and a send from the server updates both menus.
		serverMenu.sendMenuStateUpdate(serverPlayer(minecraft), 0, "mode", "on", false);
		assertEquals("on", serverMenu.getMenuState().get("0:mode"));
		assertEquals("on", clientMenu.getMenuState().get("0:mode"));
		// A send from the client reaches the server's menu the same way.
		clientMenu.sendMenuStateUpdate(minecraft.player, 1, "mode", true, true);
		assertEquals(true, serverMenu.getMenuState(1, "mode", false));
		assertEquals("on", serverMenu.getMenuState(0, "mode", "off"));
		// A key that was never set gives the default passed in.
		assertEquals(7, (int) clientMenu.getMenuState(0, "missing", 7));
	}
}
