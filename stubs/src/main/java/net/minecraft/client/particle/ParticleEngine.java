// Stand-in for Minecraft's ParticleEngine: the client's particles. It holds a provider per particle type, makes the particles the client adds or the server sends with them, ticks them each client tick and drops those whose life is over, and keeps at most the game's 16384, dropping the oldest; nothing is drawn.
package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	/** How far from the player particles the server sends still reach it. */
	private static final double SEND_DISTANCE = 32.0;
	/** The sprites a particle type's set holds while no art is loaded: one blank one. */
	private static final SpriteSet PLACEHOLDER_SPRITES = () -> 1;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new IdentityHashMap<>();
	/** The most particles the game keeps at once. */
	private static final int MAX_PARTICLES = 16384;
	private final ArrayDeque<Particle> particles = new ArrayDeque<>();
	private final RandomSource random = RandomSource.m_216327_();

	/** Makes the particle of a type with a sprite set. */
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	/** A live particle as the client shows it. */
	public record LiveParticle(ResourceLocation type, String kind, double x, double y, double z, int age, int lifetime) {
		@Override
		public String toString() {
			return String.format("%s (%s) at %.1f %.1f %.1f, age %d of %d", type, kind, x, y, z, age, lifetime);
		}
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		providers.put(type, provider);
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		providers.put(type, registration.m_107419_(PLACEHOLDER_SPRITES));
	}

	public boolean hasProvider(ParticleType<?> type) {
		return providers.containsKey(type);
	}

	/** createParticle: makes a particle in the client's level with the type's provider and adds it; a game particle with no provider becomes a plain one; null when none is made. */
	@SuppressWarnings("unchecked")
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		if (level == null)
			return null;
		ParticleType<?> type = options.m_6012_();
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(type);
		Particle particle;
		if (provider != null)
			particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		else if (id != null && id.m_135827_().equals("minecraft"))
			particle = new PlainParticle(level, x, y, z, xSpeed, ySpeed, zSpeed);
		else
			particle = null;
		if (particle == null)
			return null;
		particle.setTypeId(id);
		if (particles.size() == MAX_PARTICLES)
			particles.removeFirst();
		particles.add(particle);
		return particle;
	}

	/** Particles a server level sends: they reach this client when its player is in that level and near; count 0 makes one particle moving by the offsets times the speed, otherwise count particles spread by the offsets, moving at random by the speed. */
	public void received(ServerLevel level, ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		ServerPlayer player = Minecraft.m_91087_().serverPlayer();
		if (player == null || player.m_9236_() != level || player.m_20275_(x, y, z) > SEND_DISTANCE * SEND_DISTANCE)
			return;
		if (count == 0) {
			m_107370_(options, x, y, z, speed * dx, speed * dy, speed * dz);
			return;
		}
		for (int i = 0; i < count; i++)
			m_107370_(options, x + random.m_188583_() * dx, y + random.m_188583_() * dy, z + random.m_188583_() * dz, random.m_188583_() * speed, random.m_188583_() * speed, random.m_188583_() * speed);
	}

	/** The client tick: each particle ticks; those no longer alive, or of a level the client has left, are dropped. */
	public void tick() {
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		for (Particle particle : new ArrayList<>(particles))
			if (particle.f_107208_ == level)
				particle.m_5989_();
		particles.removeIf(particle -> !particle.m_107276_() || particle.f_107208_ != level);
	}

	/** The client is in another level now: the particles of the last one are gone. */
	public void setLevel(ClientLevel level) {
		particles.clear();
	}

	/** The particles alive, oldest first. */
	public List<LiveParticle> live() {
		return particles.stream().map(p -> new LiveParticle(p.typeId(), p.getClass().getSimpleName(), p.x(), p.y(), p.z(), p.age(), p.lifetime())).toList();
	}

	/** A particle of the game's own with no provider: it moves by its speed and lives the default lifetime. */
	private static class PlainParticle extends Particle {
		PlainParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			super(level, x, y, z);
			this.f_107215_ = xSpeed;
			this.f_107216_ = ySpeed;
			this.f_107217_ = zSpeed;
		}

		@Override
		public ParticleRenderType m_7556_() {
			return ParticleRenderType.f_107430_;
		}
	}
}
