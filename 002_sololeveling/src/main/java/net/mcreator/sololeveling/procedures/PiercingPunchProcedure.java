/*
 * Runs a punch skill that costs 40 mana. It spends the mana, writes a cooldown of 200 into
 * skill_slots, plays a sound, then walks 16 sample points along the caster's look direction. Each
 * qualifying entity near any point is damaged and knocked back once. The list hit is shared by all
 * the points, so no entity near two points is struck twice. With less than 40 mana only a message
 * is shown.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PiercingPunchProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the entities already struck by this cast. It is needed because the search boxes
		// overlap: their centres are 0.5 apart and each has radius 1.
		List<Entity> hit = new ArrayList<>();
		// With no capability, this read falls back to a fresh PlayerVariables, and ifPresent below
		// skips the write.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 40) {
			{
				// The cost is taken before the effect, so 40 mana leaves 0. The next statement
				// writes 200 under "cooldown" plus skill + 1, so skill 2 writes "cooldown3".
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 40;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 200);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// The sound is at the caster's position with volume 0.6 and pitch 1.5. Which of the
			// two calls emits it depends on the level's m_5776_.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.6F, 1.5F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.6F, 1.5F, false);
				}
			}
			// the blow goes 8 blocks straight along the look from chest height, through every target on the way
			for (int index0 = 0; index0 < 16; index0++) {
				// Point n (0 to 15) lies 0.5*(n+1) blocks along the look vector, from a spot 1.2
				// above the caster's position. The points therefore run from 0.5 to 8.0 blocks
				// out.
				final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 0.5 * (index0 + 1), entity.m_20186_() + 1.2 + entity.m_20154_().f_82480_ * 0.5 * (index0 + 1),
						entity.m_20189_() + entity.m_20154_().f_82481_ * 0.5 * (index0 + 1));
				// The first point whose block fails m_46859_ ends the whole sweep, so nothing past
				// it is reached.
				if (!world.m_46859_(BlockPos.m_274561_(_center.f_82479_, _center.f_82480_, _center.f_82481_)))
					break;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(index0 == 0 ? ParticleTypes.f_123813_ : ParticleTypes.f_123755_, _center.f_82479_, _center.f_82480_, _center.f_82481_, 2, 0.1, 0.1, 0.1, 0.02);
				// Searches a 2 by 2 by 2 box around the point, sorted by squared distance to the
				// point, so nearer entities are struck first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Skips the caster and anything already hit. Also skips item and experience
					// orb entities, pets tamed by the caster, the caster's owner, and creative or
					// spectator server players. Guildmates are skipped too, unless the caster's
					// guild is NONE or empty.
					if (entityiterator != entity && !hit.contains(entityiterator) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
							&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
							&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
									|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
									|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
											.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
						hit.add(entityiterator);
						// Damage has type solo_leveling:physical with the caster as the source and
						// equals ceil(0.7*Strength + 0.3*Vitality) + 10. For example, Strength 15
						// and Vitality 7 give ceil(12.6) + 10 = 23.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
								(float) (Math.ceil(0.7 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
										+ 0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality) + 10));
						// Motion is 1.5 times the look's x and z, with a fixed 0.3 upward.
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.5, 0.3, entity.m_20154_().f_82481_ * 1.5));
					}
				}
			}
		} else {
			// The message goes only to players, and only when their level's m_5776_ is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}
