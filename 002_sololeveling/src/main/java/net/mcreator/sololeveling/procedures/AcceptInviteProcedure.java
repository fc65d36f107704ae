/*
 * Accepts a pending guild invitation. The invited guild name becomes the entity's guild_name, and
 * the entity's m_20149_ string is appended to that guild's entry in the world-wide guilds tag. The
 * invitation is then cleared, and a ServerPlayer is shown the GuildGUI menu at the given position.
 */
package net.mcreator.sololeveling.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.GuildGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class AcceptInviteProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String guild_name = "";
		{
			// invited_to_guild is read here and again as the key into the guilds tag. Clearing it
			// must therefore stay after both uses, or the entry would be written under the cleared
			// value.
			String _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).invited_to_guild);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guild_name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		(SoloLevelingModVariables.MapVariables.get(world).guilds).m_41784_().m_128359_(
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).invited_to_guild),
				((SoloLevelingModVariables.MapVariables.get(world).guilds).m_41784_().m_128461_(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).invited_to_guild)) + ", "
						+ (entity.m_20149_()));
		// The entry written just above is its old value plus a comma, a space and the id, so a
		// list A, B becomes A, B, id. syncData then pushes the changed world data.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		{
			// The local guild_name is never reassigned, so invited_to_guild is reset to the value
			// that local was declared with.
			String _setval = guild_name;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invited_to_guild = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only a ServerPlayer gets the menu. The position built from x, y, z is passed to
		// openScreen and is also written into the buffer handed to GuildGUIMenu.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("GuildGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new GuildGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
