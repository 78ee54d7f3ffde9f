/*
 * Registers twelve items with a deferred item register for the mod's namespace. When capabilities
 * are registered, it also attaches an item-handler capability to eleven backpack items, each
 * backed by that backpack's own inventory class. The trim item gets no handler. A backpack stack's
 * contents are therefore reached through the item-handler capability, and each query builds a new
 * inventory object around the queried stack.
 */
package net.lorvadex.backpack_galore.init;

import net.lorvadex.backpack_galore.item.BackpackUpgradeTrimItem;
import net.lorvadex.backpack_galore.item.CopperBackpackItem;
import net.lorvadex.backpack_galore.item.DiamondBackpackItem;
import net.lorvadex.backpack_galore.item.EmeraldBackpackItem;
import net.lorvadex.backpack_galore.item.GoldBackpackItem;
import net.lorvadex.backpack_galore.item.IronBackpackItem;
import net.lorvadex.backpack_galore.item.LapisLazuliBackpackItem;
import net.lorvadex.backpack_galore.item.LeatherBackpackItem;
import net.lorvadex.backpack_galore.item.NetheriteBackpackItem;
import net.lorvadex.backpack_galore.item.QuartzBackpackItem;
import net.lorvadex.backpack_galore.item.RedstoneBackpackItem;
import net.lorvadex.backpack_galore.item.StoneBackpackItem;
import net.lorvadex.backpack_galore.item.inventory.CopperBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.DiamondBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.EmeraldBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.GoldBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.IronBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.LapisLazuliBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.LeatherBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.NetheriteBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.QuartzBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.RedstoneBackpackInventoryCapability;
import net.lorvadex.backpack_galore.item.inventory.StoneBackpackInventoryCapability;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class SimpleBackpacksGaloreModItems {
	/**
	 * Entries added here become real items only after the register fires its registration event;
	 * before that, get() on the holders below fails.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("simple_backpacks_galore");
	/**
	 * Each call pairs a registry name with a constructor reference; the returned DeferredItem
	 * resolves lazily to the registered instance.
	 */
	public static final DeferredItem<Item> LEATHER_BACKPACK = REGISTRY.register("leather_backpack", LeatherBackpackItem::new);
	/**
	 * This is the only registered item without an inventory capability below.
	 */
	public static final DeferredItem<Item> BACKPACK_UPGRADE_TRIM = REGISTRY.register("backpack_upgrade_trim", BackpackUpgradeTrimItem::new);
	public static final DeferredItem<Item> STONE_BACKPACK = REGISTRY.register("stone_backpack", StoneBackpackItem::new);
	public static final DeferredItem<Item> COPPER_BACKPACK = REGISTRY.register("copper_backpack", CopperBackpackItem::new);
	public static final DeferredItem<Item> IRON_BACKPACK = REGISTRY.register("iron_backpack", IronBackpackItem::new);
	public static final DeferredItem<Item> GOLD_BACKPACK = REGISTRY.register("gold_backpack", GoldBackpackItem::new);
	public static final DeferredItem<Item> REDSTONE_BACKPACK = REGISTRY.register("redstone_backpack", RedstoneBackpackItem::new);
	public static final DeferredItem<Item> QUARTZ_BACKPACK = REGISTRY.register("quartz_backpack", QuartzBackpackItem::new);
	public static final DeferredItem<Item> LAPIS_LAZULI_BACKPACK = REGISTRY.register("lapis_lazuli_backpack", LapisLazuliBackpackItem::new);
	public static final DeferredItem<Item> EMERALD_BACKPACK = REGISTRY.register("emerald_backpack", EmeraldBackpackItem::new);
	public static final DeferredItem<Item> DIAMOND_BACKPACK = REGISTRY.register("diamond_backpack", DiamondBackpackItem::new);
	public static final DeferredItem<Item> NETHERITE_BACKPACK = REGISTRY.register("netherite_backpack", NetheriteBackpackItem::new);

	/**
	 * Capability registration happens after item registration, so calling get() on each
	 * DeferredItem here is valid.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The provider runs on every capability lookup and wraps the looked-up stack in a new
		// handler, so the handler holds no state of its own between lookups; the context argument
		// is unused.
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new LeatherBackpackInventoryCapability(itemstack), LEATHER_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new StoneBackpackInventoryCapability(itemstack), STONE_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new CopperBackpackInventoryCapability(itemstack), COPPER_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new IronBackpackInventoryCapability(itemstack), IRON_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new GoldBackpackInventoryCapability(itemstack), GOLD_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new RedstoneBackpackInventoryCapability(itemstack), REDSTONE_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new QuartzBackpackInventoryCapability(itemstack), QUARTZ_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new LapisLazuliBackpackInventoryCapability(itemstack), LAPIS_LAZULI_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new EmeraldBackpackInventoryCapability(itemstack), EMERALD_BACKPACK.get());
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new DiamondBackpackInventoryCapability(itemstack), DIAMOND_BACKPACK.get());
		// Items left out of this list return no item handler when queried.
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemstack, ctx) -> new NetheriteBackpackInventoryCapability(itemstack), NETHERITE_BACKPACK.get());
	}
}
