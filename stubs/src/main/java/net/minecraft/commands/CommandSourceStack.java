// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, with which permission level, and where its replies go.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Entity entity;
	private final Vec3 position;
	private final ServerLevel level;
	private final int permissionLevel;
	private final CommandSource source;

	public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, int permissionLevel) {
		this.entity = entity;
		this.position = position;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.source = null;
	}

	/** The game's full form: replies go to the given source, which for CommandSource.f_80164_ is nobody. */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String name, Component displayName, MinecraftServer server, Entity entity) {
		this.entity = entity;
		this.position = position;
		this.level = level;
		this.permissionLevel = permissionLevel;
		this.source = source;
	}

	/** The source of a command a player types. */
	public static CommandSourceStack of(Player player, int permissionLevel) {
		return new CommandSourceStack(player, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), (ServerLevel) player.m_9236_(), permissionLevel);
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public MinecraftServer getServer() {
		return level.m_7654_();
	}

	/** A command's answer on success, shown to the player who ran it (the game also tells other operators when broadcast, and there are none). */
	public void m_288197_(Supplier<Component> message, boolean broadcast) {
		if (source == CommandSource.f_80164_)
			return;
		if (entity instanceof Player player)
			player.m_5661_(message.get(), false);
	}

	public void sendFailure(Component message) {
		if (source == CommandSource.f_80164_)
			return;
		if (entity instanceof Player player)
			player.m_5661_(Component.m_237113_("[error] " + message.getString()), false);
	}
}
