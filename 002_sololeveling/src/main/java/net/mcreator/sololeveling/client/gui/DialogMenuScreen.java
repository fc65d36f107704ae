/*
 * A client dialog window for DialogMenuMenu that copies the menu's world, block position and
 * player. Each frame it draws four dialog lines and three answer lines, with text computed by
 * procedures from the player, and it draws the entity from ReturnTalkerProcedure beside the panel.
 * Each of its three text buttons sends a DialogMenuButtonMessage with index 0, 1 or 2 to the
 * server and also runs that message's handler locally with the same arguments. The buttons go into
 * a static map shared with DialogMenuMenu, which getWidgets returns.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.DialogMenuButtonMessage;
import net.mcreator.sololeveling.procedures.ReturnAnswer1Procedure;
import net.mcreator.sololeveling.procedures.ReturnAnswer2Procedure;
import net.mcreator.sololeveling.procedures.ReturnAnswer3Procedure;
import net.mcreator.sololeveling.procedures.ReturnDialog1Procedure;
import net.mcreator.sololeveling.procedures.ReturnDialog2Procedure;
import net.mcreator.sololeveling.procedures.ReturnDialog3Procedure;
import net.mcreator.sololeveling.procedures.ReturnDialogRestProcedure;
import net.mcreator.sololeveling.procedures.ReturnTalkerProcedure;
import net.mcreator.sololeveling.world.inventory.DialogMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DialogMenuScreen extends AbstractContainerScreen<DialogMenuMenu> implements SoloLevelingModScreens.WidgetScreen {
   /**
    * This is the same map object as DialogMenuMenu.guistate, so buttons stored here are seen
    * through the menu class and by every instance of this screen.
    */
   private static final HashMap<String, Object> guistate;
   private final Level world;
   private final int x;
   private final int y;
   private final int z;
   private final Player entity;
   /**
    * One map is shared by all instances. Nothing in this class adds entries, and the same object
    * goes with every button message.
    */
   private static final HashMap<String, String> textstate;
   Button button_1;
   Button button_2;
   Button button_3;

   public DialogMenuScreen(DialogMenuMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // The panel is 176 by 166. It is set before init, which centres the panel from it and yields
      // the left and top offsets used for the buttons and the entity.
      this.f_97726_ = 176;
      this.f_97727_ = 166;
   }

   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      this.m_280273_(guiGraphics);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
      // Draws the talking entity left of the panel, looking towards the mouse
      if (ReturnTalkerProcedure.execute(this.world, this.entity) instanceof LivingEntity _livEnt) {
         // The entity is drawn at scale 30, 56 pixels left of the panel, and each angle is the
         // atan of a mouse offset over 40. For example, a mouse 40 pixels left of the anchor gives
         // atan(1), about 0.785 radians. Anything other than a LivingEntity is not drawn.
         InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 56, this.f_97736_ + 45, 30, 0.0F + (float)Math.atan((double)(this.f_97735_ - 56 - mouseX) / 40.0), (float)Math.atan((double)(this.f_97736_ - 4 - mouseY) / 40.0), _livEnt);
      }

      this.m_280072_(guiGraphics, mouseX, mouseY);
   }

   protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
      // This resets the tint to opaque white. Blending is turned on and then off again, so no
      // blend state is left set.
      RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      RenderSystem.disableBlend();
   }

   public HashMap<String, Object> getWidgets() {
      return guistate;
   }

   public boolean m_7933_(int key, int scanCode, int modifiers) {
      // Escape closes the screen
      if (key == 256) {
         this.f_96541_.f_91074_.m_6915_();
         // Returning true keeps the key from the superclass, and all other keys pass to it
         // unchanged.
         return true;
      } else {
         return super.m_7933_(key, scanCode, modifiers);
      }
   }

   protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
      // Positions are relative to the panel. The dialog lines are 9 pixels apart at x 6, in opaque
      // white (-1), without shadow.
      guiGraphics.m_280056_(this.f_96547_, ReturnDialog1Procedure.execute(this.entity), 6, 7, -1, false);
      guiGraphics.m_280056_(this.f_96547_, ReturnDialog2Procedure.execute(this.entity), 6, 16, -1, false);
      guiGraphics.m_280056_(this.f_96547_, ReturnDialog3Procedure.execute(this.entity), 6, 25, -1, false);
      guiGraphics.m_280056_(this.f_96547_, ReturnDialogRestProcedure.execute(this.entity), 6, 34, -1, false);
      // The answers share the y offsets of the three buttons (88, 115, 142) but start 9 pixels
      // further right. They are drawn in dark grey, since -12829636 is ARGB 0xFF3C3C3C.
      guiGraphics.m_280056_(this.f_96547_, ReturnAnswer1Procedure.execute(this.entity), 15, 88, -12829636, false);
      guiGraphics.m_280056_(this.f_96547_, ReturnAnswer2Procedure.execute(this.entity), 15, 115, -12829636, false);
      guiGraphics.m_280056_(this.f_96547_, ReturnAnswer3Procedure.execute(this.entity), 15, 142, -12829636, false);
   }

   public void m_7856_() {
      // The superclass init computes the panel offsets, so the buttons must be built after it.
      super.m_7856_();
      // Each button is 90 by 20. A click sends index 0 to the server and also calls the same
      // handler directly here.
      this.button_1 = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 88, 90, 20, Component.m_237115_("gui.solo_leveling.dialog_menu.button_1"), (e) -> {
         SoloLevelingMod.PACKET_HANDLER.sendToServer(new DialogMenuButtonMessage(0, this.x, this.y, this.z, textstate));
         DialogMenuButtonMessage.handleButtonAction(this.entity, 0, this.x, this.y, this.z, textstate);
      }, this.f_96547_);
      // Reopening the screen overwrites this key, so the shared map holds the latest button.
      guistate.put("button:button_1", this.button_1);
      this.m_142416_(this.button_1);
      // This matches the first button, but with index 1 and 27 pixels lower.
      this.button_2 = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 115, 90, 20, Component.m_237115_("gui.solo_leveling.dialog_menu.button_2"), (e) -> {
         SoloLevelingMod.PACKET_HANDLER.sendToServer(new DialogMenuButtonMessage(1, this.x, this.y, this.z, textstate));
         DialogMenuButtonMessage.handleButtonAction(this.entity, 1, this.x, this.y, this.z, textstate);
      }, this.f_96547_);
      guistate.put("button:button_2", this.button_2);
      this.m_142416_(this.button_2);
      this.button_3 = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 142, 90, 20, Component.m_237115_("gui.solo_leveling.dialog_menu.button_3"), (e) -> {
         SoloLevelingMod.PACKET_HANDLER.sendToServer(new DialogMenuButtonMessage(2, this.x, this.y, this.z, textstate));
         DialogMenuButtonMessage.handleButtonAction(this.entity, 2, this.x, this.y, this.z, textstate);
      }, this.f_96547_);
      guistate.put("button:button_3", this.button_3);
      this.m_142416_(this.button_3);
   }

   static {
      guistate = DialogMenuMenu.guistate;
      textstate = new HashMap<>();
   }
}
