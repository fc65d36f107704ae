/*
 * Stomps the ground around an entity. An explosion sound plays, a ring of dirt particles is drawn
 * at its feet, and then each living entity nearby that passes the pet and guild checks is damaged
 * and flung. The sound works on either side. The particles go through a server level, so they
 * appear only when the call runs on the server. The hit grows with the stepper's Strength
 * capability plus its persistent "level" value, and the knockback points away from the stepper.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StepDamageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Angle in radians. It is advanced before each particle, so the first particle sits at 12
		// degrees and the thirtieth closes the circle at 360.
		double rep = 0;
		// On the server the sound is broadcast with no excluded player, so everyone nearby hears
		// it; on the client it is only played locally. Volume is 0.3 and pitch is 1.5.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.3, (float) 1.5);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.3, (float) 1.5, false);
			}
		}
		// 30 steps of 12 degrees draw a ring of radius 2 around the feet.
		for (int index0 = 0; index0 < 30; index0++) {
			rep = rep + 0.20943951023931953;
			// Sine drives x and cosine drives z, so at 90 degrees the particle sits 2 blocks along
			// +x from the feet and 0.2 above them.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.DIRT.get()), entity.m_20185_() + Math.sin(rep) * 2, entity.m_20186_() + 0.2, entity.m_20189_() + Math.cos(rep) * 2, 1, 0.1, 0.1, 0.1, 0.1);
		}
		final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box reaches 3 blocks each way, so its corners lie farther out than a 3-block radius.
		// Results come nearest first and include the stepper itself, which the check below drops.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		// Every target that passes takes the same hit: with Strength 20 and no stored "level" it
		// is ceil(6.0) + 5 = 11, since a missing "level" key reads as 0.
		for (Entity entityiterator : _entfound) {
			// Skips the stepping entity, non-living entities, pets and owners in either direction,
			// and members of its guild unless that guild is "NONE" or "".
			if (entityiterator != entity && entityiterator instanceof LivingEntity
					&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
					&& !(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTamed1.m_21830_(_tamOwn1))
					&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
							|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
							|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
									.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
				// Damage is ceil(0.3 * Strength + 0.5 * level) + 5: players add their Strength, mobs
				// their stored level.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
						(float) (Math.ceil(0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
								+ 0.5 * entity.getPersistentData().m_128459_("level")) + 5));
				// The target's velocity is replaced, not added to: it becomes 0.2 of the
				// horizontal offset from the stepper plus 0.5 upward. A target 2 blocks along x
				// and 1 along z gets (0.4, 0.5, 0.2), so targets farther out are thrown harder.
				entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) * 0.2, 0.5, (entityiterator.m_20189_() - entity.m_20189_()) * 0.2));
			}
		}
	}
}
