/*
 * Builds a 176 by 166 container screen that shows an entity preview and a small button for each of
 * ten options, plus one unconditional button. Each frame, a Get procedure supplies an entity from
 * the world and a Can/Has procedure checks the player. A preview is drawn only when both succeed,
 * and the matching button is drawn and acts only under the same check. A press sends a
 * ShadowArmyMenuButtonMessage carrying an id from 0 to 9 and the menu's x, y, z to the server, and
 * also runs handleButtonAction locally with the same arguments. Buttons are built in m_7856_ and
 * kept in the guistate map shared with ShadowArmyMenuMenu, which getWidgets exposes.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.ShadowArmyMenuButtonMessage;
import net.mcreator.sololeveling.procedures.CanSummonAntsProcedure;
import net.mcreator.sololeveling.procedures.CanSummonArmyProcedure;
import net.mcreator.sololeveling.procedures.CanSummonIceBearProcedure;
import net.mcreator.sololeveling.procedures.CanSummonIgrisProcedure;
import net.mcreator.sololeveling.procedures.CanSummonKaiselProcedure;
import net.mcreator.sololeveling.procedures.CanSummonKamishProcedure;
import net.mcreator.sololeveling.procedures.CanSummonOrcProcedure;
import net.mcreator.sololeveling.procedures.CanSummonTuskProcedure;
import net.mcreator.sololeveling.procedures.GetBeruShadowProcedure;
import net.mcreator.sololeveling.procedures.GetIgrisShadowProcedure;
import net.mcreator.sololeveling.procedures.GetKaiselProcedure;
import net.mcreator.sololeveling.procedures.GetKamishProcedure;
import net.mcreator.sololeveling.procedures.GetShadowAntProcedure;
import net.mcreator.sololeveling.procedures.GetShadowBearProcedure;
import net.mcreator.sololeveling.procedures.GetShadowOrcProcedure;
import net.mcreator.sololeveling.procedures.GetShadowSoliderProcedure;
import net.mcreator.sololeveling.procedures.GetTuskProcedure;
import net.mcreator.sololeveling.procedures.HasBeruProcedure;
import net.mcreator.sololeveling.world.inventory.ShadowArmyMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShadowArmyMenuScreen extends AbstractContainerScreen<ShadowArmyMenuMenu> implements SoloLevelingModScreens.WidgetScreen {
    /**
     * Static and taken from ShadowArmyMenuMenu, so every instance of this screen and the menu
     * share one map. Each run of m_7856_ overwrites the "button:" keys, leaving the newest buttons
     * in it.
     */
    private final static HashMap<String, Object> guistate = ShadowArmyMenuMenu.guistate;
    /**
     * Copied from the container in the constructor. x, y and z go into every button message, and
     * entity is the player that every Can/Has check and handleButtonAction receives.
     */
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Static, so every message from every instance of this screen carries this same map object.
     */
    private static final HashMap<String, String> textstate = new HashMap<>();
    /**
     * Package-private handles to the ten buttons built in m_7856_; the same objects are also
     * stored in guistate.
     */
    ImageButton imagebutton_commands;
    ImageButton imagebutton_skills_button;
    ImageButton imagebutton_skills_button1;
    ImageButton imagebutton_skills_button2;
    ImageButton imagebutton_skills_button3;
    ImageButton imagebutton_skills_button4;
    ImageButton imagebutton_skills_button5;
    ImageButton imagebutton_skills_button6;
    ImageButton imagebutton_skills_button7;
    ImageButton imagebutton_skills_button8;

    public ShadowArmyMenuScreen(ShadowArmyMenuMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Set to the same 176 by 166 that m_7286_ uses for the background draw, so the two agree
        // on the screen's size.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Called before super, so its output sits under everything else drawn this frame.
        m_280273_(guiGraphics);
        // Runs before the previews, so the previews are drawn over whatever the superclass draws.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // Each block pairs a Get procedure that supplies the entity with a check on the player,
        // and both are called afresh every frame. The preview is skipped when the result is not a
        // LivingEntity, which includes null, or when the check fails. Here the preview goes at
        // f_97735_ + 25, f_97736_ + 81 with scale 10. It passes 0 for both angle arguments, so the
        // pose does not follow mouseX or mouseY.
        final Entity _ent = GetIgrisShadowProcedure.execute(world);
        if (_ent instanceof LivingEntity livingEntity) {
            if (CanSummonIgrisProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 25, this.f_97736_ + 81, 10, 0, 0, livingEntity);
        }
        // The entity from GetShadowSoliderProcedure is fetched three times and drawn three times
        // under the same CanSummonArmyProcedure check. All three sit at y offset 108: at x offsets
        // 16 and 34 with scale 10, then at 25 with scale 17, drawn last so it lands over the two
        // smaller copies.
        final Entity _ent1 = GetShadowSoliderProcedure.execute(world);
        if (_ent1 instanceof LivingEntity livingEntity) {
            if (CanSummonArmyProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 108, 10, 0, 0, livingEntity);
        }
        final Entity _ent2 = GetShadowSoliderProcedure.execute(world);
        if (_ent2 instanceof LivingEntity livingEntity) {
            if (CanSummonArmyProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 34, this.f_97736_ + 108, 10, 0, 0, livingEntity);
        }
        final Entity _ent3 = GetShadowSoliderProcedure.execute(world);
        if (_ent3 instanceof LivingEntity livingEntity) {
            if (CanSummonArmyProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 25, this.f_97736_ + 108, 17, 0, 0, livingEntity);
        }
        // Uses scale 2, the smallest here, which the Kaisel preview below shares. Most previews
        // use 10, and the Tusk and bear previews use 8.
        final Entity _ent4 = GetKamishProcedure.execute(world);
        if (_ent4 instanceof LivingEntity livingEntity) {
            if (CanSummonKamishProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 16, this.f_97736_ + 36, 2, 0, 0, livingEntity);
        }
        // Gated by HasBeruProcedure rather than a CanSummon procedure; the button with id 4 in
        // m_7856_ uses the same check.
        final Entity _ent5 = GetBeruShadowProcedure.execute(world);
        if (_ent5 instanceof LivingEntity livingEntity) {
            if (HasBeruProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 79, this.f_97736_ + 108, 10, 0, 0, livingEntity);
        }
        final Entity _ent6 = GetKaiselProcedure.execute(world);
        if (_ent6 instanceof LivingEntity livingEntity) {
            if (CanSummonKaiselProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 79, this.f_97736_ + 72, 2, 0, 0, livingEntity);
        }
        final Entity _ent7 = GetTuskProcedure.execute(world);
        if (_ent7 instanceof LivingEntity livingEntity) {
            if (CanSummonTuskProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 79, this.f_97736_ + 45, 8, 0, 0, livingEntity);
        }
        final Entity _ent8 = GetShadowOrcProcedure.execute(world);
        if (_ent8 instanceof LivingEntity livingEntity) {
            if (CanSummonOrcProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 25, this.f_97736_ + 144, 10, 0, 0, livingEntity);
        }
        // Placed at y offset 144 on the lowest row, beside the orc preview at the same height;
        // their buttons share y offset 133.
        final Entity _ent9 = GetShadowBearProcedure.execute(world);
        if (_ent9 instanceof LivingEntity livingEntity) {
            if (CanSummonIceBearProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 79, this.f_97736_ + 144, 8, 0, 0, livingEntity);
        }
        // Placed at x offset 142, the far right column, next to the button with id 9 at x offset
        // 159.
        final Entity _ent10 = GetShadowAntProcedure.execute(world);
        if (_ent10 instanceof LivingEntity livingEntity) {
            if (CanSummonAntsProcedure.execute(entity))
                InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 142, this.f_97736_ + 36, 10, 0, 0, livingEntity);
        }
        // Called last, so its output is drawn over the previews.
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the shader colour to opaque white so no tint from earlier drawing carries over to
        // the background.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // Blending with the default function lets the texture's alpha show what lies beneath it.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Draws the whole 176 by 166 texture, from its 0,0 corner, at the screen's offset.
        guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
        // Turned off again so drawing that follows is not blended.
        RenderSystem.disableBlend();
    }

    /**
     * Returns the shared static map rather than a per-instance one, so callers see the buttons of
     * whichever instance last ran m_7856_.
     */
    @Override
    public HashMap<String, Object> getWidgets() {
        return guistate;
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // For key code 256, the call on f_96541_.f_91074_ runs and true is returned without
        // consulting super. Every other key falls through to the superclass handler.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    /**
     * Empty override, so the superclass version of this step never runs for this screen.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    /**
     * Each button's position is computed once here from f_97735_ and f_97736_. If those offsets
     * change later, the buttons stay where they were until m_7856_ runs again.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();
        // A 24 by 48 button at x offset 177, just past the right edge of the 176-wide background.
        // Its texture is 24 by 96, and the 48 offset selects the lower half for its alternate
        // frame.
        imagebutton_commands = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 7, 24, 48, 0, 0, 48, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_commands.png"), 24, 96, e -> {
            // Sends id 0 to the server first, then runs the same action on the client with the
            // same arguments, so both sides handle the press. Unlike the other nine buttons, this
            // one checks no condition.
            SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(0, x, y, z, textstate));
            ShadowArmyMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
        });
        guistate.put("button:imagebutton_commands", imagebutton_commands);
        this.m_142416_(imagebutton_commands);
        // Each of the nine 16 by 16 buttons follows one pattern. Its texture is 16 by 32, with a
        // 16 offset to the second frame. A press sends its id only if its check on entity passes,
        // and a draw override calls super only under that same check. Because the lambda repeats
        // the check, a press while the check fails sends nothing, whether or not the button was
        // drawn.
        imagebutton_skills_button = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 61, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button.png"), 16, 32, e -> {
            if (CanSummonIgrisProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(1, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
            }
        }) {
            // Skipping super leaves the button undrawn for that frame while it stays registered as
            // a widget.
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (CanSummonIgrisProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        // Stored under "button:" plus the field name; a later run of m_7856_ replaces the entry.
        guistate.put("button:imagebutton_skills_button", imagebutton_skills_button);
        this.m_142416_(imagebutton_skills_button);
        // Id 2, under CanSummonArmyProcedure, the same check that gates the three previews at y
        // offset 108.
        imagebutton_skills_button1 = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 97, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button1.png"), 16, 32, e -> {
            if (CanSummonArmyProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(2, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
            }
        }) {
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (CanSummonArmyProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        guistate.put("button:imagebutton_skills_button1", imagebutton_skills_button1);
        this.m_142416_(imagebutton_skills_button1);
        // Id 3, under CanSummonKamishProcedure, at the upper left near the Kamish preview at x
        // offset 16, y offset 36.
        imagebutton_skills_button2 = new ImageButton(this.f_97735_ + 33, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button2.png"), 16, 32, e -> {
            if (CanSummonKamishProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(3, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
            }
        }) {
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (CanSummonKamishProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        guistate.put("button:imagebutton_skills_button2", imagebutton_skills_button2);
        this.m_142416_(imagebutton_skills_button2);
        // Id 4, the only button gated by HasBeruProcedure, placed at y offset 97 in the right
        // column near the preview at y offset 108.
        imagebutton_skills_button3 = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 97, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button3.png"), 16, 32, e -> {
            if (HasBeruProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(4, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
            }
        }) {
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (HasBeruProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        guistate.put("button:imagebutton_skills_button3", imagebutton_skills_button3);
        this.m_142416_(imagebutton_skills_button3);
        // Id 5, under CanSummonKaiselProcedure, in the right column at y offset 61.
        imagebutton_skills_button4 = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 61, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button4.png"), 16, 32, e -> {
            if (CanSummonKaiselProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(5, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
            }
        }) {
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (CanSummonKaiselProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        guistate.put("button:imagebutton_skills_button4", imagebutton_skills_button4);
        this.m_142416_(imagebutton_skills_button4);
        // Id 6, under CanSummonTuskProcedure, at the top of the right column at y offset 25.
        imagebutton_skills_button5 = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button5.png"), 16, 32, e -> {
            if (CanSummonTuskProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(6, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
            }
        }) {
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (CanSummonTuskProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        guistate.put("button:imagebutton_skills_button5", imagebutton_skills_button5);
        this.m_142416_(imagebutton_skills_button5);
        // Id 7, under CanSummonOrcProcedure, at y offset 133 on the lowest row of the left column.
        imagebutton_skills_button6 = new ImageButton(this.f_97735_ + 42, this.f_97736_ + 133, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button6.png"), 16, 32, e -> {
            if (CanSummonOrcProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(7, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
            }
        }) {
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (CanSummonOrcProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        guistate.put("button:imagebutton_skills_button6", imagebutton_skills_button6);
        this.m_142416_(imagebutton_skills_button6);
        // Id 8, under CanSummonIceBearProcedure, on the lowest row of the right column opposite id
        // 7.
        imagebutton_skills_button7 = new ImageButton(this.f_97735_ + 96, this.f_97736_ + 133, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button7.png"), 16, 32, e -> {
            if (CanSummonIceBearProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(8, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
            }
        }) {
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (CanSummonIceBearProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        guistate.put("button:imagebutton_skills_button7", imagebutton_skills_button7);
        this.m_142416_(imagebutton_skills_button7);
        // Id 9, at x offset 159, shares CanSummonAntsProcedure with the preview at x offset 142.
        // With this button the ids 0 to 9 are all assigned in construction order.
        imagebutton_skills_button8 = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button8.png"), 16, 32, e -> {
            if (CanSummonAntsProcedure.execute(entity)) {
                SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShadowArmyMenuButtonMessage(9, x, y, z, textstate));
                ShadowArmyMenuButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
            }
        }) {
            @Override
            public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
                if (CanSummonAntsProcedure.execute(entity))
                    super.m_88315_(guiGraphics, gx, gy, ticks);
            }
        };
        guistate.put("button:imagebutton_skills_button8", imagebutton_skills_button8);
        this.m_142416_(imagebutton_skills_button8);
    }
}
