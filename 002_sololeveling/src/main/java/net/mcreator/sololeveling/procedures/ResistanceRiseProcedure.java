/*
 * Spends 100 mana to activate a resistance skill. It lowers mana by 100, writes 400 into the
 * skill_slots tag under "cooldown" plus skill + 1 (skill 2 gives "cooldown3"), sets
 * bonus_resistance_timer to 240 and sets bonus_resistance from Intelligence, calling
 * syncPlayerVariables after each of those three variable writes. It then plays the resistance_rise
 * animation: locally when world.m_5776_() is true, otherwise by packet to each qualifying
 * connection. Finally it spawns particles and plays an explode sound. Below 100 mana it does
 * nothing.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ResistanceRiseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		// Mana of exactly 100 passes and leaves 0. Without the capability, the check reads a
		// freshly built PlayerVariables and the ifPresent writes below are skipped.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 100) {
			{
				// Mana is read again right before the write, so 150 becomes 50.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 100;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							((SoloLevelingModVariables.PlayerVariables) capability).mana = _setval;
							((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
							"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
							400);
			{
				// The timer is overwritten with 240 whatever value it held before.
				double _setval = 240;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							((SoloLevelingModVariables.PlayerVariables) capability).bonus_resistance_timer = _setval;
							((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
			{
				// Intelligence 40 gives 0.85 * 40 = 34, and this replaces any earlier
				// bonus_resistance rather than adding to it.
				double _setval = 0.85 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).ifPresent(capability -> {
							((SoloLevelingModVariables.PlayerVariables) capability).bonus_resistance = _setval;
							((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
			if (world.m_5776_()) {
				// The cast assumes the entity is a Player on this side; any other entity type
				// throws ClassCastException.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "resistance_rise", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				// The list comes from the server through m_7654_, m_129919_ and m_184193_, and the
				// loop holds the list's monitor while iterating.
				List<Connection> connections = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						// Only connections passing both checks get the message, which carries the
						// animation name and the entity's m_19879_ id.
						if (!(connection.m_129537_()) && connection.m_129536_())
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("resistance_rise"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Particles are spawned only through a ServerLevel, 1.6 above entity.m_20186_().
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123751_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 20, 0.2, 0.3, 0.2, 0.7);
			if (world instanceof Level _level) {
				// Both branches play entity.generic.explode with the same 0.5f and 0.1f arguments;
				// the server branch also passes a null player and a BlockPos built from the
				// entity's coordinates.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, 0.1f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5f, 0.1f,
							false);
				}
			}
		}
	}
}
