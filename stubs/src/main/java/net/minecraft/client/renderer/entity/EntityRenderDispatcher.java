// Stand-in for Minecraft's EntityRenderDispatcher: the client's renderers, one per entity type and one per player skin kind, made from the registered providers and layer definitions.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private static final EntityRenderDispatcher CLIENT = new EntityRenderDispatcher();
	private static final VertexConsumer NO_VERTICES = new VertexConsumer() {
	};
	private static final MultiBufferSource BUFFERS = renderType -> NO_VERTICES;
	private final EntityModelSet modelSet = new EntityModelSet();
	private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
	private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	private final Map<String, PlayerRenderer> playerRenderers = new LinkedHashMap<>();
	private final Map<EntityType<?>, String> failures = new LinkedHashMap<>();

	private EntityRenderDispatcher() {
		modelSet.register(PlayerModel.PLAYER, PlayerModel.createLayer(false));
		modelSet.register(PlayerModel.PLAYER_SLIM, PlayerModel.createLayer(true));
		modelSet.register(HumanoidModel.INNER_ARMOR, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32));
		modelSet.register(HumanoidModel.OUTER_ARMOR, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32));
	}

	/** The game client's dispatcher. */
	public static EntityRenderDispatcher client() {
		return CLIENT;
	}

	public EntityModelSet models() {
		return modelSet;
	}

	/** getItemInHandRenderer */
	public ItemInHandRenderer m_234586_() {
		return itemInHandRenderer;
	}

	public <T extends Entity> void registerProvider(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		providers.put(type, provider);
	}

	/** A rendering context over this dispatcher and its model layers. */
	public EntityRendererProvider.Context context() {
		return new EntityRendererProvider.Context(this, new ItemRenderer(), new BlockRenderDispatcher(), itemInHandRenderer, new ResourceManager(), modelSet, Minecraft.m_91087_().f_91062_);
	}

	/**
	 * onResourceManagerReload: makes every registered renderer anew, and the two player renderers. The game stops when a renderer cannot be made
	 * (a model layer it bakes was never registered); here that type is left without a renderer and the reason kept, so the rest of the game runs.
	 */
	public void m_6213_(ResourceManager resourceManager) {
		EntityRendererProvider.Context context = context();
		renderers.clear();
		failures.clear();
		providers.forEach((type, provider) -> {
			try {
				renderers.put(type, provider.m_174009_(context));
			} catch (RuntimeException e) {
				failures.put(type, "Failed to create model for " + type.id() + ": " + e.getMessage());
			}
		});
		playerRenderers.clear();
		playerRenderers.put("default", new PlayerRenderer(context, false));
		playerRenderers.put("slim", new PlayerRenderer(context, true));
	}

	/** getRenderer: the renderer for the entity's type; a client player's by its skin's arm width. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer)
			return (EntityRenderer<? super T>) playerRenderers.get("default");
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	public Map<EntityType<?>, EntityRenderer<?>> renderers() {
		return renderers;
	}

	/** Why the renderer of the type could not be made, or null. */
	public String failure(EntityType<?> type) {
		return failures.get(type);
	}

	/** Draws the entity with its renderer, as one frame would; returns the renderer, or null when its type has none. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public EntityRenderer<?> draw(Entity entity, float partialTick) {
		EntityRenderer renderer = m_114382_(entity);
		if (renderer != null)
			renderer.m_7392_(entity, entity.m_146908_(), partialTick, new PoseStack(), BUFFERS, 15728880);
		return renderer;
	}
}
