// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit;

/** A chat colour; its text is the colour code the game's chat reads. */
public enum ChatColor {
	BLUE('9'), AQUA('b'), GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
