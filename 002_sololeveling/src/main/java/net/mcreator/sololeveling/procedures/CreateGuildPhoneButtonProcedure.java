/*
 * Registers a new guild from the phone's creation screen and then reopens the guild phone menu.
 * The typed guild name is the key prefix for the entries written to the guilds stack's tag in the
 * world's map variables. Those entries are a "_created" flag, the motto, six flag values copied
 * from the player's variables, and a zero score. The "_created" check at the start makes a
 * repeated name a no-op: there is no counter bump, no tag write and no screen. The player's own
 * guild name fields are set from the same text.
 */
package net.mcreator.sololeveling.procedures;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.PhoneGuildMenu;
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

public class CreateGuildPhoneButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		// guistate holds the screen's text fields under "textin:<field>" keys; every read below
		// turns a missing key into an empty string.
		if (entity == null || guistate == null)
			return;
		// Only proceeds when the guild tag has no true "<name>_created" entry. With no name typed
		// the key is just "_created", so only the first unnamed guild gets through.
		if (!SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128471_(
				(guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_created")) {
			// The shared id counter is bumped before it is used as the "id_<n>" key below, e.g. 3
			// becomes 4 and the name is then stored under "id_4".
			SoloLevelingModVariables.MapVariables.get(world).guild_last_id = (SoloLevelingModVariables.MapVariables.get(world).guild_last_id + 1);
			// Pushes the map variables so clients see the new counter value.
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			{
				String _setval = guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "";
				// Each of these two updates syncs the player's variables on its own, so the name
				// and the shown name reach the client in two separate syncs.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "";
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_name_show = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128359_(("id_" + SoloLevelingModVariables.MapVariables.get(world).guild_last_id),
					(guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : ""));
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
					.m_128379_((guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_created", true);
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128359_((guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_moto",
					(guistate.containsKey("textin:motive") ? (String) guistate.get("textin:motive") : ""));
			// The six flag entries copy the values the player currently holds. If the capability
			// is absent, a fresh PlayerVariables supplies its default values instead.
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128347_(
					(guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_flag_background",
					(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_background);
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128347_(
					(guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_flag_background_color",
					(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_background_color);
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128347_(
					(guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_flag_symbol", (entity
							.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
							.guild_flag_symbol);
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128347_(
					(guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_flag_symbol_color",
					(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
							.guild_flag_symbol_color);
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128347_(
					(guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_flag_front",
					(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_front);
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128347_(
					(guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_flag_front_color",
					(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
							.guild_flag_front_color);
			// The score starts at zero for every new guild.
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128347_((guistate.containsKey("textin:guild_name") ? (String) guistate.get("textin:guild_name") : "") + "_score",
					0);
			// Only a ServerPlayer gets the screen; other entities still get all the guild entries
			// written above.
			if (entity instanceof ServerPlayer _ent) {
				// The double coordinates become one block position, which is written into the
				// menu's buffer and also passed to openScreen for the client side.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("PhoneGuild");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu gets a fresh buffer that holds only that position.
						return new PhoneGuildMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
