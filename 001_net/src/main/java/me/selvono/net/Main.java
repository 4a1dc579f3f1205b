/*
 * Bukkit plugin that rejects console senders and then runs one of several player commands, chosen
 * by command name: experience report, strong potion effects, flight toggle, portable crafting
 * table, speed, self-kill and full heal. Each action is gated first by a config key compared
 * case-insensitively with "true", then, except for exp, by a permission node. The config key must
 * exist, since the string it returns is used directly. onEnable prepares the config that these
 * checks read.
 */
package me.selvono.net;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		// Copies the defaults bundled with the plugin into the live config, and saveConfig writes
		// them out, so every gate key is present on first start.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[]args) {
		// Every branch needs a player sender, so any other sender is answered before the cast.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"Only Players Can Use This Command");
			return true;
		}
		Player player = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("exp")) {
			// Experience display has only the config gate and no permission check.
			if(this.getConfig().getString("exp").equalsIgnoreCase("true")) {
				// getExp is the fraction of the current level done, so 0.25 prints as 25.0
				// percent; getExpToLevel is the point total the level needs.
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"] " + ChatColor.GREEN +"You Have " +player.getExp() * 100 + " Percent Complete Out Of " + player.getExpToLevel() + " Points");
			} else {
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"The Owner Of This Server Has Disabled This Command");
			}
		} else if(cmd.getName().equalsIgnoreCase("ultragod")) {
			if(this.getConfig().getString("ultragod").equalsIgnoreCase("true")){
			if(player.hasPermission("ne.god")) {
				// Durations are in ticks, so 99999 is about 83 minutes; amplifier 19 means effect
				// level 20.
				player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 99999, 19));
				player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 999999999, 19));
				player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 9999999, 19));
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.GREEN +"You Are The Ruler Of This World Now!");
				Bukkit.broadcastMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.GREEN + sender.getName() + " Has Become The Ruler Of This World!");
			} else {
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"You Do Not Have That Permission!");
			}
			} else {
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"The Owner Of This Server Has Disabled This Command");
			}
		} else if(cmd.getName().equalsIgnoreCase("f")) {
			// The config key is "fly", not the command name "f".
			if(this.getConfig().getString("fly").equalsIgnoreCase("true")){
			if(player.hasPermission("ne.fly")) {
				// The toggle follows allowFlight, not isFlying, so a player who may fly but is
				// standing gets flight switched off.
				if(player.getAllowFlight() == true) {
					player.setAllowFlight(false);
					player.setFlying(false);
				} else {
					// the plugin is enabled while it handles commands, so this allows flight
					player.setAllowFlight(isEnabled());
					player.setFlying(true);
				}
			} else {
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"You Do Not Have That Permission!");
			}
			} else {
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"The Owner Of This Server Has Disabled This Command");
			}
		} else if(cmd.getName().equalsIgnoreCase("wb")) {
			// The config key is "workbench", not the command name "wb".
			if(this.getConfig().getString("workbench").equalsIgnoreCase("true")){
			if(player.hasPermission("ne.workbench")) {
				// A null location uses the player's own position, and force true opens the grid
				// with no real crafting table there.
				player.openWorkbench(null, true);
			} else {
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"You Do Not Have That Permission!");
			}
			} else {
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"The Owner Of This Server Has Disabled This Command");
			}
		} else if(cmd.getName().equalsIgnoreCase("speed")) {
			if(this.getConfig().getString("speed").equalsIgnoreCase("true")){
			// Without ne.speed nothing is done and no message is sent.
			if(player.hasPermission("ne.speed")) {
				// Amplifier 3 gives Speed IV.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 3));
			}
			} else {
				sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"The Owner Of This Server Has Disabled This Command");
			}
		} else if(cmd.getName().equalsIgnoreCase("die")) {
			if(this.getConfig().getString("die").equalsIgnoreCase("true")) {
				if(player.hasPermission("ne.die")) {
						// Health 0 kills the player; a player without ne.die gets no reply.
						player.setHealth(0);
						Bukkit.broadcastMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"] " + ChatColor.GREEN + sender.getName() + " took the easy way out!");
				}
		} else {
			sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"The Owner Of This Server Has Disabled This Command");
			}
		}
		
		// Checked apart from the chain above, but a command name matches only one branch, so each
		// command still runs once.
		if(cmd.getName().equalsIgnoreCase("maxheal")) {
			if(this.getConfig().getString("maxheal").equalsIgnoreCase("true")) {
				if(player.hasPermission("ne.maxheal")) {
						// 20 health is ten hearts and 20 food is a full hunger bar.
						player.setHealth(20);
						player.setFoodLevel(20);
						sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.GREEN +"You Have Been Healed");
				} else {
					sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"You Do Not Have That Permission!");
				}
		} else {
			sender.sendMessage(ChatColor.BLUE +"[" +ChatColor.AQUA +"NE 2.0" + ChatColor.BLUE +"]" + ChatColor.RED +"The Owner Of This Server Has Disabled This Command");
			}
		}
		// Returning true tells Bukkit the command was handled, so it sends no usage text.
		return true;
	}
}
