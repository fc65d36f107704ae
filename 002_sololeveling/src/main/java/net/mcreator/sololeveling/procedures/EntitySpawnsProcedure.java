/*
 * Gives non-player entities of known mod types a level when they join a world, and adds " lvl N"
 * to their name. Demon-type levels depend on players within 100 blocks. demon_level starts at 100
 * and falls to the lowest value of 50 + demon_castle_floor / 2 among those players. The level is
 * kept as the "level" double in persistent data. An entity is skipped if that value is already
 * nonzero or its name already contains "lvl", so an entity that joins again keeps its first level.
 * The statue type also gets a fixed facing.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.BaekYoonhoEntity;
import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.BossGolemEntity;
import net.mcreator.sololeveling.entity.CentipieEntity;
import net.mcreator.sololeveling.entity.ChaenEntity;
import net.mcreator.sololeveling.entity.ChoiJunginEntity;
import net.mcreator.sololeveling.entity.DemonBossEntity;
import net.mcreator.sololeveling.entity.DemonGuardEntity;
import net.mcreator.sololeveling.entity.GigaGoblinEntity;
import net.mcreator.sololeveling.entity.Goblin2Entity;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.GolemEntity;
import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.HobgoblinAssassinEntity;
import net.mcreator.sololeveling.entity.HobgoblinBomberEntity;
import net.mcreator.sololeveling.entity.HobgoblinClubEntity;
import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.entity.IceElfBossEntity;
import net.mcreator.sololeveling.entity.IceElfEntity;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.entity.OrcEntity;
import net.mcreator.sololeveling.entity.RulerEntity;
import net.mcreator.sololeveling.entity.SerpentEntity;
import net.mcreator.sololeveling.entity.SpiderBossEntity;
import net.mcreator.sololeveling.entity.StatueOfGodEntity;
import net.mcreator.sololeveling.entity.SteelFangEntity;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.entity.UndeadEntity;
import net.mcreator.sololeveling.entity.WildDemonEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntitySpawnsProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Passes the event along with its level and entity to the shared private body.
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Lets other procedures run the same levelling logic without an event, by passing null for it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 100 is the upper limit for demon levels. Player floors can only lower it, never raise
		// it.
		double demon_level = 0;
		demon_level = 100;
		// Demon levels follow the lowest demon castle floor of nearby players
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box reaches 100 blocks each way. Sorting by distance does not change the minimum
			// taken below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					// Players at floors 40 and 80 give 70 and 90, and 70 is kept. A player at
					// floor 100 gives 100, which is not below 100, so demon_level stays at 100.
					if (50 + (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).demon_castle_floor / 2 < demon_level) {
						demon_level = 50 + (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).demon_castle_floor / 2;
					}
				}
			}
		}
		// getDouble on a missing key returns 0, so 0 means no level yet. The "lvl" test also stops
		// a second suffix if persistent data was cleared while the renamed name remained.
		if (!(entity instanceof Player) && !(entity.m_5446_().getString().contains("lvl")) && entity.getPersistentData().m_128459_("level") == 0) {
			// Each type check is a separate if, not an else-if. If an entity is an instance of two
			// listed types, the later assignment wins, so reordering these blocks could change its
			// level.
			if (entity instanceof RulerEntity) {
				entity.getPersistentData().m_128347_("level", 100);
			}
			if (entity instanceof DemonBossEntity) {
				entity.getPersistentData().m_128347_("level", 80);
			}
			if (entity instanceof BaranEntity) {
				entity.getPersistentData().m_128347_("level", 100);
			}
			if (entity instanceof KaiselEntity) {
				entity.getPersistentData().m_128347_("level", 85);
			}
			if (entity instanceof IceMonarchEntity) {
				entity.getPersistentData().m_128347_("level", 120);
			}
			if (entity instanceof MonarchOfGiantsEntity) {
				entity.getPersistentData().m_128347_("level", 50);
			}
			if (entity instanceof CentipieEntity) {
				// Mth.nextInt is inclusive at both ends, so the result is 25 to 35. Each call
				// builds a new RandomSource.
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 25, 35));
			}
			if (entity instanceof DemonGuardEntity) {
				// With demon_level 70 the range is 55 to 70. The int casts truncate any fractional
				// demon_level before the bounds are applied.
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), (int) (demon_level - 15), (int) demon_level));
			}
			if (entity instanceof WildDemonEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), (int) (demon_level - 15), (int) demon_level));
			}
			if (entity instanceof SteelFangEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 15, 30));
			}
			if (entity instanceof UndeadEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 25, 40));
			}
			if (entity instanceof IceElfBossEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 45, 60));
			}
			if (entity instanceof IceBearEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 30, 40));
			}
			if (entity instanceof IceElfEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 35, 50));
			}
			if (entity instanceof OrcEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 45, 55));
			}
			if (entity instanceof TuskEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 70, 80));
			}
			if (entity instanceof HighOrcEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 60, 75));
			}
			if (entity instanceof AntEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 75, 85));
			}
			if (entity instanceof GolemEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 13, 25));
			}
			if (entity instanceof GigaGoblinEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 15, 25));
			}
			if (entity instanceof HobgoblinClubEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 8, 15));
			}
			if (entity instanceof HobgoblinBomberEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 10, 17));
			}
			if (entity instanceof HobgoblinAssassinEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 12, 20));
			}
			if (entity instanceof Goblin2Entity) {
				// Goblin2 rolls 3 to 13, while GoblinEntity below rolls 1 to 10. If one type
				// extends the other, the later roll replaces the earlier.
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 3, 13));
			}
			if (entity instanceof GoblinEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 1, 10));
			}
			if (entity instanceof BeryEntity) {
				// Fixed levels such as this one involve no random call.
				entity.getPersistentData().m_128347_("level", 95);
			}
			if (entity instanceof IgrisEntity) {
				entity.getPersistentData().m_128347_("level", 30);
			}
			if (entity instanceof KamishEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 80, 90));
			}
			if (entity instanceof SpiderBossEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 30, 42));
			}
			if (entity instanceof SerpentEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 35, 45));
			}
			if (entity instanceof BaekYoonhoEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 40, 50));
			}
			if (entity instanceof ChoiJunginEntity) {
				entity.getPersistentData().m_128347_("level", 80);
			}
			if (entity instanceof ChaenEntity) {
				entity.getPersistentData().m_128347_("level", 75);
			}
			if (entity instanceof StatueOfGodEntity) {
				// The highest level range set here, 130 to 150.
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 130, 150));
				{
					Entity _ent = entity;
					// Sets yaw to 90 degrees and pitch to 0. Then copies the yaw to body and head
					// rotation.
					_ent.m_146922_(90f);
					_ent.m_146926_(0);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					// Copies the new yaw and pitch into the previous-rotation fields, so the first
					// rendered frame does not blend from an older facing.
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					// The body and head previous-rotation fields exist only on living entities, so
					// they are set only after this cast succeeds.
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
			// The last type check. Every type not listed above keeps level 0.
			if (entity instanceof BossGolemEntity) {
				entity.getPersistentData().m_128347_("level", Mth.m_216271_(RandomSource.m_216327_(), 20, 30));
			}
			// Only entities that matched a listed type have a positive level here, so unmatched
			// mobs keep their name unchanged.
			if (entity.getPersistentData().m_128459_("level") > 0) {
				// DecimalFormat("##") prints no decimal places, so a stored 72.0 becomes "72" and
				// a goblin's name turns into something like "Goblin lvl 7". The new name contains
				// "lvl", which blocks relevelling at the check above.
				entity.m_6593_(Component.m_237113_(entity.m_5446_().getString() + " lvl " + new DecimalFormat("##").format(entity.getPersistentData().m_128459_("level"))));
			}
		}
	}
}
