/*
 * Checks the mod's particle types from server to client. The server level's m_8767_ call sends
 * particles at a position, and live() reads the client particle engine's current particles for one
 * type id. Ticking the game then ages those particles until the engine drops them. The dirt test
 * also calls the expiry procedure directly before it watches a dirt particle fall.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.procedures.DirtAdditionalParticleExpiryConditionProcedure;
import net.minecraft.client.particle.ParticleEngine.LiveParticle;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

/** The mod's particles on the client: sent by the server, made by the mod's providers, gone when their life ends. */
class ParticlesTest extends GameTest {
	static List<LiveParticle> live(String id) {
		// Builds a fresh filtered list on each call, so each count reflects the engine after the
		// latest tick rather than an earlier snapshot.
		return game.client.f_91061_.live().stream().filter(p -> p.type().equals(new ResourceLocation(id))).toList();
	}

	@Test
	void sentParticleIsMadeByTheModsProviderAndExpiresAfterItsLifetime() {
		game.tick(20);
		Vec3 at = game.player().m_20182_();
		game.server.overworld().m_8767_(SoloLevelingModParticleTypes.SLASH_PARTICLE.get(), at.f_82479_, at.f_82480_ + 1, at.f_82481_, 0, 0, 0, 0, 0);
		// This one is 100 blocks east with a count of 3, so the assertion that follows passes only
		// if none of these three reach the client.
		game.server.overworld().m_8767_(SoloLevelingModParticleTypes.SLASH_PARTICLE.get(), at.f_82479_ + 100, at.f_82480_ + 1, at.f_82481_, 3, 0, 0, 0, 0);
		List<LiveParticle> slashes = live("solo_leveling:slash_particle");
		assertEquals(1, slashes.size(), "the far ones do not reach the player");
		LiveParticle slash = slashes.get(0);
		assertEquals("SlashParticleParticle", slash.kind());
		// Boundary check on the lifetime: with a lifetime of 10, the particle is still live after
		// 10 ticks and gone after the 11th.
		game.tick(slash.lifetime());
		assertEquals(1, live("solo_leveling:slash_particle").size());
		game.tick(1);
		assertTrue(live("solo_leveling:slash_particle").isEmpty());
	}

	@Test
	void dirtExpiresWhenItLandsBeforeItsLifetime() {
		// The expiry condition returns its argument unchanged, true for true and false for false.
		assertTrue(DirtAdditionalParticleExpiryConditionProcedure.execute(true));
		assertFalse(DirtAdditionalParticleExpiryConditionProcedure.execute(false));
		game.tick(20);
		Vec3 at = game.player().m_20182_();
		// Spawned two blocks above the player's feet so that it has room to fall and land.
		game.server.overworld().m_8767_(SoloLevelingModParticleTypes.DIRT.get(), at.f_82479_, at.f_82480_ + 2, at.f_82481_, 0, 0, 0, 0, 0);
		// Kept outside the loop so its lifetime can still be read after the particle is gone.
		LiveParticle dirt = live("solo_leveling:dirt").get(0);
		int ticks = 0;
		// The loop is capped at the lifetime, so an empty list at the end tells landing apart from
		// ageing out only through the tick count checked below.
		while (!live("solo_leveling:dirt").isEmpty() && ticks < dirt.lifetime()) {
			game.tick(1);
			ticks++;
		}
		assertTrue(live("solo_leveling:dirt").isEmpty());
		assertTrue(ticks < dirt.lifetime(), "landed after " + ticks + " of " + dirt.lifetime() + " ticks");
	}
}
