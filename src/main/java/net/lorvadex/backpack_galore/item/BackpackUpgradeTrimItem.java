/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.lorvadex.backpack_galore.item;

import net.minecraft.world.item.Item;

public class BackpackUpgradeTrimItem extends Item {
	public BackpackUpgradeTrimItem() {
        super(new Item.Properties());
	}
}
