// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.inventory.meta;

/** An item's meta data: the name it shows. */
public class ItemMeta {

	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}
}
