package net.lorvadex.backpack_galore.network;

import net.lorvadex.backpack_galore.SimpleBackpacksGaloreMod;
import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModMenus;
import net.lorvadex.backpack_galore.init.SimpleBackpacksGaloreModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * One GUI element's state, sent by MenuAccessor.sendMenuStateUpdate to the other side of the open
 * menu.
 */
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(SimpleBackpacksGaloreMod.MODID, "menu_state_update"));
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of(MenuStateUpdateMessage::write, MenuStateUpdateMessage::read);

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	/**
	 * A tag before the state says how to read it back, so it arrives with its type: 0 a String, 1
	 * a boolean, 2 an int, 3 any other number, as a double.
	 */
	private static void write(RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		if (message.elementState instanceof String string) {
			buffer.writeInt(0);
			buffer.writeUtf(string);
		} else if (message.elementState instanceof Boolean bool) {
			buffer.writeInt(1);
			buffer.writeBoolean(bool);
		} else if (message.elementState instanceof Integer integer) {
			buffer.writeInt(2);
			buffer.writeInt(integer);
		} else if (message.elementState instanceof Number number) {
			buffer.writeInt(3);
			buffer.writeDouble(number.doubleValue());
		} else {
			throw new IllegalArgumentException("Cannot send menu state " + message.elementState);
		}
	}

	private static MenuStateUpdateMessage read(RegistryFriendlyByteBuf buffer) {
		int elementType = buffer.readInt();
		String name = buffer.readUtf();
		Object elementState = switch (buffer.readInt()) {
			case 0 -> buffer.readUtf();
			case 1 -> buffer.readBoolean();
			case 2 -> buffer.readInt();
			default -> buffer.readDouble();
		};
		return new MenuStateUpdateMessage(elementType, name, elementState);
	}

	/**
	 * Puts the state into the receiving player's open menu under the same "type:name" key that
	 * sendMenuStateUpdate uses; on the client the open screen is told as well.
	 */
	public static void handleData(MenuStateUpdateMessage message, IPayloadContext context) {
		Player player = context.player();
		if (player.containerMenu instanceof SimpleBackpacksGaloreModMenus.MenuAccessor menu) {
			menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			if (player.level().isClientSide() && Minecraft.getInstance().screen instanceof SimpleBackpacksGaloreModScreens.ScreenAccessor accessor)
				accessor.updateMenuState(message.elementType, message.name, message.elementState);
		}
	}
}
