/*
 * Implements a Bukkit plugin whose player-only chat commands grant quick abilities and effects:
 * experience readout, potion buffs, flight toggling, portable crafting and enchanting screens,
 * healing, suicide, clearing effects and level gifts. onEnable prepares the config, and onCommand
 * then picks a branch by command name. Each branch first reads its on/off flag from that config
 * and then checks a permission node, in that order, so a disabled command reports itself as
 * disabled even to players who lack the permission. Every flag is read with getString and compared
 * case-insensitively to "true".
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

/**
 * Holds no fields; the plugin's only state is its Bukkit configuration.
 */
public class Main extends JavaPlugin
{
	  /**
	   * copyDefaults merges the default values into the loaded config before saveConfig writes it
	   * to disk, so the saved file has every key the command handler reads.
	   */
	  public void onEnable() {
		    getConfig().options().copyDefaults(true);
		    saveConfig();
		  }
	 /**
	  * Always returns true, so Bukkit never prints the command's usage text; failures are reported
	  * through the plugin's own prefixed messages instead.
	  */
	 @SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
		// This check runs before any branch, because every command below casts the sender to
		// Player and acts on that player.
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "Only Players Can Use This Command");
			return true;
		}
		Player player = (Player)sender;
	    // Dispatch uses cmd.getName(), the registered command name, so aliases typed by the player
	    // reach the same branch.
	    if (cmd.getName().equalsIgnoreCase("exp")) {
	    	// getString returns null for a missing key, so each flag key read here and below must
	    	// exist in the config for the comparison to work.
	    	if(getConfig().getString("exp").equalsIgnoreCase("true"))
			{
	    		if(player.hasPermission("ne.exp"))
				{
	      // getExp is the fractional progress toward the next level, so 0.25 prints as 25.0, while
	      // getExpToLevel is the total number of points that level needs.
	      sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "] " +ChatColor.GREEN + "You Have " + player.getExp()*100 + " Percent Complete Out Of " + player.getExpToLevel() + " Points");
				}
	    		else
				{
	    			sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
	    		else
	    		{
	    			sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
	    }
	    else if (cmd.getName().equalsIgnoreCase("ultragod"))
	    {
	    	if(getConfig().getString("ultragod").equalsIgnoreCase("true"))
			{
	    		if(player.hasPermission("ne.god"))
				{
					// Potion durations are in ticks and amplifiers start at zero, so amplifier 25
					// is level 26 and 99999 ticks is about 83 minutes.
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST,99999,25));
					player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION,999999999,25));
					// HEAL is an instant effect, so its duration has no effect; amplifier 19 only
					// sets how much health it restores.
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL,9999999,19));
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"+ChatColor.GREEN+"You Are The Ruler Of This World Now!");
					Bukkit.broadcastMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"+ChatColor.GREEN + sender.getName() + " Has Become The Ruler Of This World!");
				}
	    		else
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
	    		else
	    		{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
	    }
	    else if (cmd.getName().equalsIgnoreCase("f"))
	    {
	    	if(getConfig().getString("fly").equalsIgnoreCase("true"))
			{
	    		if(player.hasPermission("ne.fly"))
				{
		    // The toggle follows whether flight is allowed, not whether the player is flying right
		    // now. A player who is allowed to fly but standing still gets flight switched off.
		    if (player.getAllowFlight())
		    {
		      // setFlying(false) also ends any flight in progress, so the player starts falling
		      // right away rather than staying in the air.
		      player.setAllowFlight(false);
		      player.setFlying(false);
		      sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Flying Disabled");
		    }
		    else
		    {
		      // isEnabled is true while the plugin is handling commands, so flight is allowed
		      // here; it must be allowed before setFlying(true), which Bukkit rejects otherwise.
		      player.setAllowFlight(isEnabled());
		      player.setFlying(true);
		      sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"  + ChatColor.GREEN + "Flying Enabled");
		    }
				}
	    		else
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
	    		else
	    		{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
	    }
		else if (cmd.getName().equalsIgnoreCase("wb"))
		{
			if(getConfig().getString("workbench").equalsIgnoreCase("true"))
			{
				if(player.hasPermission("ne.workbench"))
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"+ ChatColor.GREEN + "You Have Summoned A WorkBench");
					// With a null location the player's own location is used, and force set to
					// true opens the crafting screen even with no workbench block there.
					player.openWorkbench(null, true);
				}
				else
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"  + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		}
	    else if(cmd.getName().equalsIgnoreCase("speed"))
		{
			if(getConfig().getString("speed").equalsIgnoreCase("true"))
			{
				if(player.hasPermission("ne.speed"))
				{
					// Amplifier 3 is Speed IV, and 99999999 ticks is roughly 58 days of play.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 3));
				}
			}
			else
			{
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"  + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		}
		else if(cmd.getName().equalsIgnoreCase("die"))
		{
			// Like speed, this branch sends no message when the permission is missing; the player
			// simply sees nothing happen.
			if(getConfig().getString("die").equalsIgnoreCase("true"))
			{
				if(player.hasPermission("ne.die"))
				{
					// Setting health to zero kills the player through the normal death path, after
					// which the broadcast announces it to everyone.
					player.setHealth(0);
					Bukkit.broadcastMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "] " + ChatColor.GREEN + sender.getName() + " took the easy way out!");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"  + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		}
		// This plain if starts a second dispatch chain, but a command has only one name, so at
		// most one branch across both chains runs.
		if(cmd.getName().equalsIgnoreCase("maxheal"))
		{
			if(getConfig().getString("maxheal").equalsIgnoreCase("true"))
			{
				if(player.hasPermission("ne.maxheal"))
				{
					// The value 20 is a fixed target rather than the player's current maximum
					// health; 20 is also a full food bar.
					player.setHealth(20);
					player.setFoodLevel(20);
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"+ChatColor.GREEN+"You Have Been Healed");
				}
				else
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		}
		else if(cmd.getName().equalsIgnoreCase("shield"))
		{
			if(getConfig().getString("shield").equalsIgnoreCase("true"))
			{
				if(player.hasPermission("ne.shield"))
				{
					// 6000 ticks is five minutes; with each Resistance level cutting damage by 20
					// percent, any level of five or more blocks all normal damage.
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 6000, 9999));
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"+ChatColor.GREEN+"Have Have Raised Your Shield!");
				}
				else
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		}
		else if(cmd.getName().equalsIgnoreCase("ench"))
		{
			if(getConfig().getString("enchant").equalsIgnoreCase("true"))
			{
				if(player.hasPermission("ne.enchant"))
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"+ ChatColor.GREEN + "You Have Summoned An Enchanting Table!");
					// Passing a null location and a true force flag opens the enchanting screen at
					// the player without a real table nearby.
					player.openEnchanting(null, isEnabled());
				}
				else
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"  + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		}
		else if (cmd.getName().equalsIgnoreCase("milk"))
		{
			if (getConfig().getString("milk").equalsIgnoreCase("true"))
			{
				if (player.hasPermission("ne.milk"))
				{
					// Removing by each active effect's type clears every effect the player has,
					// including those granted by the branches above.
					for (PotionEffect effect : player.getActivePotionEffects())
					{
						player.removePotionEffect(effect.getType());
					}
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.WHITE + "Got Milk?");
					return true;
				}
				else
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		}
		else if(cmd.getName().equalsIgnoreCase("maxlvl"))
		{
			if(getConfig().getString("maxlvl").equalsIgnoreCase("true"))
			{
				if(player.hasPermission("ne.maxlvl"))
				{
					// giveExpLevels adds to the current level rather than setting it, so a player
					// at level 10 ends at 3366.
					player.giveExpLevels(3356);
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]"+ChatColor.GREEN+"You Have Leveled Up!");
				}
				else
				{
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			}
			else
			{
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.1" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		}
	    // Reached by every branch except milk, which returns true on its own, so an unknown
	    // command name also ends here without a message.
	    return true;
		}
}
