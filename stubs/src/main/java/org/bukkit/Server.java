// Stand-in for the Bukkit server, which no registry serves here.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** The running server: its online players and its plug-in manager. */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> onlinePlayers = new ArrayList<Player>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public void broadcastMessage(String message) {
		for (Player player : onlinePlayers) {
			player.sendMessage(message);
		}
	}
}
