/*
 * Spends 80 of the caster's mana to give the caster and nearby guildmates a timed power buff.
 * Values are read through the player-variables capability with a fresh PlayerVariables as
 * fallback, and every write goes through ifPresent plus syncPlayerVariables, so entities lacking
 * the capability are read as defaults but never changed. Payment and the skill cooldown come
 * first, then entities in the box around the caster are scanned and each qualifying one gets
 * power_buff and power_buff_timer.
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

public class BuffPowerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		boolean target = false;
		// With 80 or more mana, e.g. 100, the cast proceeds and leaves 20; with 79 nothing
		// happens, neither cooldown nor buffs.
		if ((80) <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) {
			{
				// The statement after this block stores 300 in skill_slots under "cooldown" plus
				// skill + 1, so skill 2 writes "cooldown3".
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
				// An entity qualifies if it is the caster, or if the caster's guild_name is
				// neither "NONE" nor empty and matches the entity's; experience orbs and item
				// entities are always skipped, so a guildless caster still buffs itself.
				if ((((!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE") && !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(""))
						&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
						|| entityiterator == entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() / 2f), (entityiterator.m_20189_()), 5, entityiterator.m_20205_() / 2, entityiterator.m_20206_() / 2, entityiterator.m_20205_() / 2, 0.2);
					{
						// Scaled by the caster's Intelligence, not the target's: 0.4 times it
						// rounded up, so 12 gives 4.8 then 5.
						double _setval = Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence * 0.4);
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.power_buff = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// A recast resets the timer to 400 rather than adding to it.
						double _setval = 400;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.power_buff_timer = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		}
	}
}
