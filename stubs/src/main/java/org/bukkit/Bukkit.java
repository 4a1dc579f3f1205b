// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit;

import org.bukkit.inventory.Inventory;

/** The static entry to the running server. The host sets the server before it enables a plug-in. */
public final class Bukkit {

	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server running) {
		server = running;
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	/** Makes an empty inventory that no block or entity holds; the owner is not kept. */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
