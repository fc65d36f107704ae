/*
 * Sets off a large burst centred on the caster with no mana or cooldown check of its own. It plays
 * a loud, low explosion sound and a particle cloud one block above the caster, and draws a ring of
 * flames 16 blocks out. Every entity found nearby with the capability gets screen shaking. Each
 * target that passes the shared exclusions and guild rule then takes heavy magic damage, is
 * ignited and is thrown outward and up.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FireSanctuaryExplosionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// the closing blast of Fire Sanctuary: the mana and the cooldown were taken by the cast, so this only burns everything within 16 blocks of the caster
		final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
		// Volume 4 and pitch 0.5 in both branches, played at the caster's own block rather than at
		// the raised center.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 4, (float) 0.5);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 4, (float) 0.5, false);
			}
		}
		if (world instanceof ServerLevel _level) {
			// 30 particles with spread 4, 2, 4 around the point one block above the caster.
			_level.m_8767_(ParticleTypes.f_123813_, _center.f_82479_, _center.f_82480_, _center.f_82481_, 30, 4, 2, 4, 0);
			// 48 steps of PI/24 make one full turn, so the flames form a ring of radius 16 around
			// the caster, half a block up, with points about 2.1 blocks apart.
			for (int index0 = 0; index0 < 48; index0++) {
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_() + Math.sin(index0 * Math.PI / 24) * 16, entity.m_20186_() + 0.5, entity.m_20189_() + Math.cos(index0 * Math.PI / 24) * 16, 5, 0.3, 1, 0.3, 0.05);
			}
		}
		// The search is a cube of half-side 16 around the center, so entities near its corners, up
		// to about 27.7 blocks away, are found as well, beyond the 16-block ring.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			{
				// Every found entity that has the capability, the caster and guild mates included,
				// gets shaking_on = 10 and is synced before the filter below is applied.
				double _setval = 10;
				entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shaking_on = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			// Same exclusions and guild rule as the other fire skills in this package; the
			// caster's guild_name is read again for each entity.
			if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
					&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
					&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
					&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))
					&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
							|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
							|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
									.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
				// Damage is ceil(2 * Intelligence + 0.7 * level) + 40; Intelligence 10 and level
				// 10 give ceil(20 + 7) + 40 = 67.
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity, entity),
						(float) (Math.ceil(2 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
								+ 0.7 * entity.getPersistentData().m_128459_("level")) + 40));
				// In the throw that follows, the horizontal part is 0.2 of the offset from the
				// caster, so a target 10 blocks away is pushed 2.0 outward and 1 upward.
				entityiterator.m_20254_(10);
				// thrown away from the caster and up
				entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) * 0.2, 1, (entityiterator.m_20189_() - entity.m_20189_()) * 0.2));
			}
		}
	}
}
