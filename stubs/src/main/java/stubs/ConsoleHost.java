// Stand-in for a Bukkit server, which no registry serves here: a console host for one plug-in.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in that a class loader's plugin.yml names, enables it with plugins/&lt;name&gt;/ as
 * its data folder, puts one player online and acts out the lines that player types.
 */
public class ConsoleHost {

	private final Server server = new Server();
	private final Consumer<String> out;
	private final Player player;
	private final CommandSender console;
	private final JavaPlugin plugin;
	private final Map<String, Object> commands;

	@SuppressWarnings("unchecked")
	public ConsoleHost(ClassLoader loader, File workDir, String playerName, Consumer<String> out)
			throws IOException, ReflectiveOperationException {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		this.out = out;
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
				.getDeclaredConstructor().newInstance();
		player = new Player(server, playerName, out);
		server.getOnlinePlayers().add(player);
		console = new CommandSender() {
			@Override
			public String getName() {
				return "CONSOLE";
			}

			@Override
			public void sendMessage(String message) {
				out.accept(message);
			}
		};
		Bukkit.setServer(server);
		plugin.enable(server, new File(workDir, "plugins/" + description.get("name")));
		out.accept("Enabled " + description.get("name") + " " + description.get("version") + "; " + playerName + " is online");
	}

	public Player getPlayer() {
		return player;
	}

	/** Acts out one typed line: /command args, console /command args, click N, close, op, deop or xp F. */
	public void type(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/")) {
			command(player, words);
		} else if (words[0].equals("console") && words.length > 1 && words[1].startsWith("/")) {
			command(console, Arrays.copyOfRange(words, 1, words.length));
		} else if (words[0].equals("click")) {
			click(Integer.parseInt(words[1]));
		} else if (words[0].equals("close")) {
			player.closeInventory();
		} else if (words[0].equals("op") || words[0].equals("deop")) {
			player.setOp(words[0].equals("op"));
		} else if (words[0].equals("xp")) {
			player.setExp(Float.parseFloat(words[1]));
		} else if (!words[0].isEmpty()) {
			out.accept("Type /command, console /command, click N, close, op, deop or xp F");
		}
	}

	/** Runs a listed command, given as /name and its args; when the plug-in returns false, the sender gets its usage, /name. */
	private void command(CommandSender sender, String[] words) {
		String label = words[0].substring(1).toLowerCase();
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (!commands.containsKey(label)) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		if (!plugin.onCommand(sender, new Command(label), label, args)) {
			sender.sendMessage("/" + label);
		}
	}

	/**
	 * A click on a slot of the open window, whose slots are followed by those of the player's own
	 * inventory; unless a handler cancels it, the item leaves the slot.
	 */
	private void click(int slot) {
		Inventory window = player.getOpenInventory();
		if (window == null) {
			out.accept("No window is open");
			return;
		}
		Inventory clicked = slot < window.getSize() ? window : player.getInventory();
		int index = clicked == window ? slot : slot - window.getSize();
		if (index < 0 || index >= clicked.getSize()) {
			clicked = null;
		}
		ItemStack item = clicked == null ? null : clicked.getItem(index);
		InventoryClickEvent event = new InventoryClickEvent(player, window, clicked, item);
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled() && item != null) {
			clicked.setItem(index, null);
			out.accept("* took " + item.getType() + " from slot " + slot);
		}
	}

	/** java -jar stubs-1.0-host.jar plugin.jar [player name], then the player's lines on standard input. */
	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		if (args.length == 0) {
			System.err.println("usage: java -jar stubs-1.0-host.jar <plugin jar> [player name]");
			System.exit(2);
		}
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() },
				ConsoleHost.class.getClassLoader());
		Consumer<String> out = line -> System.out.println(line.replaceAll("\u00A7.", ""));
		ConsoleHost host = new ConsoleHost(loader, new File("."), args.length > 1 ? args[1] : "Player", out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				host.type(line);
			} catch (RuntimeException e) {
				out.accept("An internal error occurred: " + e);
			}
		}
	}
}
