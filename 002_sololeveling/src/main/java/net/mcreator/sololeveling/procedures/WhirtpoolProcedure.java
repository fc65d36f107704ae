/*
 * Casts a whirlpool skill. After the mana check it charges the cost, sets the current skill's
 * cooldown, plays a low sweep sound, and queues twenty delayed pulses on the server work queue all
 * at once. Each pulse runs only if the caster is still alive. It draws a spiral of slash particles
 * around the caster, then pulls and damages eligible living entities nearby. Each pulse reads the
 * caster's position when it runs, so the whirlpool follows a moving caster. A failed mana check
 * only shows a message to players.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.ChaenEntity;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WhirtpoolProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Players pay 50 mana; Chaen casts it without mana.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 50 || entity instanceof ChaenEntity) {
			{
				// Mana is read once, lowered by 50, and written only when the capability is
				// present. The cooldown set next is keyed "cooldown" plus skill + 1 with value
				// 150, so skill 2 writes cooldown3 = 150.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 50;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 150);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, (float) 0.7);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 1, (float) 0.7, false);
				}
			}
			// 20 pulses, one every 2 ticks, over 2 seconds. Each pulse draws a spiral arm around the
			// caster and drags everything within 5 blocks towards it.
			for (int index0 = 0; index0 < 20; index0++) {
				// The loop index is copied into a final local so the lambda can use it as its
				// pulse number.
				final int _pulse = index0;
				// The delays are 2, 4, … 40 ticks. The first pulse fires 2 ticks after the cast
				// and the last at 40.
				SoloLevelingMod.queueServerWork(2 * (index0 + 1), () -> {
					// Each pulse checks on its own, so a caster that dies mid-spell skips all
					// remaining pulses.
					if (!entity.m_6084_())
						return;
					double rep = 0;
					// The arm turns 36 degrees per pulse and winds in from radius 4.55 to 0.5.
					for (int index1 = 0; index1 < 10; index1++) {
						// rep runs 0.5, 1.0, … 5.0, so the radius 5 - 0.9 * rep runs 4.55, 4.1, …
						// 0.5. On pulse 0 the first particle is at angle 0, which is 4.55 blocks
						// along +z. The last particle is at 2.7 rad and 0.5 blocks out.
						rep = rep + 0.5;
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.SLASH_PARTICLE.get()), entity.m_20185_() + Math.sin(_pulse * 0.6283185307179586 + index1 * 0.3) * (5 - rep * 0.9),
									entity.m_20186_() + 0.5, entity.m_20189_() + Math.cos(_pulse * 0.6283185307179586 + index1 * 0.3) * (5 - rep * 0.9), 1, 0, 0, 0, 0);
					}
					// The hit centre is 1 block above the caster's feet. The search is a cube 5
					// each way around it, so its corners reach farther than 5 blocks.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					// Each eligible target's motion is replaced, not added to. A target 5 blocks
					// east of the caster gets x speed -1 and lift 0.1. A player with Strength 20
					// and no stored level deals ceil(3) + 2 = 5 per pulse, up to 100 over all
					// pulses.
					for (Entity entityiterator : _entfound) {
						// Skips the caster, non-living entities, pets and owners in either direction,
						// and members of the caster's guild unless that guild is "NONE" or "".
						if (entityiterator != entity && entityiterator instanceof LivingEntity
								&& !(entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
								&& !(entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTamed1.m_21830_(_tamOwn1))
								&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
										|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
										|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
												.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
							// Pulls the target towards the caster, a fifth of the way per pulse.
							entityiterator.m_20256_(new Vec3((entity.m_20185_() - entityiterator.m_20185_()) * 0.2, 0.1, (entity.m_20189_() - entityiterator.m_20189_()) * 0.2));
							// Damage is ceil(0.15 * Strength + 0.2 * level) + 2 per pulse: players add
							// their Strength, mobs their stored level.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
									(float) (Math.ceil(0.15 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
											+ 0.2 * entity.getPersistentData().m_128459_("level")) + 2));
						}
					}
				});
			}
		} else {
			// No mana is taken and no cooldown is set on this path. Non-players get no feedback.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
