/*
 * Stackable rare item whose m_5812_ answer is decided by OldKeyHasItemGlowingEffectProcedure. The
 * procedure is called with the client-side entity and that entity's level, not with the stack
 * being asked about.
 */
package net.mcreator.sololeveling.item;

import net.mcreator.sololeveling.procedures.OldKeyHasItemGlowingEffectProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class OldKeyItem extends Item {
	public OldKeyItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// The stack argument is ignored. The answer depends only on this client entity, so at any
		// moment every OldKey stack gives the same result. When the entity is null, the &&
		// short-circuits to false and the procedure is not called.
		Entity entity = Minecraft.m_91087_().f_91074_;
		return entity != null && OldKeyHasItemGlowingEffectProcedure.execute(entity.m_9236_(), entity);
	}
}
