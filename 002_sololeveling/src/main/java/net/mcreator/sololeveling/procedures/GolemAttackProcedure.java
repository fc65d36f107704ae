/*
 * Performs a short-range slam with no mana cost, cooldown or guild rule. It plays a punch sound at
 * the caster (volume 1, pitch 0.7) and picks a point 1.5 out along the x and z parts of m_20154_
 * and 1 above the caster. Small stone particles mark the point. Every qualifying entity in a cube
 * reaching 1.5 from it is damaged, then passed to m_20256_ with a vector from the look parts.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GolemAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.NEUTRAL, 1, (float) 0.7);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("solo_leveling:punch")), SoundSource.NEUTRAL, 1, (float) 0.7, false);
			}
		}
		{
			// With look parts (1, 0), the center is 1.5 ahead. The box reaches 1.5 back from
			// there, so it starts at the caster's own x.
			final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5, entity.m_20186_() + 1, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SMALL_STONE.get()), _center.f_82479_, _center.f_82480_, _center.f_82481_, 15, 1, 0.5, 1, 0.1);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only the caster, items, orbs, m_21830_ pets in either direction, and creative or
				// spectator server players are skipped. Each found entity is visited once, so it
				// is struck at most once per call.
				if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
						&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
						&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
						&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))) {
					// The source names no attacker entity. Damage is ceil(0.5 × level) + 4 from
					// the caster's persistent data; level 5 gives ceil(2.5) + 4 = 7.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
							(float) (Math.ceil(0.5 * entity.getPersistentData().m_128459_("level")) + 4));
					// The look parts are used unscaled here, with a fixed upward part of 0.4, so
					// parts (1, 0) give (1, 0.4, 0).
					entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1, 0.4, entity.m_20154_().f_82481_ * 1));
				}
			}
		}
	}
}
