/*
 * Carries out a shield dash. With a shield in either hand and at least 40 mana, it spends the
 * mana, writes 300 to the "cooldown" key for the selected skill, and moves the caster forward in
 * small teleport steps. It then plays a shield sound and rams eligible living entities near the
 * path. Without a shield or without enough mana, it only sends an action-bar message to a player.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShieldDashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A shield must be held in either hand.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ShieldItem) {
			// Mana is checked and spent before the move, so a dash cut short by a wall still costs
			// the full 40.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 40) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 40;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
						"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 300);
				// _start is taken before moving, one block above the feet, so the hit box later
				// spans from the old position to the new one.
				final Vec3 _start = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
				// Forty steps of 0.1 carry the caster 4 blocks along its facing. A step that ends in a wall is undone and ends the dash.
				for (int index0 = 0; index0 < 40; index0++) {
					{
						Entity _ent = entity;
						// Only the look's horizontal parts drive each step, plus a 0.01 lift.
						// Looking 60 degrees up halves the horizontal part, so the full dash
						// covers only 2 blocks.
						_ent.m_6021_(entity.m_20185_() + entity.m_20154_().f_82479_ * 0.1, entity.m_20186_() + 0.01, entity.m_20189_() + entity.m_20154_().f_82481_ * 0.1);
						// Server players are also moved through their network connection so that
						// their client gets the new position.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					if (entity.m_5830_()) {
						{
							Entity _ent = entity;
							_ent.m_6021_(entity.m_20185_() - entity.m_20154_().f_82479_ * 0.1, entity.m_20186_() - 0.01, entity.m_20189_() - entity.m_20154_().f_82481_ * 0.1);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						break;
					}
				}
				// As in the other skills, the server plays the sound for nearby players and a
				// client plays it only for itself.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 0.8F);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 0.8F, false);
					}
				}
				// Everything along the path, within 1.5 of it, is rammed: struck, thrown forward and slowed for 40 ticks.
				final Vec3 _end = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
				// The box joins the start and end points and grows 1.5 each way. Sorting by
				// distance to _start handles entities nearest the origin first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_start, _end).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_start))).toList();
				for (Entity entityiterator : _entfound) {
					// A target is skipped if it is the caster, not living, owned by the caster,
					// the caster's owner, a creative or spectator server player, or in the
					// caster's guild. A caster whose guild name is NONE or empty counts as
					// guildless and can hit everyone else.
					if (entityiterator != entity && entityiterator instanceof LivingEntity
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
							&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
							&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
									|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
									|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
											.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
						// Physical damage is ceil(0.4 × Vitality + 0.3 × Strength) + 5; for
						// example, Vitality 10 and Strength 15 give ceil(8.5) + 5 = 14.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
								(float) (Math.ceil(0.4 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality
										+ 0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength) + 5));
						// The target's motion is replaced, not added to: 1.2 times the caster's
						// horizontal look plus 0.4 upward.
						entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 1.2, 0.4, entity.m_20154_().f_82481_ * 1.2));
						// Amplifier 1 is the second level of the effect, and visible false shows
						// no particles.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, false, false));
					}
				}
			} else {
				// Failure messages go to the action bar and are sent only from the server-side
				// copy of the player.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Low Mana!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Not valid weapon!"), true);
		}
	}
}
