/*
 * Keeps the swear lists in swears.yml inside the plugin's data folder. Setup copies the bundled
 * copy there when it is absent and loads it, and setup has to run first, since the save and reload
 * calls use the file it sets.
 */
package Me.Fenmetro.FoulMouth;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	private Main plugin = Main.getPlugin(Main.class);
	public FileConfiguration swears;
	public File swearsfile;
	public void setup() {
		if(!plugin.getDataFolder().exists())
			plugin.getDataFolder().mkdir();
		swearsfile= new File(plugin.getDataFolder(), "swears.yml");
		if(!swearsfile.exists()) {
			swearsfile.getParentFile().mkdirs();
			// Passing false means an existing file is never overwritten, and this only runs when
			// the file is absent anyway.
			plugin.saveResource("swears.yml", false);
		}
		swears= YamlConfiguration.loadConfiguration(swearsfile);
	}
	public FileConfiguration getSwears() {
		return swears;
	}
	public void saveSwears() {
		try {
			swears.save(swearsfile);
		}catch(IOException e) {
			Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not save the swears.yml file");
		}
	}
	public void reloadSwears() {
		swears= YamlConfiguration.loadConfiguration(swearsfile);
	}
}
