package net.lorvadex.backpack_galore.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The stone backpack's 12 slots, one for each frame its screen draws. They are kept in the stack's
 * CONTAINER component, so every handler built for the same stack sees the same contents.
 */
public class StoneBackpackInventoryCapability extends ComponentItemHandler {
	public StoneBackpackInventoryCapability(ItemStack stack) {
		super(stack, DataComponents.CONTAINER, 12);
	}
}
