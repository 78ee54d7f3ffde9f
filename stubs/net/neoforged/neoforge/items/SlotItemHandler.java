// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A menu slot over one slot of an item handler.
 */
public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int slotIndex;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.slotIndex = index;
	}

	@Override
	public ItemStack getItem() {
		return itemHandler.getStackInSlot(slotIndex);
	}

	@Override
	public void set(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(slotIndex, stack);
	}

	@Override
	public boolean mayPlace(ItemStack stack) {
		return !stack.isEmpty() && itemHandler.isItemValid(slotIndex, stack);
	}

	@Override
	public int getMaxStackSize() {
		return itemHandler.getSlotLimit(slotIndex);
	}

	@Override
	public ItemStack remove(int amount) {
		return itemHandler.extractItem(slotIndex, amount, false);
	}
}
