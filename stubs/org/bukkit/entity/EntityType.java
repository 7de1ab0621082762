// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Just three types, unlike Bukkit's full list.
	 */
	CREEPER, SKELETON, ZOMBIE;
	public static EntityType fromName(String name) {
		for (EntityType type : values())
			if (type.name().equalsIgnoreCase(name))
				return type;
		return null;
	}
}
