/*
 * Casts a healing skill when the caster has at least 40 mana. It spends 40 mana and stores a
 * cooldown of 150 in the skill_slots stack. It then walks every entity found near the caster. Each
 * found entity that is the caster, or shares the caster's guild, and is not an experience orb or
 * item entity gets 60 passes. Each pass requests a particle through AddParticleProcedure, adds 4
 * to living entities and clears four limb flags. Below 40 mana nothing happens.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AbsoluteHealProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		boolean target = false;
		// The mana test and the deduction each read the capability again. An entity without the
		// capability reads a new PlayerVariables instead, and ifPresent drops its deduction.
		if (40 <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana)) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana) - 40;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill_slots).m_41784_().m_128347_("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill) + 1), 150);
			{
				// The line above keys the cooldown as cooldown plus skill + 1 in whole digits, so
				// skill 2 writes 150 under cooldown3. The search below is centred on the caster's
				// own position.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Entities come from a box built on the centre with m_82400_(3.0) and are sorted
				// by m_20238_ against the centre, so the nearest are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted((Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.m_6084_()) {
						// Because && binds tighter than ||, this reads as follows: either the
						// caster's guild is neither NONE nor empty and equals the target's, or the
						// target is the caster. A caster with no guild therefore heals only
						// itself.
						if (!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name.equals("NONE"))
								&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name.equals(""))
								&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name
										.equals(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name))
								|| entityiterator == entity) {
							// Experience orbs and item entities are skipped even when they pass
							// the guild test.
							if (!(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
								// Sixty passes per target. Every pass both requests one particle
								// and repeats the heal and flag steps, so those effects run 60
								// times.
								for (int index0 = 0; index0 < 60; index0++) {
									// The random offsets span ±0.5/width around x and z and
									// ±1.5/height around mid-height, so width 0.6 gives ±0.83.
									// Positional arguments map to AddParticleProcedure's
									// parameters: alpha 170, green 255, grow 0.02 to 0.03, size
									// 0.4, timer 30, velocities within ±0.3, texture spark.
									AddParticleProcedure.execute(world, (entityiterator.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -1 / (entityiterator.m_20205_() / 0.5), 1 / (entityiterator.m_20205_() / 0.5))),
											(entityiterator.m_20186_() + (entityiterator.m_20206_() / 2) + Mth.m_216263_(RandomSource.m_216327_(), -1 / (entityiterator.m_20206_() / 1.5), 1 / (entityiterator.m_20206_() / 1.5))),
											(entityiterator.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -1 / (entityiterator.m_20205_() / 0.5), 1 / (entityiterator.m_20205_() / 0.5))), true, true, true, false,
											0, 0, 0, 170, 0, 255, Mth.m_216263_(RandomSource.m_216327_(), 0.02, 0.03), 0, 0, 0, 0.4, 30, Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3),
											Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), 0, "", "spark");
									// Each pass adds 4 to the m_21223_ reading and writes it back
									// through m_21153_, so a living target gets 60 steps, 240 in
									// total, per cast.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4));
									{
										// These four blocks clear and sync the limb flags on every
										// pass. Entities without the capability are left untouched
										// by ifPresent.
										boolean _setval = false;
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.left_arm = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										boolean _setval = false;
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.right_arm = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										boolean _setval = false;
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.left_leg = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										boolean _setval = false;
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.right_leg = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
