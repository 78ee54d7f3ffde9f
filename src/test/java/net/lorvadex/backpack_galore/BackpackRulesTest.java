/*
 * Checks the rules that hold per tier, across all 11 tiers. Each tier has its own menu type, slot
 * count, frames and names. Shift-click and direct insert are tested with a full backpack, a
 * backpack in the off hand, and a backpack that leaves the hand. Worlds come from
 * BackpackJobsTest's open, item and handler helpers. Backpacks can be filled with trims through
 * their handler before any world holds them.
 */
package net.lorvadex.backpack_galore;

import static net.lorvadex.backpack_galore.BackpackJobsTest.BACKPACKS;
import static net.lorvadex.backpack_galore.BackpackJobsTest.handler;
import static net.lorvadex.backpack_galore.BackpackJobsTest.item;
import static net.lorvadex.backpack_galore.BackpackJobsTest.open;
import static net.lorvadex.backpack_galore.BackpackJobsTest.serverPlayer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModMenus;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BackpackRulesTest {
	/**
	 * Slot count per tier, in BACKPACKS order: 9 plus 3 per tier, up to 39 for netherite.
	 */
	static final int[] SIZES = { 9, 12, 15, 18, 21, 24, 27, 30, 33, 36, 39 };
	/**
	 * Display name per tier, in BACKPACKS order.
	 */
	static final String[] NAMES = { "Leather", "Stone", "Copper", "Iron", "Gold", "Redstone", "Quartz", "Lapis Lazuli", "Emerald", "Diamond", "Netherite" };

	@BeforeAll
	static void loadMods() {
		new Minecraft();
	}

	static ItemStack trims(int count) {
		return new ItemStack(item("backpack_upgrade_trim"), count);
	}

	/**
	 * Puts counts[i] trims into slot i through the stack's handler. A count of 0 makes an empty
	 * stack, so that slot stays empty.
	 */
	static ItemStack filled(String backpack, int... counts) {
		ItemStack stack = new ItemStack(item(backpack));
		for (int slot = 0; slot < counts.length; slot++)
			handler(stack).insertItem(slot, trims(counts[slot]), false);
		return stack;
	}

	/**
	 * Each tier opens its own menu, with its count of slots, each inside a frame that its screen
	 * draws; the screen finds every texture and names its tier.
	 */
	@Test
	void everyTierHasItsOwnMenuSlotsFramesAndNames() {
		for (int tier = 0; tier < BACKPACKS.length; tier++) {
			Minecraft minecraft = open(BACKPACKS[tier]);
			Object type = Registries.MENU.get(ResourceLocation.fromNamespaceAndPath("simple_backpacks_galore", BACKPACKS[tier] + "_gui"));
			assertSame(type, serverPlayer(minecraft).containerMenu.getType());
			assertSame(type, minecraft.player.containerMenu.getType());
			assertEquals(SIZES[tier], handler(minecraft.player.getItemInHand(InteractionHand.MAIN_HAND)).getSlots());
			assertEquals(SIZES[tier], ((SimpleBackpacksGaloreModMenus.MenuAccessor) minecraft.player.containerMenu).getSlots().size());
			// The tier's slots come first, then the 36 player slots.
			assertEquals(SIZES[tier] + 36, minecraft.player.containerMenu.slots.size());
			GuiGraphics graphics = new GuiGraphics();
			minecraft.screen.render(graphics, 0, 0, 0);
			// The window is 427x240, so the screen's centre is at 213, 120.
			for (int slot = 0; slot < SIZES[tier]; slot++) {
				Slot menuSlot = minecraft.player.containerMenu.getSlot(slot);
				// Each frame is drawn 1 pixel up and left of the slot's item corner. For stone
				// slot 0 at (-41, -78), the frame is 18x18 at 171,41.
				String frame = "18x18 at " + (213 + menuSlot.x - 1) + "," + (120 + menuSlot.y - 1);
				assertEquals(1, graphics.drawn.stream().filter(line -> line.endsWith(frame)).count(), BACKPACKS[tier] + " slot " + slot);
			}
			assertTrue(graphics.drawn.contains("text \"" + NAMES[tier] + "\" at -52,-94"));
			assertEquals(NAMES[tier] + " Backpack", new ItemStack(item(BACKPACKS[tier])).getHoverName().getString());
		}
	}

	@Test
	void fullBackpackTakesNoMoreAndShiftClickLeavesTheStack() {
		// Leather's 9 slots are all full. The 5 trims go to hotbar slot 1, since the backpack
		// fills slot 0.
		Minecraft minecraft = open(filled("leather_backpack", 64, 64, 64, 64, 64, 64, 64, 64, 64), trims(5));
		AbstractContainerMenu menu = serverPlayer(minecraft).containerMenu;
		// A direct insert into the full slot 3 hands all 5 back.
		assertEquals(5, handler(serverPlayer(minecraft).getItemInHand(InteractionHand.MAIN_HAND)).insertItem(3, trims(5), false).getCount());
		// Index 9 + 27 + 1 is hotbar slot 1. With nothing moved, the shift-click gives EMPTY.
		assertTrue(menu.quickMoveStack(serverPlayer(minecraft), 9 + 27 + 1).isEmpty());
		// The same shift-click through the client leaves the 5 trims in place on both sides.
		minecraft.gameMode.handleInventoryMouseClick(menu.containerId, 9 + 27 + 1, 0, ClickType.QUICK_MOVE, minecraft.player);
		assertEquals(5, serverPlayer(minecraft).getInventory().getItem(1).getCount());
		assertEquals(5, minecraft.player.getInventory().getItem(1).getCount());
		assertEquals(64, handler(serverPlayer(minecraft).getItemInHand(InteractionHand.MAIN_HAND)).getStackInSlot(3).getCount());
	}

	@Test
	void shiftClickOutOfTheBackpackLandsInTheInventory() {
		// Slot 0 is left empty and slot 1 gets 5 trims.
		Minecraft minecraft = open(filled("emerald_backpack", 0, 5));
		minecraft.gameMode.handleInventoryMouseClick(minecraft.player.containerMenu.containerId, 1, 0, ClickType.QUICK_MOVE, minecraft.player);
		for (var player : List.of(minecraft.player, serverPlayer(minecraft))) {
			assertTrue(handler(player.getItemInHand(InteractionHand.MAIN_HAND)).getStackInSlot(1).isEmpty());
			// The trims end in inventory index 8, the last hotbar slot, which is also the last
			// slot of the menu.
			assertEquals("5 simple_backpacks_galore:backpack_upgrade_trim", player.getInventory().getItem(8).toString());
		}
	}

	@Test
	void offHandBackpackOpensOnTheOffHandStack() {
		// The trims are in the main hand, where using them opens nothing.
		Minecraft minecraft = open(trims(3));
		ItemStack backpack = new ItemStack(item("quartz_backpack"));
		// This same stack object goes into the server's off hand, so the check below reads what
		// the server's menu wrote into it.
		serverPlayer(minecraft).setItemInHand(InteractionHand.OFF_HAND, backpack);
		minecraft.getSingleplayerServer().tickServer();
		minecraft.gameMode.useItem(minecraft.player, InteractionHand.OFF_HAND);
		// The main hand is hotbar slot 0, after the 27 backpack slots and the 27 inventory slots.
		minecraft.gameMode.handleInventoryMouseClick(minecraft.player.containerMenu.containerId, 27 + 27, 0, ClickType.QUICK_MOVE, minecraft.player);
		// The 3 trims moved from the main hand into backpack slot 0.
		assertEquals(3, handler(backpack).getStackInSlot(0).getCount());
		assertTrue(serverPlayer(minecraft).getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
	}

	@Test
	void menuClosesOnceTheBackpackLeavesTheHand() {
		Minecraft minecraft = open("diamond_backpack");
		// A tick with the backpack still in hand leaves the screen open.
		minecraft.getSingleplayerServer().tickServer();
		assertTrue(minecraft.screen != null);
		serverPlayer(minecraft).setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// With the hand emptied, the next tick closes the menu on the server and the screen on the
		// client.
		minecraft.getSingleplayerServer().tickServer();
		assertSame(serverPlayer(minecraft).inventoryMenu, serverPlayer(minecraft).containerMenu);
		assertNull(minecraft.screen);
	}

	@Test
	void menuStateKeepsItsTypeAcrossSides() {
		Minecraft minecraft = open("redstone_backpack");
		var serverMenu = (SimpleBackpacksGaloreModMenus.MenuAccessor) serverPlayer(minecraft).containerMenu;
		var clientMenu = (SimpleBackpacksGaloreModMenus.MenuAccessor) minecraft.player.containerMenu;
		serverMenu.sendMenuStateUpdate(serverPlayer(minecraft), 2, "count", 3, false);
		serverMenu.sendMenuStateUpdate(serverPlayer(minecraft), 2, "level", 0.5, false);
		// The int and the double arrive as Integer and Double, keeping their types.
		assertEquals(3, clientMenu.getMenuState().get("2:count"));
		assertEquals(0.5, clientMenu.getMenuState().get("2:level"));
		// A list is refused with IllegalArgumentException when it is sent.
		assertThrows(IllegalArgumentException.class, () -> clientMenu.sendMenuStateUpdate(minecraft.player, 2, "list", List.of(), false));
	}
}
