// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.event;

/** A class whose @EventHandler methods receive events once it is registered. */
public interface Listener {
}
