/*
 * Performs a melee spin. A player with at least 30 mana, or an Igris or Chaen entity whatever its
 * mana, pays 30 mana, sets a cooldown of 100, plays a sweep sound and draws a ring of slash
 * particles. It then damages and throws every eligible living entity in a box around the caster's
 * waist. A player short of mana gets an action-bar warning instead.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.ChaenEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpinSlashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Ring angle in radians; it is advanced before each particle, so the first sits at 9
		// degrees and the last at 360.
		double rep = 0;
		// Players pay 30 mana; Igris and Chaen cast it without mana.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 30 || entity instanceof IgrisEntity
				|| entity instanceof ChaenEntity) {
			{
				// Subtracts 30 from the mana read, but the write runs only where the capability
				// exists, so nothing is written for an entity without it.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 30;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 100);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server sends the sweep sound to all nearby players; the client branch
					// plays it locally only.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// 40 steps of 9 degrees draw a full ring of radius 3 at waist height.
			for (int index0 = 0; index0 < 40; index0++) {
				rep = rep + 0.15707963267948966;
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SLASH_PARTICLE.get()), entity.m_20185_() + Math.sin(rep) * 3, entity.m_20186_() + 1, entity.m_20189_() + Math.cos(rep) * 3, 1, 0, 0, 0, 0);
			}
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
			// The box reaches 3.5 blocks on each axis from 1 block above the feet, a little past
			// the radius-3 ring and further at its corners. Every candidate in it is handled, not
			// only the nearest.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// For example, Strength 20 with no "level" tag gives ceil(8 + 0) + 5 = 13 damage. A
			// target 3 blocks east has its velocity replaced with (0.9, 0.3, 0), so targets
			// further away fly faster.
			for (Entity entityiterator : _entfound) {
				// Skips the caster, non-living entities, pets and owners in either direction, and
				// members of the caster's guild unless that guild is "NONE" or "".
				if (entityiterator != entity && entityiterator instanceof LivingEntity
						&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
						&& !(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTamed1.m_21830_(_tamOwn1))
						&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
								|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
								|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
										.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
					// Damage is ceil(0.4 * Strength + 0.7 * level) + 5: players add their Strength,
					// mobs their stored level.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
							(float) (Math.ceil(0.4 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
									+ 0.7 * entity.getPersistentData().m_128459_("level")) + 5));
					// Pushes the target away from the caster.
					entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) * 0.3, 0.3, (entityiterator.m_20189_() - entity.m_20189_()) * 0.3));
				}
			}
		} else {
			// Igris and Chaen always pass the check, so this warning reaches only players below 30
			// mana.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
