// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/** A plug-in's main class. The server creates it, then enables it with its data folder. */
public abstract class JavaPlugin {

	private Server server;
	private File dataFolder;
	private boolean enabled;
	private FileConfiguration config;

	/** Called by the server: the plug-in counts as enabled from just before onEnable runs. */
	public void enable(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
		enabled = true;
		onEnable();
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Server getServer() {
		return server;
	}

	/** The data folder's config.yml over the defaults of the config.yml in the plug-in's jar. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(getClass().getClassLoader().getResource("config.yml"),
					new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(new File(dataFolder, "config.yml"));
	}
}
