// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.List;

/**
 * Reads and saves through the bspfsystems YAML library, not Bukkit's own.
 */
public class FileConfiguration {
	org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;
	public String getString(String path) {
		return yaml.getString(path);
	}
	public int getInt(String path) {
		return yaml.getInt(path);
	}
	public double getDouble(String path) {
		return yaml.getDouble(path);
	}
	public List<String> getStringList(String path) {
		return yaml.getStringList(path);
	}
	public void save(File file) throws IOException {
		yaml.save(file);
	}
}
