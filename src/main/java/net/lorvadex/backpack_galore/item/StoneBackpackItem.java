package net.lorvadex.backpack_galore.item;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.lorvadex.backpack_galore.world.inventory.StoneBackpackGuiMenu;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StoneBackpackItem extends Item {
	/**
	 * A backpack stacks to 1, as its contents live in the stack.
	 */
	public StoneBackpackItem() {
		super(new Item.Properties().stacksTo(1));
	}

	/**
	 * Opens the stone backpack menu on the server; the client opens its own when the server tells
	 * it to.
	 */
	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		if (entity instanceof ServerPlayer serverPlayer) {
			// The menu reads back the player's position, then the hand that holds the backpack.
			// The server's menu gets its own copy of this data; the client's comes with the open
			// request.
			Consumer<RegistryFriendlyByteBuf> extraData = buffer -> {
				buffer.writeBlockPos(entity.blockPosition());
				buffer.writeEnum(hand);
			};
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.translatable("item.simple_backpacks_galore.stone_backpack");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), world.registryAccess());
					extraData.accept(buffer);
					return new StoneBackpackGuiMenu(id, inventory, buffer);
				}
			}, extraData);
		}
		return InteractionResultHolder.success(entity.getItemInHand(hand));
	}
}
