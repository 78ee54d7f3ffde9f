package net.lorvadex.backpack_galore.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Menu of the leather backpack held in the hand it was opened from: the backpack's 9 slots, then
 * the player's 27 inventory and 9 hotbar slots. Positions are offsets from the screen centre, like
 * those of LeatherBackpackGuiScreen.
 */
public class LeatherBackpackGuiMenu extends AbstractContainerMenu implements SimpleBackpacksGaloreModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final InteractionHand hand;
	private final ItemStack itemstack;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public LeatherBackpackGuiMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(SimpleBackpacksGaloreModMenus.LEATHER_BACKPACK_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// LeatherBackpackItem wrote the player's position, then the hand that holds the backpack.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.hand = extraData.readEnum(InteractionHand.class);
		this.itemstack = this.entity.getItemInHand(this.hand);
		IItemHandler internal = this.itemstack.getCapability(Capabilities.ItemHandler.ITEM);
		// Each slot sits 1 pixel inside its 18x18 frame, in the order the screen draws the frames.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, -41, -78)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, -7, -78)));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 28, -78)));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, -41, -44)));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, -7, -44)));
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 27, -44)));
		this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, -41, -7)));
		this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, -7, -7)));
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 27, -7)));
		// The inventory panel is drawn at (-88, +28): three rows of 9 from y 36, then the hotbar
		// at y 94.
		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.addSlot(new Slot(inv, column + (row + 1) * 9, -80 + column * 18, 36 + row * 18));
		for (int column = 0; column < 9; ++column)
			this.addSlot(new Slot(inv, column, -80 + column * 18, 94));
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}

	/**
	 * The menu stays open while the hand it was opened from still holds the same backpack stack.
	 */
	@Override
	public boolean stillValid(Player player) {
		return player.getItemInHand(this.hand) == this.itemstack;
	}

	/**
	 * Shift-click: a stack in the backpack goes to the player's inventory, one in the inventory
	 * goes to the backpack. Gives what was in the slot, or EMPTY when nothing moved.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		if (index < 9) {
			if (!this.moveItemStackTo(stack, 9, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(stack, 0, 9, false)) {
			return ItemStack.EMPTY;
		}
		// Backpack slots give copies, so what is left is written back through the slot.
		slot.set(stack);
		return original;
	}
}
