package me.selvono.net;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Plugin entry point that serves the toggleable commands and the Config menu. It also listens for
 * that menu's clicks and closes.
 */
public class Main extends JavaPlugin implements Listener {

	/**
	 * Holds each Config menu opened by openGUI until it closes. Lookups use the Inventory instance
	 * itself, so any other inventory titled "Config" is never treated as a menu.
	 */
	private final Set<Inventory> configMenus = new HashSet<Inventory>();

	@Override
	public void onEnable() {
		// Copies the defaults from the bundled config.yml into the live config, so every key read
		// below exists. Saving writes any newly added keys back to disk.
		getConfig().options().copyDefaults(true); 
		saveConfig();
		// Registers this class for its own click and close handlers. Without it the menu would let
		// items be taken and would toggle nothing.
		getServer().getPluginManager().registerEvents(this, this);
	}


	private void openGUI(Player player) {
        // Create a new inventory, with no owner (as this isn't a real inventory), with a size of 27, and with the title Config.
        Inventory inv = Bukkit.createInventory(null, 27, ChatColor.AQUA + "Config");

        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled1 = new ItemStack(Material.BOOK_AND_QUILL);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta1 = toggled1.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled2 = new ItemStack(Material.WORKBENCH);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta2 = toggled2.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled3 = new ItemStack(Material.EXP_BOTTLE);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta3 = toggled3.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled4 = new ItemStack(Material.APPLE);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta4 = toggled4.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled5 = new ItemStack(Material.DIAMOND_AXE);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta5 = toggled5.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled6 = new ItemStack(Material.GOLDEN_APPLE);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta6 = toggled6.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled7 = new ItemStack(Material.FEATHER);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta7 = toggled7.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled8 = new ItemStack(Material.IRON_CHESTPLATE);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta8 = toggled8.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled9 = new ItemStack(Material.ENCHANTMENT_TABLE);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta9 = toggled9.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled10 = new ItemStack(Material.MILK_BUCKET);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta10 = toggled10.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled11 = new ItemStack(Material.ENCHANTED_BOOK);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta11 = toggled11.getItemMeta();
        // Create an item stack, used as an icon in the GUI.
        ItemStack toggled27 = new ItemStack(Material.RED_ROSE);
        // Retrieve the item stacks item meta.
        ItemMeta toggledmeta27 = toggled27.getItemMeta();

        // Set the icon's display name.
        toggledmeta1.setDisplayName(ChatColor.GREEN + "Fly Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled1.setItemMeta(toggledmeta1);

        // Set the icon's display name.
        toggledmeta2.setDisplayName(ChatColor.GREEN + "Workbench Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled2.setItemMeta(toggledmeta2);

        // Set the icon's display name.
        toggledmeta3.setDisplayName(ChatColor.GREEN + "EXP Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled3.setItemMeta(toggledmeta3);

        // Set the icon's display name.
        toggledmeta4.setDisplayName(ChatColor.GREEN + "Heal Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled4.setItemMeta(toggledmeta4);

        // Set the icon's display name.
        toggledmeta5.setDisplayName(ChatColor.GREEN + "Die Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled5.setItemMeta(toggledmeta5);

        // Set the icon's display name.
        toggledmeta6.setDisplayName(ChatColor.GREEN + "Ultra God Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled6.setItemMeta(toggledmeta6);

        // Set the icon's display name.
        toggledmeta7.setDisplayName(ChatColor.GREEN + "Speed Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled7.setItemMeta(toggledmeta7);

        // Set the icon's display name.
        toggledmeta8.setDisplayName(ChatColor.GREEN + "Shield Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled8.setItemMeta(toggledmeta8);

        // Set the icon's display name.
        toggledmeta9.setDisplayName(ChatColor.GREEN + "Enchant Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled9.setItemMeta(toggledmeta9);

        // Set the icon's display name.
        toggledmeta10.setDisplayName(ChatColor.GREEN + "Milk Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled10.setItemMeta(toggledmeta10);

        // Set the icon's display name.
        toggledmeta11.setDisplayName(ChatColor.GREEN + "Max Level Command");
        // Set the item stacks item meta to the edited item meta from above.
        toggled11.setItemMeta(toggledmeta11);

        // Set the icon's display name.
        toggledmeta27.setDisplayName(ChatColor.RED + "Exit");
        // Set the item stacks item meta to the edited item meta from above.
        toggled27.setItemMeta(toggledmeta27);

        // Put the items into the inventory (each at a different index).
        inv.setItem(0, toggled1); 
        // Slots fill the first row left to right and run on into the second. A 27-slot inventory
        // is three rows of 9, indexed 0 to 26.
        inv.setItem(1, toggled2); 
        inv.setItem(2, toggled3); 
        inv.setItem(3, toggled4); 
        inv.setItem(4, toggled5); 
        inv.setItem(5, toggled6); 
        inv.setItem(6, toggled7); 
        inv.setItem(7, toggled8); 
        inv.setItem(8, toggled9);
        inv.setItem(9, toggled10); 
        inv.setItem(10, toggled11);
        // Slot 26 is the last slot, the bottom-right corner.
        inv.setItem(26, toggled27); 

        // Registered before opening, so the click handler recognises the menu as soon as it is
        // shown.
        configMenus.add(inv);
        // Finally, open the inventory to the target.
        player.openInventory(inv);
    } 

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {
		// Drops the menu once it is closed so the set only holds open menus. Removing an inventory
		// that was never added changes nothing.
		configMenus.remove(event.getInventory());
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Check if inventory is a Config menu opened by openGUI or not, else return.
		if (!configMenus.contains(event.getInventory())) return;

		// The player is the entity that clicked.
		Player player = (Player) event.getWhoClicked();

		// Cancel the event so they cannot remove the items from the inventory.
		event.setCancelled(true);

		// Clicks outside the inventory have no item, and clicks in the player's own inventory
		// below the menu toggle nothing.
		if (event.getCurrentItem() == null || event.getClickedInventory() != event.getInventory()) return;

		// Toggle the config entry belonging to the clicked icon.
			switch (event.getCurrentItem().getType()) {
			// Clicks are matched by item material, not slot, so every icon in openGUI needs a
			// distinct material. Each value is stored as the string "1" or "0", and anything other
			// than "1" (any case) is switched to "1". Falling into default only breaks, so at most
			// one case below acts per click.
			case BOOK_AND_QUILL:
				if (getConfig().getString("fly").equalsIgnoreCase("1")) {
					getConfig().set("fly", "0");
					saveConfig();
				} else {

					getConfig().set("fly", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case WORKBENCH:
				if (getConfig().getString("workbench").equalsIgnoreCase("1")) {
					getConfig().set("workbench", "0");
					saveConfig();
				} else {

					getConfig().set("workbench", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case EXP_BOTTLE:
				if (getConfig().getString("exp").equalsIgnoreCase("1")) {
					getConfig().set("exp", "0");
					saveConfig();
				} else {

					getConfig().set("exp", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case APPLE:
				if (getConfig().getString("maxheal").equalsIgnoreCase("1")) {
					getConfig().set("maxheal", "0");
					saveConfig();
				} else {

					getConfig().set("maxheal", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case DIAMOND_AXE:
				if (getConfig().getString("die").equalsIgnoreCase("1")) {
					getConfig().set("die", "0");
					saveConfig();
				} else {

					getConfig().set("die", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case GOLDEN_APPLE:
				if (getConfig().getString("ultragod").equalsIgnoreCase("1")) {
					getConfig().set("ultragod", "0");
					saveConfig();
				} else {

					getConfig().set("ultragod", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case FEATHER:
				if (getConfig().getString("speed").equalsIgnoreCase("1")) {
					getConfig().set("speed", "0");
					saveConfig();
				} else {

					getConfig().set("speed", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case IRON_CHESTPLATE:
				if (getConfig().getString("shield").equalsIgnoreCase("1")) {
					getConfig().set("shield", "0");
					saveConfig();
				} else {

					getConfig().set("shield", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case ENCHANTMENT_TABLE:
				if (getConfig().getString("enchant").equalsIgnoreCase("1")) {
					getConfig().set("enchant", "0");
					saveConfig();
				} else {

					getConfig().set("enchant", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case MILK_BUCKET:
				if (getConfig().getString("milk").equalsIgnoreCase("1")) {
					getConfig().set("milk", "0");
					saveConfig();
				} else {

					getConfig().set("milk", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch (event.getCurrentItem().getType()) {
			case ENCHANTED_BOOK:
				if (getConfig().getString("maxlvl").equalsIgnoreCase("1")) {
					getConfig().set("maxlvl", "0");
					saveConfig();
				} else {

					getConfig().set("maxlvl", "1");
					saveConfig();
				}
			default:
				break;
			}
			
			switch(event.getCurrentItem().getType()) {
		    // Closing fires InventoryCloseEvent, which removes this menu from configMenus.
		    case RED_ROSE:
		    	player.closeInventory();
		    
		    default:
		        break;
		    }
		    
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Each branch below checks its config switch before the permission. A disabled command
		// replies with the disabled message, whatever permissions the player holds. Every branch
		// needs a player, so any other sender is answered first.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "Only Players Can Use This Command");
			return true;
		}
		Player player = (Player) sender; 
		if (cmd.getName().equalsIgnoreCase("exp")) {
			if (getConfig().getString("exp").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.exp")) {
					// getExp() is progress toward the next level, from 0 to 1. For example 0.456
					// becomes 45.6, which rounds to 46.
					int percent = Math.round(player.getExp() * 100);
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "] " + ChatColor.GREEN + "You Have " + percent + " Percent Complete Out Of 100");
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} else if (cmd.getName().equalsIgnoreCase("ultragod")) {
			if (getConfig().getString("ultragod").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.god")) {
					// Durations are in ticks, at 20 per second, so 99999 ticks is about 83
					// minutes. Amplifiers start at 0, so 25 gives level 26 of the effect.
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 99999 , 25));
					player.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 999999999 , 25));
					// HEAL is an instant effect, so only its amplifier matters and the duration
					// has no effect.
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL,      9999999, 19));
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + "You Are The Ruler Of This World Now!");
					Bukkit.broadcastMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + sender.getName() + " Has Become The Ruler Of This World!");
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				} 
			} else {
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		} else if (cmd.getName().equalsIgnoreCase("f")) {
			if (getConfig().getString("fly").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.fly")) {
					if (player.getAllowFlight()) {
						player.setAllowFlight(false);
						player.setFlying(false);
						sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Flying Disabled");
					} else {
						// isEnabled() reports whether this plugin is enabled, so flight is only
						// allowed while it is.
						player.setAllowFlight(isEnabled());
						player.setFlying(true);
						sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Flying Enabled");
					}
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} else if (cmd.getName().equalsIgnoreCase("wb")) {
			if (getConfig().getString("workbench").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.workbench")) {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + "You Have Summoned A WorkBench");
					// A null location with force set to true opens a crafting window at the player
					// without needing a real workbench block.
					player.openWorkbench(null, true);
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} else if (cmd.getName().equalsIgnoreCase("speed")) {
			if (getConfig().getString("speed").equalsIgnoreCase("1")) {
				// No message is sent when the permission is missing. Amplifier 3 is Speed IV.
				if (player.hasPermission("ne.speed")) {
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999999, 3));
				}
			} else {
				sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");
			}
		} else if (cmd.getName().equalsIgnoreCase("die")) {
			if (getConfig().getString("die").equalsIgnoreCase("1")) {
				// As with speed, no reply is given when the permission is missing.
				if (player.hasPermission("ne.die")) {
					// Zero health kills the player.
					player.setHealth(0);
					Bukkit.broadcastMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "] " + ChatColor.GREEN + sender.getName() + " took the easy way out!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} 
		// This chain starts a fresh if rather than continuing the one above. Command names are all
		// distinct, so still at most one branch runs per command.
		if (cmd.getName().equalsIgnoreCase("maxheal")) {
			if (getConfig().getString("maxheal").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.maxheal")) {
					// 20 is full health at the default maximum and the highest food level.
					player.setHealth(20);
					player.setFoodLevel(20);
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + "You Have Been Healed");
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} else if (cmd.getName().equalsIgnoreCase("shield")) {
			if (getConfig().getString("shield").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.shield")) {
					// 6000 ticks is 5 minutes at 20 ticks per second.
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 6000, 9999));
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + "Have Have Raised Your Shield!");
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} else if (cmd.getName().equalsIgnoreCase("ench")) {
			if (getConfig().getString("enchant").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.enchant")) {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + "You Have Summoned An Enchanting Table!");
					// Like the workbench, a null location opens the enchanting window at the
					// player. Force is true while this plugin is enabled.
					player.openEnchanting(null, isEnabled());
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} else if (cmd.getName().equalsIgnoreCase("milk")) {
			if (getConfig().getString("milk").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.milk")) {
					// Removes every active effect by type, the same result as drinking milk.
					for (PotionEffect effect : player.getActivePotionEffects()) {
						player.removePotionEffect(effect.getType());
					}
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.WHITE + "Got Milk?");
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} else if (cmd.getName().equalsIgnoreCase("maxlvl")) {
			if (getConfig().getString("maxlvl").equalsIgnoreCase("1")) {
				if (player.hasPermission("ne.maxlvl")) {
					// Adds 9999 levels on top of the player's current level.
					player.giveExpLevels(9999);
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.GREEN + "You Have Leveled Up!");
				} else {
					sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");
				}
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "The Owner Of This Server Has Disabled This Command");	
			}
		} else if (cmd.getName().equalsIgnoreCase("config")) {
			// Only this command skips the config switch check, so the menu can always be reopened
			// to turn others back on.
			if (player.hasPermission("ne.config")) {
			    openGUI(player);
			} else {
				 sender.sendMessage(ChatColor.BLUE + "[" + ChatColor.AQUA + "NE 2.5" + ChatColor.BLUE + "]" + ChatColor.RED + "You Do Not Have That Permission!");	
			}
		} 

		// Returning true tells Bukkit the command was handled, so it shows no usage text.
		return true;
	}
}
