/*
 * Registers eleven backpack menu types and defines MenuAccessor, the contract backpack menus use
 * to share named UI state between client and server. Each type is built with
 * IMenuTypeExtension.create, whose factory also receives the extra data buffer written when the
 * menu is opened. A menu implementing MenuAccessor keeps a map from "elementType:name" to a value.
 * sendMenuStateUpdate writes to that map and then sends the same triple to the other side, and
 * getMenuState reads it back with a fallback.
 */
package net.lorvadex.backpack_galore.init;

import java.util.Map;

import net.lorvadex.backpack_galore.network.MenuStateUpdateMessage;
import net.lorvadex.backpack_galore.world.inventory.CopperBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.DiamondBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.EmeraldBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.GoldBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.IronBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.LapisLazuliBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.LeatherBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.NetheriteBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.QuartzBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.RedstoneBackpackGuiMenu;
import net.lorvadex.backpack_galore.world.inventory.StoneBackpackGuiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SimpleBackpacksGaloreModMenus {
	/**
	 * Menu types registered here exist only after the register's registration event has fired.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "simple_backpacks_galore");
	/**
	 * The factory receives a window id, the player inventory and the open-time buffer, so a menu's
	 * client copy is rebuilt from data the server wrote.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<LeatherBackpackGuiMenu>> LEATHER_BACKPACK_GUI = REGISTRY.register("leather_backpack_gui", () -> IMenuTypeExtension.create(LeatherBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StoneBackpackGuiMenu>> STONE_BACKPACK_GUI = REGISTRY.register("stone_backpack_gui", () -> IMenuTypeExtension.create(StoneBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CopperBackpackGuiMenu>> COPPER_BACKPACK_GUI = REGISTRY.register("copper_backpack_gui", () -> IMenuTypeExtension.create(CopperBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<IronBackpackGuiMenu>> IRON_BACKPACK_GUI = REGISTRY.register("iron_backpack_gui", () -> IMenuTypeExtension.create(IronBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GoldBackpackGuiMenu>> GOLD_BACKPACK_GUI = REGISTRY.register("gold_backpack_gui", () -> IMenuTypeExtension.create(GoldBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RedstoneBackpackGuiMenu>> REDSTONE_BACKPACK_GUI = REGISTRY.register("redstone_backpack_gui", () -> IMenuTypeExtension.create(RedstoneBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<QuartzBackpackGuiMenu>> QUARTZ_BACKPACK_GUI = REGISTRY.register("quartz_backpack_gui", () -> IMenuTypeExtension.create(QuartzBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LapisLazuliBackpackGuiMenu>> LAPIS_LAZULI_BACKPACK_GUI = REGISTRY.register("lapis_lazuli_backpack_gui", () -> IMenuTypeExtension.create(LapisLazuliBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EmeraldBackpackGuiMenu>> EMERALD_BACKPACK_GUI = REGISTRY.register("emerald_backpack_gui", () -> IMenuTypeExtension.create(EmeraldBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DiamondBackpackGuiMenu>> DIAMOND_BACKPACK_GUI = REGISTRY.register("diamond_backpack_gui", () -> IMenuTypeExtension.create(DiamondBackpackGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<NetheriteBackpackGuiMenu>> NETHERITE_BACKPACK_GUI = REGISTRY.register("netherite_backpack_gui", () -> IMenuTypeExtension.create(NetheriteBackpackGuiMenu::new));

	public interface MenuAccessor {
		/**
		 * Keys take the form elementType + ":" + name; for example, type 2 with name "mode" is
		 * stored as "2:mode".
		 */
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * The value is stored locally first, so getMenuState on this side returns it at once. On
		 * the server it is then sent to that player's client. On the client it is optionally
		 * pushed into the open screen and then sent to the server.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				// The open screen is updated only when it implements ScreenAccessor and the caller
				// asked for it with needClientUpdate.
				if (Minecraft.getInstance().screen instanceof SimpleBackpacksGaloreModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Builds the same "type:name" key as sendMenuStateUpdate; if nothing is stored under it,
		 * defaultState is returned.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultState) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultState);
			} catch (ClassCastException e) {
				return defaultState;
			}
		}
	}
}
