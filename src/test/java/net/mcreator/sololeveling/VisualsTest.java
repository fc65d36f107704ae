/*
 * Checks what the client draws. Entities are looked up through EntityRenderDispatcher's renderer
 * for their type, and the text lines from game.look() name each drawn entity's renderer, model,
 * texture, scale and animation state. Scale procedures are also called directly and compared with
 * the drawn scale. Each test discards the entities it summoned or clears the items it gave, so
 * nothing carries over to the next test.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.client.renderer.GolemRenderer;
import net.mcreator.sololeveling.entity.GolemEntity;
import net.mcreator.sololeveling.procedures.GetTuskSizeProcedure;
import net.mcreator.sololeveling.procedures.IceBearEntityVisualScaleProcedure;
import net.mcreator.sololeveling.procedures.PortalEntityVisualScaleProcedure;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/** What the client draws: each entity with the renderer its type registered, and the rules that size and animate them. */
class VisualsTest extends GameTest {
	@Test
	void golemIsDrawnByItsGeckoLibRendererWithItsOwnTexture() {
		GolemEntity golem = (GolemEntity) game.summon("solo_leveling:golem", null, null, null);
		assertTrue(EntityRenderDispatcher.client().m_114382_(golem) instanceof GolemRenderer);
		String texture = "solo_leveling:textures/entities/" + golem.getTexture() + ".png";
		// The matched line is the entity's own text followed by " at", then renderer, model, a
		// texture path built from getTexture(), and scale 1.00.
		assertTrue(game.look().stream().anyMatch(line -> line.contains(golem + " at") && line.contains("GolemRenderer, model GolemModel, texture " + texture + ", scale 1.00")));
		// m_146870_ discards the entity so it does not show up in later look() output.
		golem.m_146870_();
	}

	@Test
	void portalIceBearAndTuskAreScaledByTheirProcedures() {
		EntityRenderDispatcher renderers = EntityRenderDispatcher.client();
		Entity portal = game.summon("solo_leveling:portal", null, null, null);
		double size = PortalEntityVisualScaleProcedure.execute(portal);
		assertTrue(size >= 2.5 && size < 8, "rolled once: " + size);
		// A second call must return the same value, so the size is rolled once, in [2.5, 8), and
		// kept.
		assertEquals(size, PortalEntityVisualScaleProcedure.execute(portal));
		// The drawn scale at partial tick 0 must equal the rolled size, narrowed to float.
		assertEquals((float) size, renderers.draw(portal, 0).drawnScale());
		Entity bear = game.summon("solo_leveling:ice_bear", null, null, null);
		bear.getPersistentData().m_128379_("big", false);
		// With "big" false the scale is 1.8; with "big" set to true the drawn scale becomes 3.2.
		assertEquals(1.8, IceBearEntityVisualScaleProcedure.execute(bear));
		bear.getPersistentData().m_128379_("big", true);
		assertEquals(3.2f, renderers.draw(bear, 0).drawnScale());
		// The tusk's size comes from this level-wide value: 2.5 set here must come back both from
		// the procedure, given the tusk's level, and as the drawn scale.
		serverMap().tusk_size = 2.5;
		Entity tusk = game.summon("solo_leveling:tusk", null, null, null);
		assertEquals(2.5, GetTuskSizeProcedure.execute(tusk.m_9236_()));
		assertEquals(2.5f, renderers.draw(tusk, 0).drawnScale());
		for (Entity entity : new Entity[] {portal, bear, tusk})
			entity.m_146870_();
	}

	@Test
	void anOrcInReachOfThePlayerPlaysAnAttackClip() {
		game.tick(1);
		// Summoned 2 blocks east of the player, at the player's z.
		Entity orc = game.summon("solo_leveling:orc", game.player().m_20185_() + 2, null, game.player().m_20189_());
		boolean attacked = false;
		// Gives up after 400 ticks, and stops early once an attack clip is seen or the orc is no
		// longer alive (m_6084_).
		for (int i = 0; i < 400 && !attacked && orc.m_6084_(); i++) {
			bringPlayerHome();
			game.tick(1);
			// Matches "procedure=" followed by "attack" and one digit, such as attack1, or by
			// "celebrate".
			attacked = game.look().stream().anyMatch(line -> line.contains(orc + " at") && line.matches(".*procedure=(attack\\d|celebrate).*"));
		}
		assertTrue(attacked, "the orc's procedure controller played the clip its tick asked for");
		orc.m_146870_();
	}

	@Test
	void theStaffBowAndDragonArmourAreDrawnByTheirGeckoLibRenderersAndTheStaffPlaysItsUseClip() {
		ServerPlayer player = game.player();
		// Mana is saved because using the staff may change it; it is restored and synced at the
		// end.
		double mana = serverVars().mana;
		game.give("solo_leveling:magic_staff", 1);
		String staff = "main hand 1 solo_leveling:magic_staff: MagicStaffItemRenderer, model MagicStaffItemModel, texture solo_leveling:textures/item/magic_staff.png, animation controller=";
		// Before use, the staff's animation controller shows none; after game.use(0) it must show
		// attack.
		assertTrue(game.look().stream().anyMatch(line -> line.contains(staff + "none")));
		game.use(0);
		assertTrue(game.look().stream().anyMatch(line -> line.contains(staff + "attack")));
		game.give("solo_leveling:dark_bow", 1);
		assertTrue(game.look().stream().anyMatch(line -> line.contains("main hand 1 solo_leveling:dark_bow: DarkBowItemRenderer, model DarkBowItemModel, texture solo_leveling:textures/item/dark_bow.png")));
		game.give("solo_leveling:dragon_armor_helmet", 1);
		// Using the helmet equips it, so it is looked for in the head slot rather than the main
		// hand.
		game.use(0);
		assertTrue(game.look().stream().anyMatch(line -> line.contains("head 1 solo_leveling:dragon_armor_helmet: DragonArmorArmorRenderer, model DragonArmorModel, texture solo_leveling:textures/item/dragon_armor.png")));
		// Empties the main inventory and armour slots and sends the change to the client, so later
		// tests start with empty hands.
		player.m_150109_().f_35974_.replaceAll(stack -> ItemStack.f_41583_);
		player.m_150109_().armor.replaceAll(stack -> ItemStack.f_41583_);
		player.sendChangesToClient();
		serverVars().mana = mana;
		serverVars().syncPlayerVariables(player);
	}
}
