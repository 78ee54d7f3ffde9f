/*
 * Declares a deferred register for creative-mode tabs and adds one tab that lists the upgrade trim
 * and all eleven backpack items. The tab builder, its icon and its item list are all suppliers or
 * lambdas. Item holders are therefore only resolved when the tab is built or shown, after item
 * registration has filled them.
 */
package net.lorvadex.backpack_galore.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SimpleBackpacksGaloreModTabs {
	/**
	 * The register's namespace combines with the path below to give the tab the id
	 * simple_backpacks_galore:simple_backpacks_galore.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "simple_backpacks_galore");
	/**
	 * The title is a translation key, so its text comes from the language files. The icon is
	 * rebuilt from the leather backpack holder each time the supplier is called.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SIMPLE_BACKPACKS_GALORE = REGISTRY.register("simple_backpacks_galore", () -> CreativeModeTab.builder().title(Component.translatable("item_group.simple_backpacks_galore.simple_backpacks_galore")).icon(() -> new ItemStack(SimpleBackpacksGaloreModItems.LEATHER_BACKPACK.get())).displayItems((parameters, tabData) -> {
		// Items appear in the tab in the order they are accepted: the trim first, then the
		// backpacks from leather up to netherite.
		tabData.accept(SimpleBackpacksGaloreModItems.BACKPACK_UPGRADE_TRIM.get());
		tabData.accept(SimpleBackpacksGaloreModItems.LEATHER_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.STONE_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.COPPER_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.IRON_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.GOLD_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.REDSTONE_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.QUARTZ_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.LAPIS_LAZULI_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.EMERALD_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.DIAMOND_BACKPACK.get());
		tabData.accept(SimpleBackpacksGaloreModItems.NETHERITE_BACKPACK.get());
	}).build());
}
