// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/**
	 * A click on a slot. QUICK_MOVE is a shift-click. PICKUP takes the slot's stack when nothing
	 * is carried; else it puts the carried stack in, as much as fits, or swaps it with another
	 * item. Slot -999 is outside the window: the carried stack is thrown into the world, which
	 * the stand-in does not keep.
	 */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		if (slotId == -999) {
			carried = ItemStack.EMPTY;
			return;
		}
		Slot slot = slots.get(slotId);
		ItemStack held = slot.getItem();
		if (clickType == ClickType.QUICK_MOVE) {
			quickMoveStack(player, slotId);
		} else if (carried.isEmpty()) {
			carried = slot.remove(held.getCount());
		} else if (slot.mayPlace(carried)) {
			if (held.isEmpty() || ItemStack.isSameItemSameComponents(held, carried)) {
				int moved = Math.min(carried.getCount(), slot.getMaxStackSize(carried) - held.getCount());
				slot.set(carried.copyWithCount(held.getCount() + moved));
				carried.shrink(moved);
			} else {
				slot.set(carried);
				carried = held;
			}
		}
	}

	/**
	 * Moves what it can of the stack into the slots from startIndex up to endIndex (or down, when
	 * reverseDirection is set): first onto stacks of the same item, then into empty slots. The
	 * stack shrinks by what moved; tells whether anything did.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < endIndex - startIndex && !stack.isEmpty(); k++) {
				Slot slot = slots.get(reverseDirection ? endIndex - 1 - k : startIndex + k);
				ItemStack held = slot.getItem();
				if (pass == 0 ? held.isEmpty() || !ItemStack.isSameItemSameComponents(held, stack) : !held.isEmpty() || !slot.mayPlace(stack))
					continue;
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - held.getCount());
				if (moved > 0) {
					slot.set(stack.copyWithCount(held.getCount() + moved));
					stack.shrink(moved);
				}
			}
		}
		return stack.getCount() != before;
	}
}
