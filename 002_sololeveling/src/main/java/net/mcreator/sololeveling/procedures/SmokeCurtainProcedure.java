/*
 * Spends 40 mana and writes a 300-tick cooldown for the current skill under "cooldown" plus skill
 * + 1 in the skill_slots item's tag. It then plays a muffled explosion and releases smoke around
 * the caster. Entities in a 4-block cube are split into two groups: the caster and its guild-mates
 * get a stealth effect, while other untamed mobs lose their target and are blinded. Player
 * variables come from a capability, with a new default object used when it is absent. Without
 * enough mana, a player caster gets a "Low Mana!" message instead.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SmokeCurtainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The test is >= 40, so exactly 40 mana passes and leaves 0.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 40) {
			{
				// The new mana is computed before the lambda so it can be captured; ifPresent
				// writes it and calls syncPlayerVariables with the entity.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 40;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 300);
			// The sound uses the players category at volume 0.5 and pitch 1.5, on whichever side
			// the level is.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F, 1.5F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F, 1.5F, false);
				}
			}
			// a cloud of smoke 4 blocks wide each way around the caster
			if (world instanceof ServerLevel _level) {
				// The first burst of 80 particles centres one block up and spreads 2, 1 and 2.
				_level.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 80, 2, 1, 2, 0.02);
				// The second burst of 40 particles sits half a block up with a flatter vertical
				// spread of 0.5.
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 40, 2, 0.5, 2, 0.02);
			}
			// With the centre one block above the feet, the 4-block cube reaches from 3 blocks
			// below the feet to 5 above.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// An entity without the capability is compared using a default PlayerVariables' guild
			// name.
			for (Entity entityiterator : _entfound) {
				// The caster and its guild-mates (when the guild is neither "NONE" nor "") vanish into the smoke for 100 ticks.
				if ((!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
						&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
						&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
								.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))
						|| entityiterator == entity) {
					// Stealth is added only off the client side, for 100 ticks at amplifier 0; the
					// two false flags make it non-ambient and hide its particles.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.STEALTH.get(), 100, 0, false, false));
				} else if (entityiterator instanceof Mob _mob && !(entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_())) {
					// Untamed mobs caught in the smoke are blinded for 60 ticks and lose their target.
					_mob.m_6710_(null);
					// The target is cleared on every side, but blindness is added only off the
					// client side. Players outside the guild are not Mob instances, so the smoke
					// leaves them untouched.
					if (!_mob.m_9236_().m_5776_())
						_mob.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));
				}
			}
		} else {
			// The message is shown in the action bar and only off the client side; no mana or
			// cooldown is changed on this path.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
