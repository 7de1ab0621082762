// Bukkit API stand-in.
package org.bukkit.potion;

/**
 * Record text form, not Bukkit's PotionEffect toString.
 */
public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
	public PotionEffect {
		if (type == null)
			throw new IllegalArgumentException("No effect type");
	}
}
