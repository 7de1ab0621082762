// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {
	private static JavaPlugin plugin;
	private File dataFolder;
	private FileConfiguration config;
	public static JavaPlugin load(File plugins) throws Exception {
		var yml = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(plugins, yml.getString("name"));
		plugin.onEnable();
		return plugin;
	}
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(plugin);
	}
	public File getDataFolder() {
		return dataFolder;
	}
	public Server getServer() {
		return Bukkit.getServer();
	}
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		dataFolder.mkdirs();
		// An existing file is kept silently here; Bukkit logs a warning.
		if (replace || !file.exists())
			try (InputStream in = getClass().getResourceAsStream("/" + name)) {
				Files.write(file.toPath(), in.readAllBytes());
			}catch(IOException e) {
				System.out.println("Could not save " + e);
			}
	}
	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}
	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}
	/**
	 * No defaults from the jar's config.yml are attached, unlike Bukkit's reloadConfig.
	 */
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
