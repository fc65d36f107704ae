/*
 * Handles a skill key press. It reads the skill name stored for the current SkillSlotId and, only
 * when cool_down is 0, restarts a 20-tick cooldown. If the name matches a skill whose mana cost is
 * covered, it pays the cost and applies that skill. Costs are stealth 200, fireball 100, lighting
 * 130, dash 30, dragon scream 300, stun 150 and heal 150. UpdateTickProcedure lowers cool_down by
 * 1 per tick, so the next press is accepted 20 ticks later. Area skills aim with a block ray cast
 * from the caster's eye along its view direction.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UseSkillOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String skill_used = "";
		// The key is "skill" concatenated with SkillSlotId, looked up as a string in the compound
		// from skills.m_41784_(); the stored string is matched against the skill names below.
		skill_used = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skills
				.m_41784_().m_128461_("skill" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).SkillSlotId);
		// The cooldown is set before the name and mana checks, so a press with an unknown skill or
		// too little mana still costs 20 ticks. The test is exact equality with 0, which relies on
		// UpdateTickProcedure keeping cool_down whole.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cool_down == 0) {
			{
				double _setval = 20;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cool_down = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// These are separate ifs rather than else-if, but skill_used holds a single value, so
			// at most one branch matches.
			if (skill_used.equals("stealth")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 200) {
				{
					// Rounding after paying drops any fraction left by the 0.1-per-tick regen:
					// 250.3 − 200 = 50.3 becomes 50.
					double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 200);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Stealth applies f_19609_ for 300 ticks at amplifier 1 with both boolean flags
				// false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 300, 1, (false), (false)));
			}
			if (skill_used.equals("fireball")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 100) {
				{
					double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 100);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				FireBallProcedure.execute(world, entity);
			}
			if (skill_used.equals("lighting")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 130) {
				{
					double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 130);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				LightingAttackProcedure.execute(world, entity);
			}
			if (skill_used.equals("dash")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 30) {
				{
					double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 30);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The vector passed to m_20256_ takes x and z from m_6350_'s components and uses a
				// fixed y of 1.
				entity.m_20256_(new Vec3(entity.m_6350_().m_122429_(), 1, entity.m_6350_().m_122431_()));
			}
			if (skill_used.equals("dragon scream")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 300) {
				{
					double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 300);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is the caster's position inflated by 15 on every side, a 30-block
					// cube, sorted nearest first by m_20238_ to that centre. The caster is in the
					// list but is acted on only if it is a Mob.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Each Mob's m_21573_ receives m_26519_ with the block coordinates hit by
						// a 10-block ray from the caster's eye, plus 1 as the last argument. The
						// ray is cast once per coordinate with identical inputs, so all three come
						// from the same hit.
						if (entityiterator instanceof Mob _entity)
							_entity.m_21573_().m_26519_(
									entity.f_19853_
											.m_45547_(
													new ClipContext(entity.m_20299_(1),
															entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(10)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123341_(),
									entity.f_19853_
											.m_45547_(
													new ClipContext(entity.m_20299_(1),
															entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(10)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123342_(),
									entity.f_19853_
											.m_45547_(
													new ClipContext(entity.m_20299_(1),
															entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(10)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123343_(),
									1);
					}
				}
			}
			if (skill_used.equals("stun")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 150) {
				{
					double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 150);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The centre uses the integer block coordinates of a 3-block ray hit, so the
					// box sits on that block's corner rather than its middle. Inflating by 2.5
					// makes a 5-block cube.
					final Vec3 _center = new Vec3(
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(3)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_(),
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(3)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123342_(),
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(3)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123343_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The caster is skipped explicitly because it can stand inside the box;
						// every other living entity there gets f_19597_ for 200 ticks at amplifier
						// 3.
						if (entityiterator != entity && entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 3, (false), (false)));
					}
				}
			}
			if (skill_used.equals("heal")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 150) {
				{
					double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 150);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The caster first gets m_21153_ set to its own m_21223_ plus 2.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 2);
				{
					final Vec3 _center = new Vec3(
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(3)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123341_(),
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(3)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123342_(),
							entity.f_19853_
									.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(3)),
											ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123343_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Skipping the caster here keeps it from receiving the +2 twice when it
						// stands near the aimed point; each other living entity in the box gets
						// the same +2.
						if (entityiterator != entity && entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 2);
					}
				}
			}
		}
	}
}
