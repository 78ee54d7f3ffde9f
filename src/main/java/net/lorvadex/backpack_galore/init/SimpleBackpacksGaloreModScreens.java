/*
 * On the physical client, binds each of the eleven backpack menu types to the constructor of its
 * screen class when NeoForge fires RegisterMenuScreensEvent. When the client is told to open a
 * menu of one of these types, it builds the paired screen. The event handler and the nested
 * callback interface share no state. ScreenAccessor only declares a contract for pushing element
 * state into a screen.
 */
package net.lorvadex.backpack_galore.init;

import net.lorvadex.backpack_galore.client.gui.CopperBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.DiamondBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.EmeraldBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.GoldBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.IronBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.LapisLazuliBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.LeatherBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.NetheriteBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.QuartzBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.RedstoneBackpackGuiScreen;
import net.lorvadex.backpack_galore.client.gui.StoneBackpackGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Restricted to the client side because the screen classes exist only there, and loading them on a
 * dedicated server would fail.
 */
@EventBusSubscriber(Dist.CLIENT)
public class SimpleBackpacksGaloreModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The menu holders are resolved with get() inside the handler rather than in a static
		// field. The menu registry is filled by the time this event fires, and an unbound
		// DeferredHolder throws on get().
		event.register(SimpleBackpacksGaloreModMenus.LEATHER_BACKPACK_GUI.get(), LeatherBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.STONE_BACKPACK_GUI.get(), StoneBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.COPPER_BACKPACK_GUI.get(), CopperBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.IRON_BACKPACK_GUI.get(), IronBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.GOLD_BACKPACK_GUI.get(), GoldBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.REDSTONE_BACKPACK_GUI.get(), RedstoneBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.QUARTZ_BACKPACK_GUI.get(), QuartzBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.LAPIS_LAZULI_BACKPACK_GUI.get(), LapisLazuliBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.EMERALD_BACKPACK_GUI.get(), EmeraldBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.DIAMOND_BACKPACK_GUI.get(), DiamondBackpackGuiScreen::new);
		event.register(SimpleBackpacksGaloreModMenus.NETHERITE_BACKPACK_GUI.get(), NetheriteBackpackGuiScreen::new);
	}

	/**
	 * The element type is a bare int and the state is an untyped Object. Any implementer must
	 * agree with its callers on their meaning and cast the state itself.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
