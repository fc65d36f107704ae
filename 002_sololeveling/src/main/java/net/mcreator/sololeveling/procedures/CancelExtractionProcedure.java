/*
 * Spends mana to cancel one of the caster's shadows near where it is looking. With at least 50
 * mana, it plays the arise animation, shows particles at the block hit by a 5-block ray from the
 * eyes, sets the current skill's cooldown to 60 and takes 30 mana. It then scans entities around
 * that block, nearest first, and picks the first tamed ant, high orc, shadow soldier or ice bear
 * owned by the caster. That entity gets m_146870_, and the matching counter in player variables
 * drops by one. Mana and cooldown are spent even when no target is found.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class CancelExtractionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean target = false;
		Entity target_entity = null;
		// Below 50 mana nothing happens. At 50 or more only 30 is spent, so for example 50 mana
		// leaves 20.
		if (50 <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) {
			// When m_5776_ is true, the animation is set locally. The ServerLevel branch below
			// instead sends it to the clients.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) (entity), "arise", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Each connection passing the m_129537_ and m_129536_ checks gets an arise
				// animation message carrying the caster's id. The connection list is locked while
				// it is iterated.
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection c : connections) {
						if (!c.m_129537_() && c.m_129536_())
							SoloLevelingMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("arise"), entity.m_19879_(), true),
									c, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// particles at the block the entity looks at, up to 5 blocks away
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_,
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
							entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5.0D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123341_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
							entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5.0D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123342_(),
						entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f),
							entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5.0D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
								.m_82425_().m_123343_(),
						5, 0.4, 0.2, 0.4, 0.2);
			{
				// The key is "cooldown" plus skill + 1 formatted with "##". So skill 0 writes
				// cooldown1 and skill 2 writes cooldown3 in the skill_slots tag.
				double _setval = (double) 60;
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(("cooldown" + new DecimalFormat("##")
						.format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)),
						_setval);
			}
			{
				// This is read before ifPresent, so the lambda stores a fixed value. With no
				// capability, the result comes from a default object and is never stored.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 30;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This uses the same ray as the particles: from the eyes along the look vector scaled
			// to 5 blocks, stopping at block outlines and ignoring fluids. The hit block's
			// coordinates become the scan centre.
			Vec3 _center = new Vec3(
					entity.m_9236_().m_45547_(
							new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5.0D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123341_(),
					entity.m_9236_().m_45547_(
							new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5.0D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123342_(),
					entity.m_9236_().m_45547_(
							new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5.0D)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
							.m_82425_().m_123343_());
			// Every entity in the box that m_82400_(10.0) builds around _center is collected. The
			// list is then sorted ascending by m_20238_ to the centre, so the loop meets the
			// closest entities first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only these four shadow types can be cancelled. The player, other mobs, and
				// shadows that are untamed or owned by someone else are passed over.
				if ((entityiterator instanceof AntEntity || entityiterator instanceof HighOrcEntity || entityiterator instanceof ShadowSoliderEntity || entityiterator instanceof IceBearEntity)) {
					if (entityiterator instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.m_21824_() && entity.m_20148_().equals(_tamIsTame1.m_21805_())) {
						// Only the first match, the nearest tamed shadow owned by the caster, is
						// kept; later matches are ignored.
						if (!target) {
							target_entity = entityiterator;
							target = true;
						}
					}
				}
			}
			if (target) {
				// Each branch calls m_146870_ only when the target's level is not m_5776_. It then
				// decrements the counter the matching CanSummon check reads; for example,
				// ant_shadows 3 becomes 2.
				if (target_entity instanceof AntEntity) {
					if (!target_entity.m_9236_().m_5776_())
						target_entity.m_146870_();
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ant_shadows - 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ant_shadows = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// High orcs map to orcs_shadows, which CanSummonOrcProcedure tests for being above
				// zero.
				if (target_entity instanceof HighOrcEntity) {
					if (!target_entity.m_9236_().m_5776_())
						target_entity.m_146870_();
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).orcs_shadows - 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.orcs_shadows = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Ice bears map to ice_bears_arise, which CanSummonIceBearProcedure reads.
				if (target_entity instanceof IceBearEntity) {
					if (!target_entity.m_9236_().m_5776_())
						target_entity.m_146870_();
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).ice_bears_arise - 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ice_bears_arise = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Shadow soldiers map to soliders_in_shadow, which CanSummonArmyProcedure reads.
				if (target_entity instanceof ShadowSoliderEntity) {
					if (!target_entity.m_9236_().m_5776_())
						target_entity.m_146870_();
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).soliders_in_shadow - 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.soliders_in_shadow = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// With no matching shadow, the player gets a message, sent only where m_5776_ is
				// false. The mana and cooldown spent above stay spent.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("No Vailed Target!"), (true));
			}
		}
	}
}
