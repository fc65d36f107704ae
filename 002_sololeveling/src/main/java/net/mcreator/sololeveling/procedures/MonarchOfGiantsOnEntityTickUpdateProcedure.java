package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MonarchOfGiantsOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		if (entity instanceof MonarchOfGiantsEntity _datEntBool && _datEntBool.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_sealed)) {
			// While the chains are up they are drawn again every 20 ticks.
			if (entity instanceof MonarchOfGiantsEntity _datEntBool2 && _datEntBool2.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_spawn_chains)) {
				entity.getPersistentData().m_128347_("chains_timer", entity.getPersistentData().m_128459_("chains_timer") + 1);
				if (entity.getPersistentData().m_128459_("chains_timer") >= 20) {
					entity.getPersistentData().m_128347_("chains_timer", 0);
					SealedChainProcedure.execute(world, entity);
				}
			}
			// With three keys used on it the chains fall, and 40 ticks later the seal is gone.
			// The count is kept in the entity's saved data, so a reload in between does not lose
			// it.
			if ((entity instanceof MonarchOfGiantsEntity _datEntI ? _datEntI.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_keys) : 0) >= 3) {
				if (!(entity instanceof MonarchOfGiantsEntity _datEntBool3 && _datEntBool3.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_prison_break))) {
					if (entity instanceof MonarchOfGiantsEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(MonarchOfGiantsEntity.DATA_prison_break, true);
					if (entity instanceof MonarchOfGiantsEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(MonarchOfGiantsEntity.DATA_spawn_chains, false);
					entity.getPersistentData().m_128347_("prison_break_timer", 0);
				}
				entity.getPersistentData().m_128347_("prison_break_timer", entity.getPersistentData().m_128459_("prison_break_timer") + 1);
				if (entity.getPersistentData().m_128459_("prison_break_timer") >= 40) {
					if (entity instanceof MonarchOfGiantsEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(MonarchOfGiantsEntity.DATA_sealed, false);
				}
			}
		} else {
			MonarchOfGiantsSkillsProcedure.execute(world, entity);
		}
	}
}
