/*
 * Defines four client key bindings, C, O, V and R. On the moment a key goes down, its binding
 * sends a message to the server and also runs that message's pressAction locally for the client
 * player. All four are registered through the key-mapping event, and a separate client-tick
 * listener calls m_90859_ on each of them whenever no screen is open.
 */
package net.mcreator.sololeveling.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.NextSkillMessage;
import net.mcreator.sololeveling.network.OpenMenuMessage;
import net.mcreator.sololeveling.network.PrevSkillMessage;
import net.mcreator.sololeveling.network.UseSkillMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModKeyMappings {
	/**
	 * Each binding has its own translation key and a shared category, and keeps its own isDownOld
	 * flag in its anonymous subclass.
	 */
	public static final KeyMapping PREV_SKILL = new KeyMapping("key.solo_leveling.prev_skill", GLFW.GLFW_KEY_C, "key.categories.solo_leveling") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Fires only on an up-to-down edge: false then true triggers once, a repeated true
			// does nothing, and a release only resets the flag.
			if (isDownOld != isDown && isDown) {
				// The same zero arguments go to both the message and pressAction, so the server
				// and client sides handle identical input.
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new PrevSkillMessage(0, 0));
				PrevSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Must run after the check; otherwise the edge test would compare the new state with
			// itself and never fire.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping OPEN_MENU = new KeyMapping("key.solo_leveling.open_menu", GLFW.GLFW_KEY_O, "key.categories.solo_leveling") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new OpenMenuMessage(0, 0));
				OpenMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping NEXT_SKILL = new KeyMapping("key.solo_leveling.next_skill", GLFW.GLFW_KEY_V, "key.categories.solo_leveling") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new NextSkillMessage(0, 0));
				NextSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping USE_SKILL = new KeyMapping("key.solo_leveling.use_skill", GLFW.GLFW_KEY_R, "key.categories.solo_leveling") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new UseSkillMessage(0, 0));
				UseSkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(PREV_SKILL);
		event.register(OPEN_MENU);
		event.register(NEXT_SKILL);
		event.register(USE_SKILL);
	}

	/**
	 * Uses the default game event bus, unlike the outer class, because tick events are not posted
	 * on the mod bus.
	 */
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Drain queued clicks while no screen is open
			if (Minecraft.m_91087_().f_91080_ == null) {
				PREV_SKILL.m_90859_();
				OPEN_MENU.m_90859_();
				NEXT_SKILL.m_90859_();
				USE_SKILL.m_90859_();
			}
		}
	}
}
