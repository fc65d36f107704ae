// Stand-in for Forge's NetworkHooks: the spawn message of a modded entity, and opening a menu on the server and on the player's client (with the screen registered for its type), with the data the opener writes.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int nextContainerId = 1;

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, data -> data.m_130064_(pos));
	}

	/** The server builds its menu; the client builds its own from the menu's type and the data written, as the open-screen message carries it, and opens the screen registered for that type. */
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		int containerId = nextContainerId++;
		AbstractContainerMenu menu = provider.m_7208_(containerId, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = player.containerMenu = menu;
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
		extraData.accept(data);
		Minecraft client = player.f_8906_.f_9742_.client();
		if (client != null && menu.getType() != null && client.f_91074_ != null) {
			AbstractContainerMenu clientMenu = menu.getType().create(containerId, client.f_91074_.m_150109_(), data);
			client.f_91074_.f_36096_ = client.f_91074_.containerMenu = clientMenu;
			Screen screen = MenuScreens.create(clientMenu, client.f_91074_.m_150109_(), provider.m_5446_());
			if (screen != null)
				client.m_91152_(screen);
			else
				client.show("[menu] " + clientMenu.getClass().getSimpleName() + " opened");
		}
	}
}
