// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.EntityType;

public class World {
	/**
	 * Only prints, where Bukkit returns the strike entity.
	 */
	public void strikeLightning(Location location) {
		System.out.println("Lightning strikes");
	}
	public void spawnEntity(Location location, EntityType type) {
		if (type == null)
			throw new IllegalArgumentException("No entity type");
		System.out.println("A " + type + " spawns");
	}
}
