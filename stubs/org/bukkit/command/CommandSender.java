// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
	String getName();
	default void sendMessage(String message) {
		System.out.println("[to " + getName() + "] " + message);
	}
	/**
	 * Grants everything by default, where Bukkit's senders check real permissions.
	 */
	default boolean hasPermission(String permission) {
		return true;
	}
}
