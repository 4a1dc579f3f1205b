/*
 * Checks each command the plug-in answers Steve with, and the config file it saves, by typing
 * lines and then reading Steve's state, the messages he got and the saved config. A test that
 * needs its own config file writes it before calling start(). Commands that act on Steve are typed
 * after an op line.
 */
package me.selvono.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import stubs.PluginTest;

/** NE 2.0 as the console host loads it, played by Steve. */
class MainTest extends PluginTest {

	/**
	 * The seven switches, one per command; enabling must write each of them as true.
	 */
	private static final List<String> KEYS = List.of("exp", "ultragod", "fly", "workbench", "speed", "die", "maxheal");

	private static Map<String, Object> everyKeyOn() {
		return every(KEYS, true);
	}

	@Test
	void enablingWritesEveryKeySwitchedOn() throws Exception {
		assertEquals(everyKeyOn(), config());
	}

	@Test
	void ownersConfigKeepsItsValuesAndGainsTheMissingKeys() throws Exception {
		// Written before start() so that the plug-in reads the owner's fly: false; the test
		// expects that value kept, flight still off and the six other keys added as true.
		Files.writeString(configFile(), "fly: false\n");
		start();
		type("op", "/f");
		assertEquals(1, got("The Owner Of This Server Has Disabled This Command"));
		assertFalse(player.isFlying());
		Map<String, Object> expected = everyKeyOn();
		expected.put("fly", false);
		assertEquals(expected, config());
	}

	@Test
	void expShowsProgressWithoutPermission() {
		// No op line: at level 0 getExpToLevel gives 2*0+7 = 7 points, and progress 0.25 shown as
		// a percent is 25.0, which makes up the expected message.
		type("xp 0.25", "/exp");
		assertEquals(1, got("You Have 25.0 Percent Complete Out Of 7 Points"));
	}

	@Test
	void ultragodGivesEffectsAtAmplifier19AndBroadcasts() {
		type("op", "/ultragod");
		// Amplifiers count from 0, so 19 is level 20 of each effect.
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
		// The second /f must clear both flying and allowed flight.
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
		// Dying first drops health to 0, so the result of healing back to 20 is visible.
		type("op", "/die", "/maxheal");
		assertEquals(20, player.getHealth());
		assertEquals(20, player.getFoodLevel());
		assertEquals(1, got("You Have Been Healed"));
	}

	@Test
	void withoutPermissionCommandsRefuseOrStaySilent() {
		// Three commands without op give a single refusal message between them, so the others
		// answer nothing; no effects and full health show that none of them acted.
		type("/ultragod", "/speed", "/die");
		assertEquals(1, got("You Do Not Have That Permission!"));
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(20, player.getHealth());
	}

	@Test
	void consoleIsToldOnlyPlayersCanUseTheCommands() {
		type("console /maxheal");
		assertEquals(1, got("Only Players Can Use This Command"));
	}
}
