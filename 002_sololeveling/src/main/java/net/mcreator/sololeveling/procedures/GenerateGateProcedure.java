package net.mcreator.sololeveling.procedures;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GenerateGateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		File e = new File("");
		double t = 0;
		double ran = 0;
		String rank = "";
		{
			e = new File(
					(GetGameDirectoryProcedure.execute(world)) + "/" + "system", File.separator + "gates" + ".json");
			// If creation throws, the exception is only printed and the reads and writes below
			// still run.
			if (!e.exists()) {
				try {
					e.getParentFile().mkdirs();
					e.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
		}
		// Each gate takes four lines in gates.json; find the first slot not in use
		for (int index0 = 0; index0 < (int) ((GetFileSizeProcedure.execute(
				(GetGameDirectoryProcedure.execute(world)) + "/" + "system", "gates" + ".json") / 4) + 1); index0++) {
			// Only t picks the line that is read, not the loop index. So t stops at the first slot
			// whose flag line is FALSE or empty, and it stays there for the remaining passes.
			if (!GetLineProcedure
					.execute((t * 4) + 2,
							(GetGameDirectoryProcedure.execute(world)) + "/" + "system", "gates" + ".json")
					.equals("FALSE")
					&& !GetLineProcedure
							.execute((t * 4) + 2,
									(GetGameDirectoryProcedure.execute(world)) + "/" + "system", "gates" + ".json")
							.isEmpty()) {
				t = t + 1;
			}
		}
		// When the free slot found lies past max_gates, an existing slot from 1 to max_gates is
		// picked at random instead, and its four lines are overwritten.
		if (t > SoloLevelingModVariables.MapVariables.get(world).max_gates) {
			t = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) SoloLevelingModVariables.MapVariables.get(world).max_gates);
		}
		entity.getPersistentData().m_128347_("id", t);
		{
			double _setval = t;
			WriteInLineProcedure.execute(world, (_setval * 4) + 1,
					(GetGameDirectoryProcedure.execute(world)) + "/" + "system", "gates" + ".json",
					new DecimalFormat("##").format(_setval));
		}
		WriteInLineProcedure.execute(world, (t * 4) + 2, (GetGameDirectoryProcedure.execute(world)) + "/" + "system",
				"gates" + ".json", "TRUE");
		if (SoloLevelingModVariables.MapVariables.get(world).gate_balance) {
			// With gate_balance on, the roll's upper bound is the highest level plus 25, capped at
			// 100. A highest level of 10 gives rolls from 1 to 35, so only E (1 to 27) or D (28 to
			// 35) can come out.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) ((ReturnHighestLevelProcedure.execute(world)) + 25 > 100
					? 100
					: (ReturnHighestLevelProcedure.execute(world)) + 25));
		} else {
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 100);
		}
		if (rank.isEmpty()) {
			if (ran >= 1 && ran <= 27) {
				rank = "E";
			}
			if (ran >= 28 && ran <= 49) {
				rank = "D";
			}
			if (ran >= 50 && ran <= 67) {
				rank = "C";
			}
			if (ran >= 68 && ran <= 80) {
				rank = "B";
			}
			if (ran >= 81 && ran <= 91) {
				rank = "A";
			}
			if (ran >= 92 && ran <= 100) {
				rank = "S";
			}
		}
		WriteInLineProcedure.execute(world, (t * 4) + 3, (GetGameDirectoryProcedure.execute(world)) + "/" + "system",
				"gates" + ".json", rank);
		WriteInLineProcedure.execute(world, (t * 4) + 4, (GetGameDirectoryProcedure.execute(world)) + "/" + "system",
				"gates" + ".json", "EMPTY");
		entity.getPersistentData().m_128347_("id", t);
		entity.getPersistentData().m_128359_("rank", (rank));
		// About one gate in twenty gets the red flag, and nothing here ever sets it back to false.
		if (Math.random() < 0.05) {
			entity.getPersistentData().m_128379_("red_gate", true);
		}
	}
}
