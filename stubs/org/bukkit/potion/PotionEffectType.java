// Bukkit API stand-in.
package org.bukkit.potion;

public enum PotionEffectType {
	/**
	 * Just three types, unlike Bukkit's full set.
	 */
	BLINDNESS, POISON, SLOW;
	public static PotionEffectType getByName(String name) {
		for (PotionEffectType type : values())
			if (type.name().equalsIgnoreCase(name))
				return type;
		return null;
	}
}
