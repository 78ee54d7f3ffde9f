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
 * Menu of the quartz backpack held in the hand it was opened from: the backpack's 27 slots, then
 * the player's 27 inventory and 9 hotbar slots. Positions are offsets from the screen centre, like
 * those of QuartzBackpackGuiScreen.
 */
public class QuartzBackpackGuiMenu extends AbstractContainerMenu implements SimpleBackpacksGaloreModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final InteractionHand hand;
	private final ItemStack itemstack;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public QuartzBackpackGuiMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(SimpleBackpacksGaloreModMenus.QUARTZ_BACKPACK_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// QuartzBackpackItem wrote the player's position, then the hand that holds the backpack.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.hand = extraData.readEnum(InteractionHand.class);
		this.itemstack = this.entity.getItemInHand(this.hand);
		IItemHandler internal = this.itemstack.getCapability(Capabilities.ItemHandler.ITEM);
		// Each slot sits 1 pixel inside its 18x18 frame, in the order the screen draws the frames.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, -48, -82)));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, -27, -82)));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, -6, -82)));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 15, -82)));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 36, -82)));
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, -48, -61)));
		this.customSlots.put(6, this.addSlot(new SlotItemHandler(internal, 6, -27, -61)));
		this.customSlots.put(7, this.addSlot(new SlotItemHandler(internal, 7, -6, -61)));
		this.customSlots.put(8, this.addSlot(new SlotItemHandler(internal, 8, 15, -61)));
		this.customSlots.put(9, this.addSlot(new SlotItemHandler(internal, 9, 36, -61)));
		this.customSlots.put(10, this.addSlot(new SlotItemHandler(internal, 10, -48, -40)));
		this.customSlots.put(11, this.addSlot(new SlotItemHandler(internal, 11, -27, -40)));
		this.customSlots.put(12, this.addSlot(new SlotItemHandler(internal, 12, -6, -40)));
		this.customSlots.put(13, this.addSlot(new SlotItemHandler(internal, 13, 15, -40)));
		this.customSlots.put(14, this.addSlot(new SlotItemHandler(internal, 14, 36, -40)));
		this.customSlots.put(15, this.addSlot(new SlotItemHandler(internal, 15, -57, -19)));
		this.customSlots.put(16, this.addSlot(new SlotItemHandler(internal, 16, -36, -19)));
		this.customSlots.put(17, this.addSlot(new SlotItemHandler(internal, 17, -15, -19)));
		this.customSlots.put(18, this.addSlot(new SlotItemHandler(internal, 18, 6, -19)));
		this.customSlots.put(19, this.addSlot(new SlotItemHandler(internal, 19, 27, -19)));
		this.customSlots.put(20, this.addSlot(new SlotItemHandler(internal, 20, 48, -19)));
		this.customSlots.put(21, this.addSlot(new SlotItemHandler(internal, 21, -57, 2)));
		this.customSlots.put(22, this.addSlot(new SlotItemHandler(internal, 22, -36, 2)));
		this.customSlots.put(23, this.addSlot(new SlotItemHandler(internal, 23, -15, 2)));
		this.customSlots.put(24, this.addSlot(new SlotItemHandler(internal, 24, 6, 2)));
		this.customSlots.put(25, this.addSlot(new SlotItemHandler(internal, 25, 27, 2)));
		this.customSlots.put(26, this.addSlot(new SlotItemHandler(internal, 26, 48, 2)));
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
		if (index < 27) {
			if (!this.moveItemStackTo(stack, 27, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(stack, 0, 27, false)) {
			return ItemStack.EMPTY;
		}
		// Backpack slots give copies, so what is left is written back through the slot.
		slot.set(stack);
		return original;
	}
}
