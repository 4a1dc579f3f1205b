// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

/** Sent when a player's open window closes. */
public class InventoryCloseEvent {

	private final Inventory inventory;

	public InventoryCloseEvent(Inventory inventory) {
		this.inventory = inventory;
	}

	public Inventory getInventory() {
		return inventory;
	}
}
