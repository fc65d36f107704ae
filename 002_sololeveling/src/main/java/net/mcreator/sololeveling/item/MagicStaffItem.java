/*
 * Item animated through GeckoLib whose right-click hands the used stack to
 * MagicStaffRightclickedProcedure. Which animation plays is driven by the stack's own tag. A
 * string under "geckoAnim" names the animation. The one controller registered here polls that
 * string through predicate, so other code starts or stops an animation by writing that tag entry.
 * The client draws the item with MagicStaffItemRenderer, which is supplied through
 * initializeClient.
 */
package net.mcreator.sololeveling.item;

import java.util.function.Consumer;

import net.mcreator.sololeveling.client.renderer.MagicStaffItemRenderer;
import net.mcreator.sololeveling.procedures.MagicStaffRightclickedProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MagicStaffItem extends Item implements GeoItem {
	/**
	 * One cache per item object, created at construction with this item as the animatable.
	 * GeckoLib keeps per-stack animation state inside it, and getAnimatableInstanceCache must
	 * return this same object every time.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MagicStaffItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// The renderer is built once, when the extension object is created, and the same instance
		// is returned on every getCustomRenderer call.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new MagicStaffItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	private PlayState predicate(AnimationState<MagicStaffItem> event) {
		// The animation name is read from the stack's tag on every poll. A stack without the entry
		// yields an empty string here.
		String animation = event.getData(DataTickets.ITEMSTACK).m_41784_().m_128461_("geckoAnim");
		// Stopping on an empty name keeps the staff still until a name is written to the tag.
		// Without this check, RawAnimation would be asked to play an empty name.
		if (animation.isEmpty())
			return PlayState.STOP;
		// Whatever name is present is replayed each poll, so changing the tag string switches the
		// animation at the next poll.
		return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The transition length is 0, so a switch between animations happens without blending.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base behaviour runs first, and its holder is returned unchanged, so the procedure
		// below cannot alter the result of the click.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The procedure receives the stack held inside the base result, not a copy built here.
		MagicStaffRightclickedProcedure.execute(entity, ar.m_19095_());
		return ar;
	}
}
