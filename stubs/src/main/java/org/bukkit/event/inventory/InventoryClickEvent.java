// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A player's click in the window they have open, or in their own inventory below it. A cancelled
 * click leaves the item in its slot.
 */
public class InventoryClickEvent {

	private final Player whoClicked;
	private final Inventory inventory;
	private final Inventory clickedInventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, Inventory clickedInventory, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.clickedInventory = clickedInventory;
		this.currentItem = currentItem;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	/** The open window, wherever the click was. */
	public Inventory getInventory() {
		return inventory;
	}

	/** The window or the player's own inventory, whichever was clicked, or null outside both. */
	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	/** The item in the clicked slot, or null for an empty slot or a click outside the window. */
	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
