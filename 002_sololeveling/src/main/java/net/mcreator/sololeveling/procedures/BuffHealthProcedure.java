/*
 * Spends 80 mana to give a health buff to the caster and to nearby guild-mates. With less than 80
 * mana nothing happens. First the mana is deducted. Next, 250 is written to the skill_slots tag
 * under "cooldown" plus the current skill index + 1; DecimalFormat "##" drops decimals, so skill 2
 * gives "cooldown3". Then an area scan sets health_buff and its timer on each eligible entity's
 * capability and syncs that entity.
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

public class BuffHealthProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		boolean target = false;
		if (80 <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) {
			{
				// Reads mana through orElse and writes through ifPresent, so an entity lacking the
				// capability is checked against a default and is never written.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 80;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.getOrCreateTag().putDouble(
					("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)),
					250);
			{
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// Checks a cube 3 blocks out in each direction around the caster.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// A target qualifies if the caster has a real guild name (not "NONE" or empty)
					// that matches its own, or if it is the caster. A caster without a guild
					// therefore buffs only itself.
					if ((!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
							&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
							&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
									.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
							|| entityiterator == entity) {
						// Items and XP orbs are skipped even when they pass the guild test.
						if (!(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.HAPPY_VILLAGER, entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() / 2), entityiterator.getZ(), 5,
										entityiterator.getBbWidth() / 2, entityiterator.getBbHeight() / 2, entityiterator.getBbWidth() / 2, 0.2);
							{
								// The value comes from the caster's Intelligence; e.g. 25 gives
								// ceil(7.5) = 8. Entities without the capability still get
								// particles but no buff.
								double _setval = Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence * 0.3);
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.health_buff = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								// Each cast sets the same values rather than adding to them, so
								// casting again refreshes the buff and timer instead of stacking.
								double _setval = 400;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.health_buff_tiumer = _setval;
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
