// Stand-in for Minecraft 1.21.1 and NeoForge 21.1, not the game: only what the mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.ItemCapability;

/**
 * A count of one item, with the data components that this stack carries.
 */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		// Empty means a null item or a count of zero or less; the game also treats air as empty.
		return item == null || count <= 0;
	}

	public Item getItem() {
		// EMPTY gives null here, where the game gives air.
		return item;
	}

	public int getCount() {
		return count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getMaxStackSize() {
		return isEmpty() ? 0 : item.getDefaultMaxStackSize();
	}

	public ItemStack copy() {
		return copyWithCount(count);
	}

	public ItemStack copyWithCount(int count) {
		if (isEmpty() || count <= 0)
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	/**
	 * Takes up to amount off this stack, as a stack of its own.
	 */
	public ItemStack split(int amount) {
		ItemStack taken = copyWithCount(Math.min(amount, count));
		shrink(taken.getCount());
		return taken;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> void set(DataComponentType<? super T> type, T value) {
		components.put(type, value);
	}

	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return isEmpty() ? InteractionResultHolder.pass(this) : item.use(level, player, hand);
	}

	public Component getHoverName() {
		// Built from the translation key alone; the game puts a custom name or an item name
		// component first.
		return Component.translatable(item.getDescriptionId());
	}

	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) {
		return stack.getItem() == other.getItem() && stack.components.equals(other.components);
	}

	public static boolean matches(ItemStack stack, ItemStack other) {
		return stack.isEmpty() ? other.isEmpty() : stack.getCount() == other.getCount() && isSameItemSameComponents(stack, other);
	}

	public static boolean listMatches(List<ItemStack> list, List<ItemStack> other) {
		if (list.size() != other.size())
			return false;
		for (int i = 0; i < list.size(); i++)
			if (!matches(list.get(i), other.get(i)))
				return false;
		return true;
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + Registries.ITEM.getKey(item);
	}
}
