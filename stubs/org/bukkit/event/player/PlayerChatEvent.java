// Bukkit API stand-in.
package org.bukkit.event.player;

import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.entity.Player;

/**
 * The message can't be changed here, unlike Bukkit's setMessage.
 */
public record PlayerChatEvent(Player getPlayer, String getMessage, AtomicBoolean cancelled) {
	public boolean isCancelled() {
		return cancelled.get();
	}
	public void setCancelled(boolean cancel) {
		cancelled.set(cancel);
	}
}
