/*
 * Looks up a named skill in the "skills" file of the game directory, where each skill takes a
 * 24-line block. It then starts the skill from the caster's current look direction. The skill's
 * settings are copied into the caster's persistent data, the caster is launched, and a series of
 * delayed server tasks is queued. Each task runs the trajectory and particle procedures and
 * damages nearby entities that pass the filters. The cooldown is written to the caster's skill
 * slot item at cast time, not when the last step fires.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CastCustomSkillProcedure {
	/**
	 * Returns without doing anything when entity or skill is null. A skill name that matches no
	 * block also does nothing: no launch, no queued steps and no cooldown.
	 */
	public static void execute(LevelAccessor world, Entity entity, String skill) {
		if (entity == null || skill == null)
			return;
		String skill_name = "";
		double rep = 0;
		double particles = 0;
		double animation = 0;
		double trajectory = 0;
		double range = 0;
		double strength = 0;
		double inteli = 0;
		double agility = 0;
		double vitallity = 0;
		double sense = 0;
		double cooldown = 0;
		double effect = 0;
		double cost = 0;
		double speed = 0;
		double forward = 0;
		double jump = 0;
		double delay = 0;
		double repetition = 0;
		double repetition_delay = 0;
		double default_damage = 0;
		boolean found = false;
		skill_name = skill;
		rep = 1;
		// each skill occupies a block of 24 lines in the skills file
		for (int index0 = 0; index0 < ((int) (GetFileSizeProcedure.execute(GetGameDirectoryProcedure.execute(world), "skills") / 24)); index0++) {
			// The header line has its "Skill <n>: " prefix removed before the compare, with n
			// formatted with no decimals. For a header of "Skill 3: Fireball", the prefix goes
			// only when ReturnNumberProcedure yields 3 for that line, leaving "Fireball".
			if (skill.equals(GetLineProcedure.execute(rep, GetGameDirectoryProcedure.execute(world), "skills")
					.replaceAll("Skill " + new DecimalFormat("##").format(ReturnNumberProcedure.execute(GetLineProcedure.execute(rep, GetGameDirectoryProcedure.execute(world), "skills"))) + ": ", ""))) {
				found = true;
				// Fields sit at fixed offsets from the header. Offsets 1, 15, 20 and 23 are never
				// read.
				particles = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 2, GetGameDirectoryProcedure.execute(world), "skills"));
				animation = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 3, GetGameDirectoryProcedure.execute(world), "skills"));
				trajectory = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 4, GetGameDirectoryProcedure.execute(world), "skills"));
				range = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 5, GetGameDirectoryProcedure.execute(world), "skills"));
				strength = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 6, GetGameDirectoryProcedure.execute(world), "skills"));
				inteli = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 7, GetGameDirectoryProcedure.execute(world), "skills"));
				agility = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 8, GetGameDirectoryProcedure.execute(world), "skills"));
				vitallity = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 9, GetGameDirectoryProcedure.execute(world), "skills"));
				sense = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 10, GetGameDirectoryProcedure.execute(world), "skills"));
				cooldown = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 11, GetGameDirectoryProcedure.execute(world), "skills"));
				effect = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 12, GetGameDirectoryProcedure.execute(world), "skills"));
				cost = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 13, GetGameDirectoryProcedure.execute(world), "skills"));
				speed = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 14, GetGameDirectoryProcedure.execute(world), "skills"));
				forward = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 16, GetGameDirectoryProcedure.execute(world), "skills"));
				jump = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 17, GetGameDirectoryProcedure.execute(world), "skills"));
				delay = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 18, GetGameDirectoryProcedure.execute(world), "skills"));
				repetition = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 19, GetGameDirectoryProcedure.execute(world), "skills"));
				repetition_delay = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 21, GetGameDirectoryProcedure.execute(world), "skills"));
				default_damage = ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 22, GetGameDirectoryProcedure.execute(world), "skills"));
			}
			// The scan does not stop at a match, so a later block with the same name overwrites
			// the values read from an earlier one.
			rep = rep + 24;
		}
		if (found) {
			// Resets the per-cast counters before the queued steps start.
			entity.getPersistentData().m_128347_("cvRep", 0);
			entity.getPersistentData().m_128347_("cRange", 0);
			entity.getPersistentData().m_128347_("cvX", (entity.m_20154_().f_82479_));
			entity.getPersistentData().m_128347_("cvY", (entity.m_20154_().f_82480_));
			entity.getPersistentData().m_128347_("cvZ", (entity.m_20154_().f_82481_));
			// The origin and the current point both start one block along the look vector, raised
			// 1.2 above the feet.
			entity.getPersistentData().m_128347_("oX", (entity.m_20185_() + entity.m_20154_().f_82479_));
			entity.getPersistentData().m_128347_("oY", (entity.m_20186_() + 1.2 + entity.m_20154_().f_82480_));
			entity.getPersistentData().m_128347_("oZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
			entity.getPersistentData().m_128347_("cpX", (entity.m_20185_() + entity.m_20154_().f_82479_));
			entity.getPersistentData().m_128347_("cpY", (entity.m_20186_() + 1.2 + entity.m_20154_().f_82480_));
			entity.getPersistentData().m_128347_("cpZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
			// The queued tasks read these keys back when they run, not the local values. A new
			// cast made before the earlier steps fire changes their particles and damage.
			entity.getPersistentData().m_128347_("trajectory", trajectory);
			entity.getPersistentData().m_128347_("particle", particles);
			entity.getPersistentData().m_128347_("strength", strength);
			entity.getPersistentData().m_128347_("agillity", agility);
			entity.getPersistentData().m_128347_("vitality", vitallity);
			entity.getPersistentData().m_128347_("intelligence", inteli);
			entity.getPersistentData().m_128347_("sense", sense);
			entity.getPersistentData().m_128347_("default_damage", default_damage);
			// forward and jump are in tenths. forward 5 pushes half a block per tick along the
			// horizontal look, and jump 3 gives 0.3 upward.
			entity.m_20256_(new Vec3(forward / 10 * entity.m_20154_().f_82479_, (jump / 10), forward / 10 * entity.m_20154_().f_82481_));
			// rep is reused here as the running tick delay for the steps.
			rep = delay;
			// One step per tenth of range plus one: range 1.5 gives (int) 16 = 16 steps.
			for (int index1 = 0; index1 < (int) ((range * 10) + 1); index1++) {
				// rep starts at the skill's delay, so step delays start there. With delay 0 and
				// speed 1, each step adds 1/(1 + speed) = 0.5 and (int) truncates, so steps fire
				// at ticks 0, 1, 1, 2.
				rep = rep + 1 / (1 + speed);
				SoloLevelingMod.queueServerWork((int) rep, () -> {
					CustomTrajectoryProcedure.execute(entity, entity.getPersistentData().m_128459_("trajectory"));
					CustomParticleProcedure.execute(world, entity, entity.getPersistentData().m_128459_("particle"));
					{
						// The hit centre is read from cpX/cpY/cpZ each time a task runs. Anything
						// that changes those keys between steps moves where the step hits.
						final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("cpX"), entity.getPersistentData().m_128459_("cpY"), entity.getPersistentData().m_128459_("cpZ"));
						// Inflating a zero-size box by 1 gives a 2x2x2 cube around the centre.
						// Entities are sorted nearest first by squared distance.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Targets skip the caster, item entities and experience orbs. They
							// also skip tamed animals owned by the caster, and the caster's owner
							// when the caster is itself tamed.
							if ((entityiterator != entity) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb))
									&& (!(entityiterator instanceof TamableAnimal _tamIsTamedBy) || !(entity instanceof LivingEntity _livEnt) || !_tamIsTamedBy.m_21830_(_livEnt))
									&& (!(entity instanceof TamableAnimal _tamIsTamedBy1) || !(entityiterator instanceof LivingEntity _livEnt1) || !_tamIsTamedBy1.m_21830_(_livEnt1))
									&& (!(new Object() {
										// On the server the player's game mode is read directly.
										// On the client it is looked up in the connection's player
										// list, and a missing entry counts as not creative.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator)))
									&& (!(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)))
									&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
											.equals("NONE")
											|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
											|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
													.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (Math.ceil((((entity.getPersistentData().m_128459_("strength")) / 100) * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
												+ ((entity.getPersistentData().m_128459_("agillity")) / 100) * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).Agility
												+ ((entity.getPersistentData().m_128459_("vitality")) / 100) * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality
												+ ((entity.getPersistentData().m_128459_("intelligence")) / 100)
														* (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
												+ ((entity.getPersistentData().m_128459_("sense")) / 100) * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).sense))
												+ (entity.getPersistentData().m_128459_("default_damage"))));
						}
					}
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
					cooldown);
		}
	}
}
