// Bukkit server stand-in.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Stream;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	public Server getPluginManager() {
		return this;
	}
	public CommandSender getConsoleSender() {
		return () -> "Console";
	}
	/**
	 * Ignores the plugin, unlike Bukkit, which records the owning plugin for each listener.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	/**
	 * Runs handlers in registration order with no priorities or ignoreCancelled, unlike Bukkit's
	 * plugin manager.
	 */
	public void callEvent(Object event) {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(listener, event);
					}catch(Exception e) {
						System.out.println("Could not pass event: " + e.getCause());
					}
	}
	public static void main(String[] args) throws Exception {
		run(new File("plugins"), new BufferedReader(new InputStreamReader(System.in)).lines());
	}
	public static void run(File plugins, Stream<String> lines) throws Exception {
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = JavaPlugin.load(plugins);
		lines.forEach(line -> {
			String[] chat = line.split(": ", 2);
			CommandSender sender = chat.length > 1 ? new Player(chat[0], new World()) : server.getConsoleSender();
			String text = chat[chat.length - 1];
			if (text.startsWith("/")) {
				String[] words = text.substring(1).split(" ");
				plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
			}else if (sender instanceof Player player) {
				PlayerChatEvent event = new PlayerChatEvent(player, text, new AtomicBoolean());
				server.callEvent(event);
				if (!event.isCancelled())
					Bukkit.broadcastMessage("<" + player.getName() + "> " + text);
			}
		});
		plugin.onDisable();
	}
}
