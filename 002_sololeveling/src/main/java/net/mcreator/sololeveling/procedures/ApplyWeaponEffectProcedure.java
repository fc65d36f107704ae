/*
 * Applies on-hit effects of a weapon to target, on behalf of user. It raises the target's "pierce"
 * value, writes "bonus_damage" into the target's persistent data for several daggers, adds to the
 * REAPER user's m_21223_ value, and adds PARALYZE or BLEEDING effects. Most dagger branches pass
 * only if user is not a Player, or if m_41519_ is false for this item in the player's m_36335_;
 * the same branch then calls m_41524_ with a number. Magic charge is passed on to
 * MagicChargeActivateProcedure.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModEnchantments;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;

public class ApplyWeaponEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity target, Entity user, ItemStack weap) {
		if (entity == null || target == null || user == null)
			return;
		ItemStack weapon = ItemStack.f_41583_;
		boolean weapon_has = false;
		boolean magic_attack = false;
		double damage = 0;
		double stage = 0;
		double dodge_chance = 0;
		double bonus_damage = 0;
		double ran = 0;
		// Every item and enchantment check below reads this m_41777_ result taken from weap. The
		// exception is the DEMON_KING_DAGGER check, which reads the user directly.
		weapon = (weap).m_41777_();
		// The piercing enchant only raises pierce. At level 2 the floor is Math.round(5*2)=10,
		// which is written only if the target's current "pierce" is below 10.
		if (EnchantmentHelper.m_44843_(SoloLevelingModEnchantments.PIERCING_ENCHANT.get(), weapon) != 0 && target.getPersistentData().m_128459_("pierce") < Math.round(5 * weapon.getEnchantmentLevel(SoloLevelingModEnchantments.PIERCING_ENCHANT.get()))) {
			target.getPersistentData().m_128347_("pierce", Math.round(5 * weapon.getEnchantmentLevel(SoloLevelingModEnchantments.PIERCING_ENCHANT.get())));
		}
		// KATANA and KNIGHT_KILLER raise pierce to floors of 50 and 25. A target already at 30
		// goes to 50 with KATANA but stays at 30 with KNIGHT_KILLER.
		if (weapon.m_41720_() == SoloLevelingModItems.KATANA.get() && target.getPersistentData().m_128459_("pierce") < 50) {
			target.getPersistentData().m_128347_("pierce", 50);
		}
		if (weapon.m_41720_() == SoloLevelingModItems.KNIGHT_KILLER.get() && target.getPersistentData().m_128459_("pierce") < 25) {
			target.getPersistentData().m_128347_("pierce", 25);
		}
		// For REAPER, m_6084_ must hold for the user. A non-Player user skips the m_41519_ gate
		// and is never given m_41524_.
		if (weapon.m_41720_() == SoloLevelingModItems.REAPER.get()
				&& (!(user instanceof Player _plr12) || !(_plr12.m_36335_().m_41519_(weapon.m_41720_())))
				&& user.m_6084_()) {
			if (user instanceof LivingEntity _entity)
				_entity.m_21153_(((user instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (float) 3));
			if (user instanceof Player _player)
				_player.m_36335_().m_41524_(weapon.m_41720_(), (int) 100);
		}
		// KAMISH_DAGGER_2 sets pierce to 80 without any check, replacing even a higher value. Only
		// its bonus_damage of 15 is gated.
		if (weapon.m_41720_() == SoloLevelingModItems.KAMISH_DAGGER_2.get()) {
			target.getPersistentData().m_128347_("pierce", 80);
			if (!(user instanceof Player _plr19) || !_plr19.m_36335_().m_41519_(weapon.m_41720_())) {
				// Each bonus_damage write replaces the one before it, so when several branches
				// match, the last one wins.
				target.getPersistentData().m_128347_("bonus_damage", 15);
				if (user instanceof Player _player)
					_player.m_36335_().m_41524_(weapon.m_41720_(), (int) 50);
			}
		}
		// BARUKA_DAGGER writes bonus_damage 10, calls m_41524_ with 200, and adds PARALYZE for 13
		// at amplifier 0. The effect is added only where m_5776_ is false.
		if (weapon.m_41720_() == SoloLevelingModItems.BARUKA_DAGGER.get() && (!(user instanceof Player _plr23) || !_plr23.m_36335_().m_41519_(weapon.m_41720_()))) {
			target.getPersistentData().m_128347_("bonus_damage", 10);
			if (user instanceof Player _player)
				_player.m_36335_().m_41524_(weapon.m_41720_(), (int) 200);
			if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.PARALYZE.get(), 13, 0, false, false));
		}
		// ANTARES_DAGGER writes the largest bonus_damage here, 200, and calls m_41524_ with 70.
		if (weapon.m_41720_() == SoloLevelingModItems.ANTARES_DAGGER.get() && (!(user instanceof Player _plr28) || !_plr28.m_36335_().m_41519_(weapon.m_41720_()))) {
			target.getPersistentData().m_128347_("bonus_damage", 200);
			if (user instanceof Player _player)
				_player.m_36335_().m_41524_(weapon.m_41720_(), (int) 70);
		}
		// Both m_21205_ and m_21206_ of the user must hold DEMON_KING_DAGGER. The weapon parameter
		// is ignored here, no gate applies, and a non-living user never matches.
		if ((user instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.DEMON_KING_DAGGER.get() && (user instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.DEMON_KING_DAGGER.get()) {
			target.getPersistentData().m_128347_("bonus_damage", 30);
		}
		// KAMISH_DAGGER_1 is checked after the DEMON_KING_DAGGER branch, so its bonus_damage of 60
		// overrides 30 if both match.
		if (weapon.m_41720_() == SoloLevelingModItems.KAMISH_DAGGER_1.get() && (!(user instanceof Player _plr37) || !_plr37.m_36335_().m_41519_(weapon.m_41720_()))) {
			target.getPersistentData().m_128347_("bonus_damage", 60);
			if (user instanceof Player _player)
				_player.m_36335_().m_41524_(weapon.m_41720_(), (int) 50);
		}
		// The entity, target and user are all passed through, and the weapon is not.
		if (EnchantmentHelper.m_44843_(SoloLevelingModEnchantments.MAGIC_CHARGE.get(), weapon) != 0) {
			MagicChargeActivateProcedure.execute(world, entity, target, user);
		}
		if (weapon.m_41720_() == SoloLevelingModItems.RASAKA_VENOM.get()) {
			// Math.random() < 0.1 gives a one-in-ten chance of PARALYZE. BLEEDING at amplifier 4
			// for 80 is added on every hit.
			if (Math.random() < 0.1) {
				if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.PARALYZE.get(), 13, 0, false, false));
			}
			if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.BLEEDING.get(), 80, 4, false, false));
		}
		// The enchant level becomes the amplifier, so level 2 gives amplifier 2. This effect is
		// added after the one from RASAKA_VENOM when both apply.
		if (EnchantmentHelper.m_44843_(SoloLevelingModEnchantments.BLEEDING_ENCHANT.get(), weapon) != 0) {
			if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.BLEEDING.get(), 80, weapon.getEnchantmentLevel(SoloLevelingModEnchantments.BLEEDING_ENCHANT.get()), false, false));
		}
	}
}
