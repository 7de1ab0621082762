/*
 * Filters player chat against the blacklist and whitelist in swears.yml and applies whichever
 * punishments are switched on in config.yml. Startup saves the default config, registers this
 * class for chat events, then builds the ConfigManager. The foulmouth command reloads both files.
 * Every punishment and message setting is read from the config each time it is used, so reloaded
 * values apply to the next message.
 */
package Me.Fenmetro.FoulMouth;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener{
	private ConfigManager cfgm;
	
	@Override
	public void onEnable() {	
		this.saveDefaultConfig();
        this.getServer().getPluginManager().registerEvents(this, this);
        loadConfigManager();
	}
	@Override
	public void onDisable() {
		
	}	
	public void loadConfigManager() {
		cfgm= new ConfigManager();
		cfgm.setup();
		cfgm.saveSwears();
		cfgm.reloadSwears();
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(label.equalsIgnoreCase("foulmouth")) {
			// Any argument, not only reload, triggers a reload when the sender holds
			// foulmouth.reload. Only this branch returns true; the other cases fall through to
			// false.
			if(args.length > 0 && sender.hasPermission("foulmouth.reload")) {
				this.reloadConfig();
				cfgm.reloadSwears();
				String rld = this.getConfig().getString("messages.reload");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', rld));
				return true;
			}else if(args.length > 0){
				String warn = this.getConfig().getString("messages.no-permission");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', warn));
			}else if(args.length <= 0) {
				sender.sendMessage(ChatColor.GREEN + "Usage: /foulmouth reload");
			}
		}
		return false;
	}

	
	@EventHandler
	public void onPlayerChatEvent(final PlayerChatEvent event) {
		String message = event.getMessage();
		String configCancel= this.getConfig().getString("punishments.cancelmessage");
		List<String> blklst= cfgm.getSwears().getStringList("blacklist-words");
		List<String> whtlst= cfgm.getSwears().getStringList("whitelist-words");
		// Ends true only when some blacklist entry occurs in the message and no whitelist entry
		// does. Entries are matched as substrings of the lowercased message, so they must be
		// lowercase to match.
		boolean punish=false;
		Player p= event.getPlayer();
		for (String word : blklst) {
			if(message.toLowerCase().contains(word)) {
				punish=true;
				// a whitelisted word in the message cancels the punishment
				for(String word2 : whtlst) {
					if(message.toLowerCase().contains(word2)) {
						punish=false;
						break;
					}
				}
			}
		}
		if(punish) {
			World world= p.getWorld();
			Punish(p, world);
			// The cancel flag is a string compared to true ignoring case, like the punishment
			// flags below.
			if(configCancel.equalsIgnoreCase("true")) {
				event.setCancelled(true);
			}
		}
	}	
	/**
	 * Each punishment runs on its own when its flag reads true, in the order written, so several
	 * can hit the same player for one message.
	 */
	public void Punish(Player p, World world) {
		if(this.getConfig().getString("punishments.warn").equalsIgnoreCase("true")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("messages.warningMessage")));
		}
		if(this.getConfig().getString("punishments.smite").equalsIgnoreCase("true")) {
			world.strikeLightning(p.getLocation());
		}
		if(this.getConfig().getString("punishments.damage-player").equalsIgnoreCase("true")) {
			p.setHealth(this.getConfig().getDouble("punishments.setHealth"));
		}
		if(this.getConfig().getString("punishments.burn").equalsIgnoreCase("true")) {
			// burnTime is in seconds, converted at 20 ticks per second, so 5 gives 100 fire ticks.
			p.setFireTicks(this.getConfig().getInt("punishments.burnTime")*20);
		}
		if(this.getConfig().getString("punishments.Leak-Player-Cords").equalsIgnoreCase("true")) {
			// Fills %PLAYER% with the name and %CORDS% with the block X and Z only, e.g. X: 120,
			// Z: -35.
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', 
					this.getConfig().getString("messages.cordinateLeakMessage").replaceAll("%PLAYER%", p.getName()).replaceAll("%CORDS%", "X: " 
							+ p.getLocation().getBlockX() + ", Z: " + p.getLocation().getBlockZ())));
		}
		if(this.getConfig().getString("punishments.spawnMobs").equalsIgnoreCase("true")) {
			// The first failed spawn, such as an unknown mob type, logs one error and ends the
			// loop, so no further mobs are tried.
			for(int i = 0; i< this.getConfig().getInt("punishments.mobAmount"); i++) {
				try {
				p.getLocation().getWorld().spawnEntity(p.getLocation(), EntityType.fromName(this.getConfig().getString("punishments.mobType").toUpperCase()));
				}catch(Exception exception) {
					this.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[Error] &c[&aFoulMouth&c]&4 Mob Name Invalid!"));	
					break;
				}
			}
		}
		if(this.getConfig().getString("punishments.givePotionEffect").equalsIgnoreCase("true")) {
			PotionEffectType type= PotionEffectType.getByName(this.getConfig().getString("punishments.potionType"));
			// An unknown potion name gives null and the effect is skipped. Duration is in seconds
			// times 20 ticks.
			if(type != null)
				p.addPotionEffect(new PotionEffect(type, this.getConfig().getInt("punishments.potionDuration")
						*20, this.getConfig().getInt("punishments.potionAmplifier")));
		}
	}
}
