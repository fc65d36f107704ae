/*
 * Performs a ten-strike claw barrage that is available only while the caster's transformation flag
 * is set. It costs no mana, but it puts the skill slot on a 300 cooldown and then queues each
 * strike as delayed server work. Each strike reads the caster's position, look, Strength and
 * persistent "level" when it runs, and damages every eligible entity in a small box ahead. Without
 * the transformation, only a warning is sent.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BeastBarrageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double wait = 0;
		// The transformation flag is the only gate. The next statement stores 300 under "cooldown"
		// plus skill + 1, so skill 0 writes "cooldown1".
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).transformation) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 300);
			// ten claw strikes, one every 2 ticks, each in front of where the caster then stands and looks
			for (int index0 = 0; index0 < 10; index0++) {
				// Strikes land 2, 4, … 20 ticks after the cast.
				wait = wait + 2;
				// Copies the loop index into a final local, because the lambda cannot capture
				// index0 while it changes.
				final int _strike = index0;
				SoloLevelingMod.queueServerWork((int) wait, () -> {
					// The centre is 1.5 blocks ahead along the horizontal look and one block up,
					// closer than the human barrage's two blocks.
					final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
					// Even strikes swing the main hand and odd ones the off hand.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(_strike % 2 == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(_center.f_82479_, _center.f_82480_, _center.f_82481_), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(_center.f_82479_, _center.f_82480_, _center.f_82481_, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123766_, _center.f_82479_, _center.f_82480_, _center.f_82481_, 1, 0.3, 0.3, 0.3, 0);
					// The box grows 1.5 on each side of the centre, and every entity that passes
					// the filter is hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Skips the caster, items, experience orbs, pets tamed by the caster, the
						// caster's owner, creative or spectator players, and members of the
						// caster's guild unless that guild is "NONE" or empty.
						if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
								&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
								&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
								&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))
								&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
										|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
										|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
												.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
							// Each strike deals ceil(0.25 × Strength + 0.2 × level) + 2, so
							// Strength 20 and level 10 give ceil(7) + 2 = 9. The last strike
							// (index 9) then sets velocity to 1.5 times the horizontal look plus
							// 0.5 upward, and earlier strikes set a small nudge.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
									(float) (Math.ceil(0.25 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
											+ 0.2 * entity.getPersistentData().m_128459_("level")) + 2));
							// held in front of the caster until the last strike
							if (_strike == 9)
								entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, 0.5, entity.m_20154_().f_82481_ * 1.5));
							else
								entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.1, 0.1, entity.m_20154_().f_82481_ * 0.1));
						}
					}
				});
			}
		} else {
			// The warning goes only to a Player, and only when its level is not client-side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to transform first!"), true);
		}
	}
}
