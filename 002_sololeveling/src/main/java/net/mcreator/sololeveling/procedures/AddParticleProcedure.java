/*
 * Queues one particle description in the world-wide particle_array item tag. A slot number is
 * chosen by scanning from 1 for a slot whose timer entry is 0. particle_array_length grows when
 * every slot up to the length is taken. Each argument is then written under its field name plus
 * that slot number. Callers pass all 26 values positionally, as AbsoluteHealProcedure does, so the
 * parameter order is the contract.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AddParticleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, boolean face_player, boolean fade, boolean fade_in, boolean glow, double Vpitch, double Vrotation, double Vyaw, double alpha, double blue, double green,
			double grow, double pitch, double red, double rotation, double size, double timer, double vX, double vY, double vZ, double yaw, String target, String texture) {
		// A null target or texture returns before the array is replaced or any slot is claimed.
		if (target == null || texture == null)
			return;
		double check = 0;
		double selected_id = 0;
		// When particle_array holds ItemStack.f_41583_'s item, it is replaced by a copy of a new
		// Blocks.f_50039_ stack and synced, so the tag writes below go onto that stack.
		if ((SoloLevelingModVariables.MapVariables.get(world).particle_array.m_41720_() == (ItemStack.f_41583_).m_41720_())) {
			SoloLevelingModVariables.MapVariables.get(world).particle_array = (new ItemStack(Blocks.f_50039_)).m_41777_();
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		check = 1;
		// The loop runs particle_array_length times. check advances only past a non-zero timer and
		// stays put once a zero timer is found, so it ends on the first free slot. Length 3 with
		// timers 5, 0, 7 gives check 2; timers 5, 6, 7 give check 4.
		for (int index0 = 0; index0 < (int) (SoloLevelingModVariables.MapVariables.get(world).particle_array_length); index0++) {
			if ((SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128459_("timer" + new DecimalFormat("##").format(check)) == 0) {
				selected_id = check;
			} else {
				check = check + 1;
			}
		}
		// When no slot was free, check is length + 1 and the length grows to it. With length 0 the
		// loop never runs, slot 1 is taken and the length becomes 1.
		if (SoloLevelingModVariables.MapVariables.get(world).particle_array_length < check) {
			{
				double _setval = check;
				SoloLevelingModVariables.MapVariables.get(world).particle_array_length = _setval;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// selected_id is reset to check, so the value set inside the loop never decides the slot.
		// Keys append the slot in whole digits, so slot 12 writes corX12. timer and start_timer
		// both get timer * 20, so 30 becomes 600. vX, vY, vZ, Vrotation and grow are divided by
		// 160, so 0.3 becomes 0.001875; the angles and size are stored unchanged. Only a replaced
		// array or a longer length reaches syncData here.
		selected_id = check;
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("corX" + new DecimalFormat("##").format(selected_id), x);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("corY" + new DecimalFormat("##").format(selected_id), y);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("corZ" + new DecimalFormat("##").format(selected_id), z);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("timer" + new DecimalFormat("##").format(selected_id), timer * 20);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("start_timer" + new DecimalFormat("##").format(selected_id), timer * 20);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("red" + new DecimalFormat("##").format(selected_id), red);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("green" + new DecimalFormat("##").format(selected_id), green);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("blue" + new DecimalFormat("##").format(selected_id), blue);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("alpha" + new DecimalFormat("##").format(selected_id), alpha);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("vX" + new DecimalFormat("##").format(selected_id), vX / 160);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("vY" + new DecimalFormat("##").format(selected_id), vY / 160);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("vZ" + new DecimalFormat("##").format(selected_id), vZ / 160);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128379_("glow" + new DecimalFormat("##").format(selected_id), glow);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128379_("fade" + new DecimalFormat("##").format(selected_id), fade);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128379_("fadein" + new DecimalFormat("##").format(selected_id), fade_in);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128379_("face" + new DecimalFormat("##").format(selected_id), face_player);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128359_("texture" + new DecimalFormat("##").format(selected_id), texture);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("rotation" + new DecimalFormat("##").format(selected_id), rotation);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("yaw" + new DecimalFormat("##").format(selected_id), yaw);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("Vyaw" + new DecimalFormat("##").format(selected_id), Vyaw);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("pitch" + new DecimalFormat("##").format(selected_id), pitch);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("Vpitch" + new DecimalFormat("##").format(selected_id), Vpitch);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("Vrotation" + new DecimalFormat("##").format(selected_id), Vrotation / 160);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("size" + new DecimalFormat("##").format(selected_id), size);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128347_("grow" + new DecimalFormat("##").format(selected_id), grow / 160);
		(SoloLevelingModVariables.MapVariables.get(world).particle_array).m_41784_().m_128359_("target" + new DecimalFormat("##").format(selected_id), target);
	}
}
