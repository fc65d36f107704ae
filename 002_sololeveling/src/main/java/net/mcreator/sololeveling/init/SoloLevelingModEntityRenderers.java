/*
 * Binds each of the mod's entity types to the renderer that draws it, on the client only. Forge
 * fires EntityRenderersEvent.RegisterRenderers on the mod event bus during client setup, and the
 * single handler answers by pairing each RegistryObject from SoloLevelingModEntities with a
 * renderer constructor reference. Each line resolves its entity type with get(), which needs the
 * entity registry to be filled already; the event is raised after registries are populated, which
 * is why the lookup happens here and not in a static field.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.client.renderer.AntRenderer;
import net.mcreator.sololeveling.client.renderer.BaekYoonhoRenderer;
import net.mcreator.sololeveling.client.renderer.BaranRenderer;
import net.mcreator.sololeveling.client.renderer.BeryRenderer;
import net.mcreator.sololeveling.client.renderer.BossGolemRenderer;
import net.mcreator.sololeveling.client.renderer.CentipieRenderer;
import net.mcreator.sololeveling.client.renderer.ChaenRenderer;
import net.mcreator.sololeveling.client.renderer.ChoiJunginRenderer;
import net.mcreator.sololeveling.client.renderer.DemonBossRenderer;
import net.mcreator.sololeveling.client.renderer.DemonGuardRenderer;
import net.mcreator.sololeveling.client.renderer.EsilRenderer;
import net.mcreator.sololeveling.client.renderer.GigaGoblinRenderer;
import net.mcreator.sololeveling.client.renderer.Goblin2Renderer;
import net.mcreator.sololeveling.client.renderer.GoblinRenderer;
import net.mcreator.sololeveling.client.renderer.GodStatueStandingRenderer;
import net.mcreator.sololeveling.client.renderer.GolemRenderer;
import net.mcreator.sololeveling.client.renderer.HighOrcRenderer;
import net.mcreator.sololeveling.client.renderer.HobgoblinAssassinRenderer;
import net.mcreator.sololeveling.client.renderer.HobgoblinBomberRenderer;
import net.mcreator.sololeveling.client.renderer.HobgoblinClubRenderer;
import net.mcreator.sololeveling.client.renderer.IceBearRenderer;
import net.mcreator.sololeveling.client.renderer.IceElfBossRenderer;
import net.mcreator.sololeveling.client.renderer.IceElfRenderer;
import net.mcreator.sololeveling.client.renderer.IceMonarchRenderer;
import net.mcreator.sololeveling.client.renderer.IceProjectileRenderer;
import net.mcreator.sololeveling.client.renderer.IgrisRenderer;
import net.mcreator.sololeveling.client.renderer.IronShadowRenderer;
import net.mcreator.sololeveling.client.renderer.JuleeRenderer;
import net.mcreator.sololeveling.client.renderer.KaiselRenderer;
import net.mcreator.sololeveling.client.renderer.KamishRenderer;
import net.mcreator.sololeveling.client.renderer.MonarchOfGiantsRenderer;
import net.mcreator.sololeveling.client.renderer.OrcRenderer;
import net.mcreator.sololeveling.client.renderer.PortalRenderer;
import net.mcreator.sololeveling.client.renderer.RulerRenderer;
import net.mcreator.sololeveling.client.renderer.SerpentRenderer;
import net.mcreator.sololeveling.client.renderer.ShadowSoliderRenderer;
import net.mcreator.sololeveling.client.renderer.SitRenderer;
import net.mcreator.sololeveling.client.renderer.SkullRenderer;
import net.mcreator.sololeveling.client.renderer.SpiderBossRenderer;
import net.mcreator.sololeveling.client.renderer.StatueOfGodRenderer;
import net.mcreator.sololeveling.client.renderer.SteelFangRenderer;
import net.mcreator.sololeveling.client.renderer.TuskRenderer;
import net.mcreator.sololeveling.client.renderer.UndeadRenderer;
import net.mcreator.sololeveling.client.renderer.WildDemonRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps a dedicated server from loading this class, so the renderer classes it
 * imports, which build on client-side rendering code, are never touched there; Bus.MOD is needed
 * because RegisterRenderers is posted on the mod bus, not the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModEntityRenderers {
	/**
	 * Forge calls this once with the event. Each registerEntityRenderer call takes an entity type
	 * and a provider that Forge later invokes with a renderer context to build the renderer
	 * instance; the constructor references work as providers because each renderer class has a
	 * constructor that accepts that context.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The raw (EntityType) cast drops the entity's generic type, so the compiler does not
		// check that a renderer matches the entity it is paired with; a mismatched pair would
		// still compile and could only show up at runtime when that entity is drawn.
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.GOLEM.get(), GolemRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.GOBLIN.get(), GoblinRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.IGRIS.get(), IgrisRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.SHADOW_SOLIDER.get(), ShadowSoliderRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.SKULL.get(), SkullRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.KAMISH.get(), KamishRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.SPIDER_BOSS.get(), SpiderBossRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.SERPENT.get(), SerpentRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.STATUE_OF_GOD.get(), StatueOfGodRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.BAEK_YOONHO.get(), BaekYoonhoRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.CHAEN.get(), ChaenRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.BOSS_GOLEM.get(), BossGolemRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.ANT.get(), AntRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.PORTAL.get(), PortalRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.STEEL_FANG.get(), SteelFangRenderer::new);
		// The BERU entity is paired with the class BeryRenderer; the field and class names differ,
		// so search by both when tracing how this entity is drawn.
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.BERU.get(), BeryRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.UNDEAD.get(), UndeadRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.MONARCH_OF_GIANTS.get(), MonarchOfGiantsRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.DEMON_GUARD.get(), DemonGuardRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.ICE_MONARCH.get(), IceMonarchRenderer::new);
		// A projectile is registered exactly like the mobs around it; the event makes no
		// distinction by entity kind, only by type and provider.
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.ICE_PROJECTILE.get(), IceProjectileRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.ICE_ELF.get(), IceElfRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.ICE_ELF_BOSS.get(), IceElfBossRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.WILD_DEMON.get(), WildDemonRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.CENTIPIE.get(), CentipieRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.CHOI_JUNGIN.get(), ChoiJunginRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.ICE_BEAR.get(), IceBearRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.BARAN.get(), BaranRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.KAISEL.get(), KaiselRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.HIGH_ORC.get(), HighOrcRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.ORC.get(), OrcRenderer::new);
		// GOBLIN_2 is its own entity type with its own renderer class, and its registration is
		// independent of the GOBLIN line above.
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.GOBLIN_2.get(), Goblin2Renderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.HOBGOBLIN_CLUB.get(), HobgoblinClubRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.HOBGOBLIN_ASSASSIN.get(), HobgoblinAssassinRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.HOBGOBLIN_BOMBER.get(), HobgoblinBomberRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.GIGA_GOBLIN.get(), GigaGoblinRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.TUSK.get(), TuskRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.DEMON_BOSS.get(), DemonBossRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.RULER.get(), RulerRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.SIT.get(), SitRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.GOD_STATUE_STANDING.get(), GodStatueStandingRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.ESIL.get(), EsilRenderer::new);
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.JULEE.get(), JuleeRenderer::new);
		// Each call stands alone, so the lines can be reordered freely; a new entity type is wired
		// up by adding one more line in this form, with its RegistryObject and its renderer
		// constructor.
		event.registerEntityRenderer((EntityType) SoloLevelingModEntities.IRON_SHADOW.get(), IronShadowRenderer::new);
	}
}
