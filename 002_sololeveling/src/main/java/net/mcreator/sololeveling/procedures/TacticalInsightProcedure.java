/*
 * Casts a group buff. At 100 mana or more it takes 100, puts the current skill slot on a 400
 * cooldown, then goes through everything in a box 5 blocks each way around the caster, nearest
 * first. The caster and its guildmates, but not experience orbs or dropped items, get particles
 * around their bodies. Their power and speed buffs and both timers are raised, each through
 * Math.max, so no value is lowered. Buff sizes come from the caster's Intelligence, not the
 * target's.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TacticalInsightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Checked before any change, so exactly 100 mana passes and leaves 0; below that only the
		// warning is shown.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 100) {
			{
				// Computed before the write, then synced so the client sees the new mana.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 100;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 400);
			// The cooldown key above is "cooldown" + (skill + 1), e.g. "cooldown4" for skill 3,
			// and whole_cd is not set here. The search box spans 5 blocks each way from the
			// caster's feet.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The caster always qualifies; others only when they share the caster's guild and that guild is neither "NONE" nor "".
				if (((!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
						&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
						&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
								.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
						|| entityiterator == entity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof ItemEntity)) {
					// Ten particles fill the target's body: centred at half its height, spread by
					// half its width and height, with speed 0.2.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() / 2f), entityiterator.m_20189_(), 10, entityiterator.m_20205_() / 2,
								entityiterator.m_20206_() / 2, entityiterator.m_20205_() / 2, 0.2);
					{
						// Power and speed both rise to ceil(0.25 * Intelligence) for at least 400, e.g. Intelligence 30 gives 8. A stronger or longer buff already running is kept.
						double _setval = Math.max((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power_buff,
								Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence * 0.25));
						// Each of the four fields is written and synced separately, so a
						// qualifying target gets four syncs. An entity without the capability is
						// skipped by ifPresent and gets only the particles.
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.power_buff = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// The timer is raised to at least 400: a timer at 150 becomes 400, while
						// one at 600 stays 600.
						double _setval = Math.max((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power_buff_timer, 400);
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.power_buff_timer = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// Speed uses the same ceil(0.25 × Intelligence) as power but is compared
						// with the target's own speed_buff, so the two can end up different. For
						// example, a power buff of 10 is kept while a speed buff of 8 is applied.
						double _setval = Math.max((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_buff,
								Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence * 0.25));
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.speed_buff = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = Math.max((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_buff_timer, 400);
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.speed_buff_timer = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		} else {
			// Below 100 mana nothing is spent and no cooldown is set; a player caster gets an
			// action-bar warning from the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
