/*
 * Runs on each living entity's tick and checks whether the entity is one of the mod's animated
 * types listed below. For a matching entity it reads getSyncedAnimation, and when that value is
 * anything other than "undefined" it copies it into the entity's animationprocedure field and
 * calls setAnimation("undefined"). The value "undefined" is treated as "nothing pending", so a
 * tick that reads it leaves the entity alone. Entities of any type not listed pass through every
 * check with no effect.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.entity.AntEntity;
import net.mcreator.sololeveling.entity.BaekYoonhoEntity;
import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.BossGolemEntity;
import net.mcreator.sololeveling.entity.CentipieEntity;
import net.mcreator.sololeveling.entity.ChaenEntity;
import net.mcreator.sololeveling.entity.ChoiJunginEntity;
import net.mcreator.sololeveling.entity.DemonBossEntity;
import net.mcreator.sololeveling.entity.DemonGuardEntity;
import net.mcreator.sololeveling.entity.EsilEntity;
import net.mcreator.sololeveling.entity.GigaGoblinEntity;
import net.mcreator.sololeveling.entity.Goblin2Entity;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.GodStatueStandingEntity;
import net.mcreator.sololeveling.entity.GolemEntity;
import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.HobgoblinAssassinEntity;
import net.mcreator.sololeveling.entity.HobgoblinBomberEntity;
import net.mcreator.sololeveling.entity.HobgoblinClubEntity;
import net.mcreator.sololeveling.entity.IceBearEntity;
import net.mcreator.sololeveling.entity.IceElfBossEntity;
import net.mcreator.sololeveling.entity.IceElfEntity;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.IronShadowEntity;
import net.mcreator.sololeveling.entity.JuleeEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.entity.OrcEntity;
import net.mcreator.sololeveling.entity.PortalEntity;
import net.mcreator.sololeveling.entity.RulerEntity;
import net.mcreator.sololeveling.entity.SerpentEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.mcreator.sololeveling.entity.SkullEntity;
import net.mcreator.sololeveling.entity.SpiderBossEntity;
import net.mcreator.sololeveling.entity.StatueOfGodEntity;
import net.mcreator.sololeveling.entity.SteelFangEntity;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.entity.UndeadEntity;
import net.mcreator.sololeveling.entity.WildDemonEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * The parameter type alone decides which event is delivered: LivingTickEvent, posted once per
	 * tick for each living entity being updated.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// If either the event or its entity is null, the whole method does nothing.
		if (event != null && event.getEntity() != null) {
			// Each check is a separate if, not else-if, so every listed type is tested for every
			// ticking entity; the pattern variable is typed to the matched class, which exposes
			// that class's own members.
			if (event.getEntity() instanceof GolemEntity animatable) {
				// The value is saved in a local before setAnimation runs, so it is kept whatever
				// setAnimation changes.
				String animation = animatable.getSyncedAnimation();
				// The comparison with "undefined" is exact and case-sensitive, so "Undefined" or
				// any other string counts as a request and gets copied.
				if (!animation.equals("undefined")) {
					// setAnimation is called only when a real value was found, so ticks with
					// nothing pending make no setAnimation calls.
					animatable.setAnimation("undefined");
					// This method writes animationprocedure only inside this branch; when the
					// synced value is "undefined", the field keeps whatever it held before.
					animatable.animationprocedure = animation;
				}
			}
			// Example for a GoblinEntity: a synced value of "attack" sets animationprocedure to
			// "attack" and calls setAnimation("undefined"); if the next tick reads "undefined",
			// that tick changes nothing.
			if (event.getEntity() instanceof GoblinEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// The same three steps repeat for each type because each entity class is matched by
			// its own instanceof check; no common supertype or interface is used here.
			if (event.getEntity() instanceof IgrisEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// A type missing from this chain never has its synced animation copied by this method,
			// so a new animated entity needs its own block that uses the same members.
			if (event.getEntity() instanceof ShadowSoliderEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SkullEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// If one listed class extends another listed one, both blocks run for that entity, in
			// the order written.
			if (event.getEntity() instanceof KamishEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// getSyncedAnimation is called on every tick for every listed entity, even when
			// nothing is pending; only the write path is conditional.
			if (event.getEntity() instanceof SpiderBossEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SerpentEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Per-tick cost grows with the number of listed types, since an entity that matches
			// none of them still goes through every instanceof test before the method returns.
			if (event.getEntity() instanceof StatueOfGodEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Nothing here checks which logical side is ticking; the same copy runs wherever
			// LivingTickEvent is posted for the entity, on the client or on the server.
			if (event.getEntity() instanceof BaekYoonhoEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ChaenEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof BossGolemEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// The pattern variable and the local named animation are scoped to their own if block,
			// so each block can reuse both names.
			if (event.getEntity() instanceof AntEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof PortalEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SteelFangEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof BeryEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// The copied string is stored as it is; this method does not check it against any list
			// of known animation names.
			if (event.getEntity() instanceof UndeadEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MonarchOfGiantsEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof DemonGuardEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IceMonarchEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Example with two entities on one tick: a GolemEntity reading "undefined" and an
			// IceElfEntity reading "swing" leave only the IceElfEntity's field changed, because
			// each block touches only the matched entity's own members.
			if (event.getEntity() instanceof IceElfEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IceElfBossEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof WildDemonEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CentipieEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ChoiJunginEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof IceBearEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// If setAnimation did not change what getSyncedAnimation returns, the same value would
			// be copied again on each tick, and copying an unchanged value leaves
			// animationprocedure the same.
			if (event.getEntity() instanceof BaranEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof KaiselEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HighOrcEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// The method never cancels the event, so the entity's normal tick goes on after this
			// copy.
			if (event.getEntity() instanceof OrcEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof Goblin2Entity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HobgoblinClubEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Nothing is stored in this class between ticks; all state read or written lives on
			// the entity being ticked.
			if (event.getEntity() instanceof HobgoblinAssassinEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HobgoblinBomberEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// An empty string is not equal to "undefined", so it too would be copied into
			// animationprocedure.
			if (event.getEntity() instanceof GigaGoblinEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TuskEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof DemonBossEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof RulerEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof GodStatueStandingEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof EsilEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof JuleeEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Last check in the chain; after it the method ends, and it does nothing further for
			// entities of unlisted types.
			if (event.getEntity() instanceof IronShadowEntity animatable) {
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
		}
	}
}
