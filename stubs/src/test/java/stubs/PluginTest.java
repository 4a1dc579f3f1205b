package stubs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/**
 * Base of each plug-in module's tests: the console host loads the plug-in from the module's own
 * plugin.yml on the test class path and enables it in a temporary folder, with Steve online.
 */
public abstract class PluginTest {

	@TempDir
	protected File dir;
	protected ConsoleHost host;
	protected Player player;
	protected final List<String> output = new ArrayList<String>();

	@BeforeEach
	protected void start() throws Exception {
		output.clear();
		host = new ConsoleHost(getClass().getClassLoader(), dir, "Steve", output::add);
		player = host.getPlayer();
	}

	protected void type(String... lines) {
		for (String line : lines) {
			host.type(line);
		}
	}

	/** How many lines the host printed, the player's messages and the console's among them, hold the text. */
	protected long got(String text) {
		return output.stream().filter(message -> message.contains(text)).count();
	}

	protected PotionEffect effect(PotionEffectType type) {
		return player.getActivePotionEffects().stream().filter(effect -> effect.getType() == type).findFirst().orElse(null);
	}

	protected Path configFile() {
		return dir.toPath().resolve("plugins/NE/config.yml");
	}

	protected Map<String, Object> config() throws Exception {
		return new Yaml().load(Files.readString(configFile()));
	}

	protected static Map<String, Object> every(List<String> keys, Object value) {
		Map<String, Object> config = new LinkedHashMap<String, Object>();
		keys.forEach(key -> config.put(key, value));
		return config;
	}
}
