// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.command;

/** Whoever typed a command. */
public interface CommandSender {

	String getName();

	void sendMessage(String message);
}
