/*
 * Picks the invitee by searching players in a 10-block box, dropping the inviter, and keeping
 * those NotInGuildProcedure accepts. It then stores the inviter's guild name in the invitee's
 * invited_to_guild and syncs it. The inviter is told the invitee's name, and the invitation screen
 * is opened only for a server player. With no candidate, the inviter gets a message and no data
 * changes.
 */
package net.mcreator.sololeveling.procedures;

import io.netty.buffer.Unpooled;

import java.util.Comparator;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.GuildInviteMenu;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * The guild owner's invite button: the nearest other player within 10 blocks who is in no guild
 * is invited to the owner's guild and gets the invitation screen.
 */
public class InviteToGuildProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity invited = null;
		final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
		// Sorting by squared distance and taking the first element picks the closest candidate.
		// The stream yields null when none is left after filtering.
		invited = (Entity) world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(10), e -> e != entity && NotInGuildProcedure.execute(e)).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).findFirst().orElse(null);
		if (invited == null) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("No player without a guild nearby"), true);
			return;
		}
		{
			// The guild name is read before the lambda. _invited is a final copy because invited
			// is reassigned above and so cannot be captured.
			String _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name;
			final Entity _invited = invited;
			invited.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.invited_to_guild = _setval;
				capability.syncPlayerVariables(_invited);
			});
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Invited " + invited.m_5446_().getString()), true);
		// Only a server player can have a screen opened. The invitee's block position goes both to
		// the menu buffer and to the client with the open request.
		if (invited instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(invited.m_20185_(), invited.m_20186_(), invited.m_20189_());
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("GuildInvite");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each created menu gets a new buffer holding only the invitee's block
					// position.
					return new GuildInviteMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
