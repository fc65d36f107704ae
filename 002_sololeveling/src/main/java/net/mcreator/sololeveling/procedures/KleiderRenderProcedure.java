/*
 * Draws custom player appearances on the client during living-entity render events. Which
 * appearances are drawn depends on per-player flags in the SoloLevelingModVariables capability and
 * on the SHADOW_AURA effect. Each player render first gets an extra draw through a
 * KleidersSkinRenderer. It can then get more draws through ClassicPlayerRenderer or
 * KleidersPlayerRenderer, each with its own model and texture, and finally pieces of the event's
 * own player model are hidden per limb flag. Every branch acts only when the event's renderer is a
 * PlayerRenderer not marked KleidersIgnoreCancel, and the transformation and knight forms cancel
 * the Pre phase.
 */
package net.mcreator.sololeveling.procedures;

import com.kleiders.kleidersplayerrenderer.ClassicPlayerRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.client.model.ModelBaek;
import net.mcreator.sololeveling.client.model.Modelknight;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class KleiderRenderProcedure {
   // Subscribing to the base RenderLivingEvent means this runs for both the Pre and the Post event
   // of each render; the branches below tell the two apart with instanceof only where it matters.
   @SubscribeEvent
   @OnlyIn(Dist.CLIENT)
   public static void onEventTriggered(RenderLivingEvent event) {
      execute(event, event.getEntity());
   }

   public static void execute(Entity entity) {
      execute(null, entity);
   }

   // Every step reads the entity, renderer, pose stack, buffers and light from the event, so event
   // must be a RenderLivingEvent; only entity is null-checked, once, up front.
   private static void execute(@Nullable Event event, Entity entity) {
      if (entity != null) {
         RenderLivingEvent renderEvent = (RenderLivingEvent)event;
         Minecraft mc = Minecraft.m_91087_();
         EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
         // Built once per call and shared by the skin renderer and both KleidersPlayerRenderer
         // branches; the shadow-aura branch builds an identical context of its own.
         EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
         Entity evtEntity = renderEvent.getEntity();
         PlayerRenderer playerRenderer = null;
         renderEvent.getPoseStack();
         // Runs for any player render whatever the flags are: a fresh KleidersSkinRenderer with
         // the empty texture draws the player again using the event's pose stack, buffers, light
         // and partial tick.
         if (renderEvent.getRenderer() instanceof PlayerRenderer model && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
            ResourceLocation tx = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
            // The slim flag is true only when the entity is an AbstractClientPlayer whose
            // m_108564_() equals "slim"; any other entity gets false.
            KleidersSkinRenderer renderer = new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer abstractClientPlayer ? abstractClientPlayer.m_108564_().equals("slim") : false, tx);
            renderer.clearLayers();
            // The cast holds because a PlayerRenderer only renders AbstractClientPlayer entities,
            // which the instanceof check above guarantees.
            renderer.m_7392_((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
         }

         // Triggered by the SHADOW_AURA effect on a living entity. The Pre check below is empty,
         // so this branch never cancels, and the ClassicPlayerRenderer with sm.png draws in
         // addition to the normal player.
         if (entity instanceof LivingEntity && ((LivingEntity)entity).m_21023_((MobEffect)SoloLevelingModMobEffects.SHADOW_AURA.get()) && renderEvent.getRenderer() instanceof PlayerRenderer model && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
            if (renderEvent instanceof RenderLivingEvent.Pre) {
            }

            ClassicPlayerRenderer renderer = new ClassicPlayerRenderer(
               new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_),
               new ResourceLocation("solo_leveling:textures/entities/sm.png")
            );
            renderer.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
         }

         // An entity without the capability is judged by a freshly constructed PlayerVariables
         // instead of failing; every flag check below uses the same fallback.
         if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new SoloLevelingModVariables.PlayerVariables())
               .transformation
            && renderEvent.getRenderer() instanceof PlayerRenderer modelplayerrenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
            // Only the Pre event is cancelable, so the check keeps setCanceled away from Post.
            // Cancelling Pre stops the normal player draw, which leaves ModelBaek with tigger.png
            // as the visible body.
            if (renderEvent instanceof RenderLivingEvent.Pre) {
               renderEvent.setCanceled(true);
            }

            KleidersPlayerRenderer renderer = new KleidersPlayerRenderer(
               context, new ResourceLocation("solo_leveling:textures/entities/tigger.png"), new ModelBaek(context.m_174023_(ModelBaek.LAYER_LOCATION))
            );
            renderer.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
         }

         // Same pattern for knight_form with Modelknight and knight.png. If transformation is also
         // set, both replacement models are drawn, the knight one last.
         if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new SoloLevelingModVariables.PlayerVariables())
               .knight_form
            && renderEvent.getRenderer() instanceof PlayerRenderer modelplayerrenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
            if (renderEvent instanceof RenderLivingEvent.Pre) {
               renderEvent.setCanceled(true);
            }

            KleidersPlayerRenderer renderer = new KleidersPlayerRenderer(
               context, new ResourceLocation("solo_leveling:textures/entities/knight.png"), new Modelknight(context.m_174023_(Modelknight.LAYER_LOCATION))
            );
            renderer.render((AbstractClientPlayer)renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
         }

         // Limb flags hide two pieces each of the event renderer's own model by index through
         // KleidersSkinRenderer.hidePlayerModelPiece: left_arm hides 10 and 4, right_arm 11 and 5,
         // left_leg 8 and 2, right_leg 9 and 3.
         if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).left_arm) {
            if (renderEvent.getRenderer() instanceof PlayerRenderer plRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
               KleidersSkinRenderer.hidePlayerModelPiece(plRenderer.m_7200_(), 10);
            }

            if (renderEvent.getRenderer() instanceof PlayerRenderer plRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
               KleidersSkinRenderer.hidePlayerModelPiece(plRenderer.m_7200_(), 4);
            }
         }

         // Right arm: pieces 11 and 5, same renderer checks as the left arm.
         if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).right_arm) {
            if (renderEvent.getRenderer() instanceof PlayerRenderer plRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
               KleidersSkinRenderer.hidePlayerModelPiece(plRenderer.m_7200_(), 11);
            }

            if (renderEvent.getRenderer() instanceof PlayerRenderer plRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
               KleidersSkinRenderer.hidePlayerModelPiece(plRenderer.m_7200_(), 5);
            }
         }

         // Left leg: pieces 8 and 2.
         if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).left_leg) {
            if (renderEvent.getRenderer() instanceof PlayerRenderer plRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
               KleidersSkinRenderer.hidePlayerModelPiece(plRenderer.m_7200_(), 8);
            }

            if (renderEvent.getRenderer() instanceof PlayerRenderer plRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
               KleidersSkinRenderer.hidePlayerModelPiece(plRenderer.m_7200_(), 2);
            }
         }

         // Right leg: pieces 9 and 3; the flags are independent, so several limbs can be hidden in
         // one event.
         if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).right_leg) {
            if (renderEvent.getRenderer() instanceof PlayerRenderer plRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
               KleidersSkinRenderer.hidePlayerModelPiece(plRenderer.m_7200_(), 9);
            }

            if (renderEvent.getRenderer() instanceof PlayerRenderer plRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
               KleidersSkinRenderer.hidePlayerModelPiece(plRenderer.m_7200_(), 3);
            }
         }
      }
   }
}
