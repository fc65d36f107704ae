// Stand-in for Minecraft's MobEffects: the game's own effects that the mod names, registered in ForgeRegistries.MOB_EFFECTS under the field name.
// They carry their category only (their colours are not known here) and do nothing each tick; slowness takes 15% of the movement speed a level, as in the game.
// Where the mod names one effect by both its plain and its intermediate name, the two fields hold the same effect.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19596_ = register("f_19596_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19597_ = register("f_19597_", MobEffectCategory.HARMFUL).m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
	public static final MobEffect MOVEMENT_SLOWDOWN = f_19597_;
	public static final MobEffect f_19600_ = register("f_19600_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect DAMAGE_RESISTANCE = register("damage_resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19609_ = register("f_19609_", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19610_ = register("f_19610_", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19614_ = register("f_19614_", MobEffectCategory.HARMFUL);

	private static MobEffect register(String name, MobEffectCategory category) {
		return ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), new MobEffect(category, 0));
	}
}
