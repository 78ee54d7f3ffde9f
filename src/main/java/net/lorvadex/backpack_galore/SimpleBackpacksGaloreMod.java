package net.lorvadex.backpack_galore;

import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModItems;
import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModMenus;
import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModTabs;
import net.lorvadex.backpack_galore.network.MenuStateUpdateMessage;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * The loader constructs this class with the mod bus. The registers make nothing until they are on
 * that bus, where the registration events are posted.
 */
@Mod("simple_backpacks_galore")
public class SimpleBackpacksGaloreMod {
	public static final String MODID = "simple_backpacks_galore";

	public SimpleBackpacksGaloreMod(IEventBus modEventBus) {
		SimpleBackpacksGaloreModItems.REGISTRY.register(modEventBus);
		SimpleBackpacksGaloreModMenus.REGISTRY.register(modEventBus);
		SimpleBackpacksGaloreModTabs.REGISTRY.register(modEventBus);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, SimpleBackpacksGaloreMod::registerNetworking);
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Menu state goes both ways: from the server to its player's client, and back.
		event.registrar("1").playBidirectional(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
