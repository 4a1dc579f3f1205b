// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit;

/** A place in a world. The plug-ins only pass null, meaning the player's own position. */
public class Location {
}
