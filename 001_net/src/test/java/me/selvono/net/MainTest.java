package me.selvono.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import stubs.ConsoleHost;

/** NE 2.0 as the console host loads it from this module's plugin.yml, played by Steve. */
class MainTest {

	private static final List<String> KEYS = List.of("exp", "ultragod", "fly", "workbench", "speed", "die", "maxheal");

	@TempDir
	File dir;
	private ConsoleHost host;
	private Player player;

	@BeforeEach
	void start() throws Exception {
		host = new ConsoleHost(getClass().getClassLoader(), dir, "Steve", line -> { });
		player = host.getPlayer();
	}

	private void type(String... lines) {
		for (String line : lines) {
			host.type(line);
		}
	}

	private long got(String text) {
		return player.getMessages().stream().filter(message -> message.contains(text)).count();
	}

	private PotionEffect effect(PotionEffectType type) {
		return player.getActivePotionEffects().stream().filter(effect -> effect.getType() == type).findFirst().orElse(null);
	}

	private Path configFile() {
		return dir.toPath().resolve("plugins/NE/config.yml");
	}

	private Map<String, Object> everyKeyOn() {
		Map<String, Object> config = new LinkedHashMap<String, Object>();
		KEYS.forEach(key -> config.put(key, true));
		return config;
	}

	@Test
	void enablingWritesEveryKeySwitchedOn() throws Exception {
		assertEquals(everyKeyOn(), new Yaml().load(Files.readString(configFile())));
	}

	@Test
	void ownersConfigKeepsItsValuesAndGainsTheMissingKeys() throws Exception {
		Files.writeString(configFile(), "fly: false\n");
		start();
		type("op", "/f");
		assertEquals(1, got("The Owner Of This Server Has Disabled This Command"));
		assertFalse(player.isFlying());
		Map<String, Object> expected = everyKeyOn();
		expected.put("fly", false);
		assertEquals(expected, new Yaml().load(Files.readString(configFile())));
	}

	@Test
	void expShowsProgressWithoutPermission() {
		type("xp 0.25", "/exp");
		assertEquals(1, got("You Have 25.0 Percent Complete Out Of 7 Points"));
	}

	@Test
	void ultragodGivesEffectsAtAmplifier19AndBroadcasts() {
		type("op", "/ultragod");
		assertEquals(19, effect(PotionEffectType.HEALTH_BOOST).getAmplifier());
		assertEquals(19, effect(PotionEffectType.ABSORPTION).getAmplifier());
		assertEquals(19, effect(PotionEffectType.HEAL).getAmplifier());
		assertEquals(1, got("You Are The Ruler Of This World Now!"));
		assertEquals(1, got("Steve Has Become The Ruler Of This World!"));
	}

	@Test
	void flyTurnsFlightOnThenOff() {
		type("op", "/f");
		assertTrue(player.isFlying() && player.getAllowFlight());
		type("/f");
		assertFalse(player.isFlying() || player.getAllowFlight());
	}

	@Test
	void workbenchOpensACraftingWindow() {
		type("op", "/wb");
		assertEquals("Crafting", player.getOpenInventory().getTitle());
	}

	@Test
	void speedGivesSpeedIV() {
		type("op", "/speed");
		assertEquals(3, effect(PotionEffectType.SPEED).getAmplifier());
	}

	@Test
	void dieKillsAndBroadcasts() {
		type("op", "/die");
		assertEquals(0, player.getHealth());
		assertEquals(1, got("Steve took the easy way out!"));
	}

	@Test
	void maxhealRestoresHealthAndFood() {
		type("op", "/die", "/maxheal");
		assertEquals(20, player.getHealth());
		assertEquals(20, player.getFoodLevel());
		assertEquals(1, got("You Have Been Healed"));
	}

	@Test
	void withoutPermissionCommandsRefuseOrStaySilent() {
		type("/ultragod", "/speed", "/die");
		assertEquals(1, got("You Do Not Have That Permission!"));
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(20, player.getHealth());
	}
}
