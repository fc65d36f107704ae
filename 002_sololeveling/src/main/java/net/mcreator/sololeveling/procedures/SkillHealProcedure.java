/*
 * Spends 20 mana from the caster's player variables, writes a 100-tick cooldown for the current
 * skill, and heals living entities within 3 blocks that are the caster or share its guild. The
 * cooldown goes into the skill_slots item's tag under "cooldown" plus skill + 1 formatted with
 * "##", so skill 0 writes "cooldown1". Each read goes through the capability again, and a new
 * default PlayerVariables is used when the capability is absent. Without enough mana, a player
 * caster only gets a "Low Mana!" message.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillHealProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The test is >= 20, so exactly 20 mana is enough and leaves 0.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 20) {
			{
				// The new value is computed before the lambda because a lambda can only capture
				// effectively final locals; ifPresent then writes it and calls syncPlayerVariables
				// with the entity.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 20;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 100);
			// The centre is the caster's feet. The search box is a cube, so corners up to about
			// 5.2 blocks away (√27) are included.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Sorting nearest first only sets the order in which particles and heals are applied.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// An entity without the capability is compared using a default PlayerVariables' guild
			// name. Dead entities fail the alive check and are skipped.
			for (Entity entityiterator : _entfound) {
				// The caster is always healed; others only when they share the caster's guild and that guild is neither "NONE" nor "".
				if (entityiterator instanceof LivingEntity && entityiterator.m_6084_()
						&& ((!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
								&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
								&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
										.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
								|| entityiterator == entity)) {
					// Fifteen heal particles fill a box the size of the target, centred at half
					// its height.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.HEAL.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 15,
								(entityiterator.m_20205_() / 2), (entityiterator.m_20206_() / 2), (entityiterator.m_20205_() / 2), 0.1);
					// Heals ceil(0.5 * Intelligence) + 4, e.g. Intelligence 20 gives 14.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								+ Math.ceil(0.5 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence) + 4));
				}
			}
		} else {
			// The message is sent only off the client side, and the true flag puts it in the
			// action bar rather than chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
