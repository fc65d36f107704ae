/*
 * Dashes the caster forward along the x and z of its look, damaging and pushing what lies on the
 * path. It runs only while the caster's transformation flag is set; otherwise a player just gets a
 * message. The cooldown is written first, then a sound plays. The path is then walked step by
 * step, with particles, a hit search and damage at each step. At the end the caster is moved to
 * the last free step. A hit list shared by all steps keeps one strike per target across
 * overlapping search boxes.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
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

public class BeastDashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double pX = 0;
		double pZ = 0;
		List<Entity> hit = new ArrayList<>();
		// The cooldown key is "cooldown" plus skill + 1 formatted as a whole number, so skill 2
		// writes 200 under "cooldown3" in the skill_slots item's tag.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).transformation) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 200);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.warning")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.warning")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// pX and pZ hold the last free position: they start at the caster and end as the
			// landing point, while Y stays at the caster's own height throughout.
			pX = entity.m_20185_();
			pZ = entity.m_20189_();
			// up to 20 steps of half a block along the look, stopped by the first solid block; everything passed through is struck once and thrown aside
			for (int index0 = 0; index0 < 20; index0++) {
				// The cell tested is the next step's block one above the caster's Y, so a wall at
				// that height ends the dash even where the floor ahead is open. Each step adds
				// half the look's x and z, so a look of (1, 0, 0) covers 20 × 0.5 = 10 blocks in a
				// full run, and a steeper look with smaller x and z covers less.
				if (!world.m_46859_(BlockPos.m_274561_(pX + entity.m_20154_().f_82479_ * 0.5, entity.m_20186_() + 1, pZ + entity.m_20154_().f_82481_ * 0.5)))
					break;
				pX = pX + entity.m_20154_().f_82479_ * 0.5;
				pZ = pZ + entity.m_20154_().f_82481_ * 0.5;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.DIRT.get()), pX, entity.m_20186_() + 0.2, pZ, 2, 0.2, 0.1, 0.2, 0.1);
				final Vec3 _center = new Vec3(pX, entity.m_20186_() + 1, pZ);
				// The search cube reaches 1.2 on each side of a point one block above the step, so
				// half-block steps overlap heavily; results are sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A target is skipped if it is the caster or already in hit, or is an item or
					// experience orb. It is also skipped if either side of a TamableAnimal
					// m_21830_ check matches, or if it is a creative or spectator server player.
					// When the caster's guild_name is neither "NONE" nor empty, a holder of the
					// same guild_name is skipped too. A target without the capability is compared
					// against a fresh PlayerVariables.
					if (entityiterator != entity && !hit.contains(entityiterator) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
							&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
							&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
									|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
									|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
											.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
						// Adding before damaging keeps this target out of every later step's box.
						hit.add(entityiterator);
						// Damage is ceil(0.6 × Strength + 0.3 × Agility + 0.7 × level) + 5, with
						// level read from persistent data; Strength 10, Agility 10 and level 5
						// give ceil(12.5) + 5 = 18.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
								(float) (Math.ceil(0.6 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
										+ 0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility
										+ 0.7 * entity.getPersistentData().m_128459_("level")) + 5));
						// The push is the caster's look scaled by 1.2 with a fixed 0.5 upward; a
						// look along +X gives (1.2, 0.5, 0).
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.2, 0.5, entity.m_20154_().f_82481_ * 1.2));
					}
				}
			}
			{
				Entity _ent = entity;
				// The caster lands on the final free step; if the very first step was blocked, it
				// stays where it started. A server player is also given the move through f_8906_
				// with its current rotations.
				_ent.m_6021_(pX, entity.m_20186_(), pZ);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(pX, entity.m_20186_(), pZ, _ent.m_146908_(), _ent.m_146909_());
			}
		} else {
			// Without transformation nothing else happens: no cooldown, no sound, no movement, and
			// a player is told so from the server side only.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to transform first!"), true);
		}
	}
}
