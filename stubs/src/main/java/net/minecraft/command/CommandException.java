// Stand-in for Minecraft's CommandException: a command's error message.
package net.minecraft.command;

public class CommandException extends RuntimeException {
	public CommandException(String message) {
		super(message);
	}
}
