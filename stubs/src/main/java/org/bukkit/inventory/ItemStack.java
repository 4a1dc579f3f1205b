// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** An item of one type with its meta data. */
public class ItemStack {

	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the meta data; changes to it apply once it is set back. */
	public ItemMeta getItemMeta() {
		ItemMeta copy = new ItemMeta();
		copy.setDisplayName(meta.getDisplayName());
		return copy;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
