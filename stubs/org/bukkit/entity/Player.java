// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public record Player(String getName, World getWorld) implements CommandSender {
	public Location getLocation() {
		// Fixed at X 8, Z -12, not a real position.
		return new Location(getWorld, 8, -12);
	}
	public boolean hasPermission(String permission) {
		// Denies all, where Bukkit grants operators permissions.
		return false;
	}
	public void setHealth(double health) {
		System.out.println(getName + "'s health: " + health);
	}
	public void setFireTicks(int ticks) {
		System.out.println(getName + " burns for " + ticks + " ticks");
	}
	public void addPotionEffect(PotionEffect effect) {
		System.out.println(getName + " gets " + effect);
	}
}
