package net.lorvadex.backpack_galore.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The redstone backpack's 24 slots, one for each frame its screen draws. They are kept in the
 * stack's CONTAINER component, so every handler built for the same stack sees the same contents.
 */
public class RedstoneBackpackInventoryCapability extends ComponentItemHandler {
	public RedstoneBackpackInventoryCapability(ItemStack stack) {
		super(stack, DataComponents.CONTAINER, 24);
	}
}
