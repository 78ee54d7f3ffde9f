package net.lorvadex.backpack_galore.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The leather backpack's 9 slots, one for each frame its screen draws. They are kept in the
 * stack's CONTAINER component, so every handler built for the same stack sees the same contents.
 */
public class LeatherBackpackInventoryCapability extends ComponentItemHandler {
	public LeatherBackpackInventoryCapability(ItemStack stack) {
		super(stack, DataComponents.CONTAINER, 9);
	}
}
