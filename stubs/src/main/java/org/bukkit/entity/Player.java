// Stand-in for the Bukkit API and its server, which no registry serves here.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * An online player's state. Every message the player gets, and every change made to the player
 * (as a line starting with "* "), goes to the output the host gave it.
 */
public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final Consumer<String> out;
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<PotionEffectType, PotionEffect>(PotionEffectType.class);
	private boolean op;
	private boolean flying;
	private boolean allowFlight;
	private float exp;
	private int level;
	private double health = 20;
	private int foodLevel = 20;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory openInventory;

	public Player(Server server, String name, Consumer<String> out) {
		this.server = server;
		this.name = name;
		this.out = out;
	}

	private void report(String change) {
		out.accept("* " + change);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		out.accept(message);
	}

	public void setOp(boolean value) {
		op = value;
		report("op: " + op);
	}

	/** True for an op, as for any permission that plugin.yml does not name. */
	public boolean hasPermission(String permission) {
		return op;
	}

	/** Progress toward the next level, from 0 to 1. */
	public float getExp() {
		return exp;
	}

	public void setExp(float progress) {
		exp = progress;
		report("exp progress: " + exp);
	}

	public int getLevel() {
		return level;
	}

	public void giveExpLevels(int amount) {
		level += amount;
		report("level: " + level);
	}

	/** The points the current level takes to complete. */
	public int getExpToLevel() {
		if (level < 16) {
			return 2 * level + 7;
		}
		return level < 31 ? 5 * level - 38 : 9 * level - 158;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double value) {
		health = value;
		report("health: " + health);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
		report("food: " + foodLevel);
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		flying = value;
		report("flying: " + flying);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean value) {
		allowFlight = value;
		report("allow flight: " + allowFlight);
	}

	/** Adds the effect, in place of any effect of the same type. */
	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		report("effect added: " + effect.getType() + " amplifier " + effect.getAmplifier() + " for " + effect.getDuration() + " ticks");
	}

	/** A copy of the active effects, so the player's own may change while a caller goes through it. */
	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	public void removePotionEffect(PotionEffectType type) {
		if (effects.remove(type) != null) {
			report("effect removed: " + type);
		}
	}

	public void openWorkbench(Location location, boolean force) {
		openInventory(new Inventory(10, "Crafting"));
	}

	public void openEnchanting(Location location, boolean force) {
		openInventory(new Inventory(2, "Enchanting"));
	}

	/** Opens the window, closing the one open before it. */
	public void openInventory(Inventory inventory) {
		closeInventory();
		openInventory = inventory;
		report("window opened: " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				report("  slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
	}

	/** The player's own 36 slots. */
	public Inventory getInventory() {
		return inventory;
	}

	/** The open window, or null. */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	/** Closes the open window, if any, and tells the event handlers. */
	public void closeInventory() {
		if (openInventory != null) {
			Inventory closed = openInventory;
			openInventory = null;
			server.getPluginManager().callEvent(new InventoryCloseEvent(closed));
			report("window closed: " + closed.getTitle());
		}
	}
}
