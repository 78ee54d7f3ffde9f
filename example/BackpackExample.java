/*
 * Drives one scripted session with a mod backpack: it puts the backpack in the server player's
 * main hand and trims in their inventory, then opens the backpack from the client side and prints
 * the menu, screen and what the screen draws. It shift-clicks each trim into the backpack, closes
 * the screen, reopens it and lists the backpack's non-empty slots. Finally it prints the mod's
 * creative tab and its entries.
 */
import java.util.ArrayList;
import java.util.List;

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

/**
 * The host's part of one play through the mod, on the stand-in game in stubs/. Arguments: a
 * backpack id and a count of upgrade trims (default leather_backpack 5).
 */
public class BackpackExample {
	public static void main(String[] args) {
		String backpack = args.length > 0 ? args[0] : "leather_backpack";
		// A second argument that is not an integer makes parseInt throw NumberFormatException
		// before anything is set up.
		int trims = args.length > 1 ? Integer.parseInt(args[1]) : 5;
		Minecraft minecraft = new Minecraft();
		ServerPlayer serverPlayer = minecraft.getSingleplayerServer().getPlayer();
		Item trim = Registries.ITEM.get(ResourceLocation.parse("simple_backpacks_galore:backpack_upgrade_trim"));
		serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Registries.ITEM.get(ResourceLocation.fromNamespaceAndPath("simple_backpacks_galore", backpack))));
		serverPlayer.getInventory().add(new ItemStack(trim, trims));
		minecraft.getSingleplayerServer().tickServer();

		// Uses the item through the client's game mode, so the menu and screen here are the
		// client's copies.
		minecraft.gameMode.useItem(minecraft.player, InteractionHand.MAIN_HAND);
		AbstractContainerMenu menu = minecraft.player.containerMenu;
		System.out.println("Used " + backpack + ": menu " + Registries.MENU.getKey(menu.getType()) + " (" + menu.getClass().getSimpleName() + "), screen " + minecraft.screen.getClass().getSimpleName());
		// The backpack slot count is read from the server's held stack, not from the menu.
		int size = serverPlayer.getItemInHand(InteractionHand.MAIN_HAND).getCapability(Capabilities.ItemHandler.ITEM).getSlots();
		System.out.println("Backpack slots: " + size + ", menu slots: " + menu.slots.size());
		GuiGraphics graphics = new GuiGraphics();
		minecraft.screen.render(graphics, 0, 0, 0);
		System.out.println("The screen drew:");
		graphics.drawn.forEach(line -> System.out.println("  " + line));

		// Starts at the backpack's slot count so its own slots are skipped, and each slot after
		// that holding a trim gets a quick move (shift-click) with button 0.
		for (int slot = size; slot < menu.slots.size(); slot++) {
			if (menu.getSlot(slot).getItem().getItem() == trim) {
				System.out.println("Shift-click menu slot " + slot + " (" + menu.getSlot(slot).getItem() + ")");
				minecraft.gameMode.handleInventoryMouseClick(menu.containerId, slot, 0, ClickType.QUICK_MOVE, minecraft.player);
			}
		}
		// Key code 256 is the escape key.
		minecraft.screen.keyPressed(256, 0, 0);
		// The screen is concatenated directly rather than through getClass, so this line still
		// prints if the screen is null.
		System.out.println("Escape: screen " + minecraft.screen + ", server menu " + serverPlayer.containerMenu.getClass().getSimpleName());

		// Opens the backpack a second time, then reads the contents back from the held stack to
		// show what the earlier shift-clicks left in it.
		minecraft.gameMode.useItem(minecraft.player, InteractionHand.MAIN_HAND);
		IItemHandler contents = serverPlayer.getItemInHand(InteractionHand.MAIN_HAND).getCapability(Capabilities.ItemHandler.ITEM);
		List<String> held = new ArrayList<>();
		for (int slot = 0; slot < contents.getSlots(); slot++) {
			if (!contents.getStackInSlot(slot).isEmpty())
				held.add("slot " + slot + ": " + contents.getStackInSlot(slot));
		}
		System.out.println("Used again: screen " + minecraft.screen.getClass().getSimpleName() + "; the backpack holds " + held);

		CreativeModeTab tab = Registries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("simple_backpacks_galore:simple_backpacks_galore"));
		System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem().getHoverName().getString() + ":");
		tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack.getHoverName().getString()));
	}
}
