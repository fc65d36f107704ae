/*
 * Draws a particle gate at a block each time it runs. First comes an elliptical GATE_EDGE outline,
 * then shrinking ellipses filled with either RED_INSIDE or GATE_INSIDE. Everything lies in the
 * vertical plane at z + 0.5 and is scaled by gate_size. The fill depends on a TuskEntity search in
 * a box of size 200 around the block.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;

import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GateExitUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean has_id = false;
		double gate_size = 0;
		double rad = 0;
		double size = 0;
		double id = 0;
		double max_player_level = 0;
		double gate_x = 0;
		double gate_y = 0;
		double gate_z = 0;
		// With 0.7 the ellipse has a half-width of 0.7 and a half-height of 1.4 around a centre
		// 1.47 above gate_y. The loop counts also scale with it, to roughly 42 outline points, 7
		// rings and 28 points per ring.
		gate_size = 0.7;
		gate_x = x + 0.5;
		gate_y = y + 1;
		gate_z = z + 0.5;
		// Elliptical gate outline
		for (int index0 = 0; index0 < (int) (60 * gate_size); index0++) {
			// rad is raised before use, so the last point falls on a full turn instead of zero.
			rad = rad + (2 * Math.PI) / (60 * gate_size);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SoloLevelingModParticleTypes.GATE_EDGE.get()), gate_x + Math.sin(rad) * gate_size, gate_y + 2.1 * gate_size + Math.cos(rad) * 2 * gate_size, gate_z, 3, 0.3, 0.3, 0.3,
						0);
		}
		rad = 0;
		size = 1;
		// Shrinking inner rings; red while the nearest Tusk nearby is not tamed
		for (int index1 = 0; index1 < (int) (10 * gate_size); index1++) {
			// Each ring is 1/7 smaller than the one before, so the rings run from about 6/7 of the
			// outline down to nearly zero.
			size = size - 1 / (10 * gate_size);
			rad = 0;
			for (int index2 = 0; index2 < (int) Math.ceil(40 * gate_size); index2++) {
				rad = rad + (2 * Math.PI) / Math.ceil(40 * gate_size);
				// The Tusk search runs again for every ring point. With no Tusk in range the gate
				// fill is drawn; otherwise the nearest Tusk's tamed state picks the colour.
				if (!world.m_6443_(TuskEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).isEmpty()
						&& ((world.m_6443_(TuskEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) || !(((Entity) world.m_6443_(TuskEntity.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null)) instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()))) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SoloLevelingModParticleTypes.RED_INSIDE.get()), gate_x + Math.sin(rad) * size * gate_size,
								gate_y + 2.1 * gate_size + Math.cos(rad) * 2 * size * gate_size, gate_z, 1, 0.1, 0.1, 0.1, 0);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SoloLevelingModParticleTypes.GATE_INSIDE.get()), gate_x + Math.sin(rad) * size * gate_size,
								gate_y + 2.1 * gate_size + Math.cos(rad) * 2 * size * gate_size, gate_z, 1, 0.1, 0.1, 0.1, 0);
				}
			}
		}
	}
}
