/*
 * Costs the caster 80 mana and gives the caster plus nearby members of the same guild a timed
 * speed buff. Reads use the player-variables capability with a new PlayerVariables as fallback,
 * while every write runs inside ifPresent and then syncPlayerVariables, so an entity without the
 * capability is judged on defaults but left unchanged. Mana and the skill cooldown are handled
 * before the entities around the caster are scanned and given speed_buff and speed_buff_timer.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BuffSpeedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		boolean target = false;
		// Mana of at least 80 is required: 150 becomes 70, while 60 skips everything including the
		// cooldown.
		if ((80) <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) {
			{
				// The next statement writes 300 into skill_slots under "cooldown" followed by
				// skill + 1, e.g. key "cooldown1" for skill 0.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 80;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 300);
			Vec3 center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
			List<Entity> entities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
			for (Entity entityiterator : entities) {
				// The caster always qualifies; anyone else needs the caster to have a guild_name
				// other than "NONE" or empty that equals their own, and experience orbs and item
				// entities never qualify.
				if ((((!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE") && !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(""))
						&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
						|| entityiterator == entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() / 2f), (entityiterator.m_20189_()), 5, entityiterator.m_20205_() / 2, entityiterator.m_20206_() / 2, entityiterator.m_20205_() / 2, 0.2);
					{
						// Based on the caster's Intelligence at 0.3 and rounded up: Intelligence
						// 25 gives 7.5, stored as 8.
						double _setval = Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence * 0.3);
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.speed_buff = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// Recasting overwrites the timer with 400 instead of stacking, and each of
						// these two writes syncs separately.
						double _setval = 400;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.speed_buff_timer = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		}
	}
}
