// Stand-in for Minecraft's CommandSource: where a command's replies go; f_80164_ takes none.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
