/*
 * Casts a support aura that costs 60 mana. It deducts the mana, sets a cooldown of 300, draws a
 * particle ring and gives the caster and nearby guildmates the SOOTHING_BREEZE effect. Without
 * enough mana, a player gets an action-bar warning instead.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SoothingBreezeSkillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Ring angle in radians; it is advanced before each use, so the 20 puffs sit at π/10
		// through 2π and close the circle.
		double rep = 0;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 60) {
			{
				// Computed from the current mana, written only if the capability exists and then
				// synced. The cooldown key that follows is "cooldown" plus the skill index plus
				// one.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 60;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 300);
			// a ring of 20 puffs of radius 5 around the caster
			for (int index0 = 0; index0 < 20; index0++) {
				rep = rep + Math.PI / 10;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_() + Math.sin(rep) * 5, entity.m_20186_() + 0.5, entity.m_20189_() + Math.cos(rep) * 5, 2, 0.2, 0.2, 0.2, 0.02);
			}
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box spans 5 blocks on each axis from the caster's feet, so it holds the caster
			// itself and reaches beyond the radius-5 ring at its corners. Entries come sorted
			// nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// A non-living entity that passes the check still gets particles but no effect,
			// because the effect is applied only to a LivingEntity, for 200 ticks at amplifier 0.
			for (Entity entityiterator : _entfound) {
				// The caster always gets the breeze; others only when they share the caster's guild and that guild is neither "NONE" nor "".
				if ((!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
						&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
						&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
								.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
						|| entityiterator == entity) {
					// While it lasts, SoothingBreezeOnEffectActiveTickProcedure clears paralysis, bleeding and slowness every tick.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.SOOTHING_BREEZE.get(), 200, 0, false, true));
					// Eight particles spread over half the recipient's width and height, centred
					// at mid-height.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 8, (entityiterator.m_20205_() / 2),
								(entityiterator.m_20206_() / 2), (entityiterator.m_20205_() / 2), 0.05);
				}
			}
		} else {
			// Reached only below 60 mana, and only players are told.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
