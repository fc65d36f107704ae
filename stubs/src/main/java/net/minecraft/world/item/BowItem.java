// Stand-in for Minecraft's BowItem: drawn while used; let go, it shoots an arrow from the holder's arrows (none used up in instant build), the harder the longer it was drawn.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	/** Drawing needs an arrow, unless the player builds instantly. */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		if (arrows(player).isEmpty() && !player.m_150110_().f_35937_)
			return new InteractionResultHolder<>(InteractionResult.FAIL, player.m_21120_(hand));
		player.m_6672_(hand);
		return new InteractionResultHolder<>(InteractionResult.CONSUME, player.m_21120_(hand));
	}

	/** Let go: the power grows with the ticks drawn up to full at 20; below a tenth nothing is shot; a full draw is a critical shot. */
	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player))
			return;
		ItemStack arrows = arrows(player);
		boolean instabuild = player.m_150110_().f_35937_;
		if (arrows.isEmpty() && !instabuild)
			return;
		float seconds = (m_8105_(stack) - timeLeft) / 20.0f;
		float power = Math.min(1.0f, (seconds * seconds + seconds * 2.0f) / 3.0f);
		if (power < 0.1f)
			return;
		if (!level.m_5776_()) {
			Arrow arrow = new Arrow(EntityType.f_20548_, level);
			arrow.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
			arrow.m_5602_(player);
			Vec3 look = player.m_20154_();
			arrow.m_6686_(look.f_82479_, look.f_82480_, look.f_82481_, power * 3.0f, 1.0f);
			arrow.m_36762_(power == 1.0f);
			level.m_7967_(arrow);
		}
		if (!instabuild)
			arrows.m_41774_(1);
	}

	/** The arrows the player shoots first: in a hand, else the first stack of them in the inventory. */
	private static ItemStack arrows(Player player) {
		for (InteractionHand hand : InteractionHand.values())
			if (player.m_21120_(hand).m_41720_() == Items.f_42412_)
				return player.m_21120_(hand);
		for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++)
			if (player.m_150109_().m_8020_(slot).m_41720_() == Items.f_42412_)
				return player.m_150109_().m_8020_(slot);
		return ItemStack.f_41583_;
	}
}
