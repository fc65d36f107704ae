/*
 * Chooses a random attack animation for the attacking entity. For each listed entity type it draws
 * a number with Mth.m_216271_ from a new RandomSource.m_216327_, formats it with
 * DecimalFormat("##"), and passes the prefix plus that number to setAnimation. Entities of any
 * other type, and a null sourceentity, are left unchanged.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.BaekYoonhoEntity;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.ChaenEntity;
import net.mcreator.sololeveling.entity.Goblin2Entity;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.HobgoblinAssassinEntity;
import net.mcreator.sololeveling.entity.HobgoblinClubEntity;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class AttackAnimationProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		// ran is a double, so DecimalFormat("##") is what removes the fraction: a draw of 2.0
		// becomes "2", giving "attack2" rather than "attack2.0".
		double ran = 0;
		// The checks are separate ifs rather than else-if. An entity matching several of these
		// types would get one setAnimation call from each, and the last call runs last.
		if (sourceentity instanceof IceMonarchEntity) {
			// IceMonarchEntity and BeryEntity use bounds 1 and 2, so they have fewer variants than
			// the 1 to 3 branches.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (sourceentity instanceof IceMonarchEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		if (sourceentity instanceof BeryEntity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (sourceentity instanceof BeryEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		// AntEntity, HobgoblinClubEntity, Goblin2Entity, GoblinEntity, IgrisEntity,
		// ShadowSoliderEntity, BaekYoonhoEntity and ChaenEntity all use bounds 1 and 3.
		if (sourceentity instanceof AntEntity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (sourceentity instanceof AntEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		// HobgoblinAssassinEntity is the only type that uses the "d_attack" prefix, with bounds 1
		// and 2, producing names such as "d_attack1".
		if (sourceentity instanceof HobgoblinAssassinEntity) {
			// A new RandomSource.m_216327_ is created for each draw instead of using a shared
			// source.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (sourceentity instanceof HobgoblinAssassinEntity _datEntSetS)
				_datEntSetS.setAnimation("d_attack" + new DecimalFormat("##").format(ran));
		}
		if (sourceentity instanceof HobgoblinClubEntity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (sourceentity instanceof HobgoblinClubEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		if (sourceentity instanceof Goblin2Entity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (sourceentity instanceof Goblin2Entity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		if (sourceentity instanceof GoblinEntity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (sourceentity instanceof GoblinEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		if (sourceentity instanceof IgrisEntity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (sourceentity instanceof IgrisEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		if (sourceentity instanceof ShadowSoliderEntity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (sourceentity instanceof ShadowSoliderEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		if (sourceentity instanceof BaekYoonhoEntity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (sourceentity instanceof BaekYoonhoEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
		if (sourceentity instanceof ChaenEntity) {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (sourceentity instanceof ChaenEntity _datEntSetS)
				_datEntSetS.setAnimation("attack" + new DecimalFormat("##").format(ran));
		}
	}
}
