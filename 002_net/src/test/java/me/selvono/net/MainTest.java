/*
 * Checks each of the plug-in's eleven commands as Steve types them, and the config file saved with
 * one switch per command. Each test types an op line and then commands, and reads back Steve's
 * state, his messages and the config. A test that needs its own config file writes it before
 * calling start().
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

/** NE 2.1 as the console host loads it, played by Steve. */
class MainTest extends PluginTest {

	/**
	 * Eleven switches, one per command; enabling must write all of them as true.
	 */
	private static final List<String> KEYS = List.of("exp", "ultragod", "fly", "workbench", "speed", "die", "maxheal",
			"shield", "enchant", "milk", "maxlvl");

	private static Map<String, Object> everyKeyOn() {
		return every(KEYS, true);
	}

	@Test
	void enablingWritesEveryKeySwitchedOn() throws Exception {
		assertEquals(everyKeyOn(), config());
	}

	@Test
	void ownersConfigKeepsItsValuesAndGainsTheMissingKeys() throws Exception {
		Files.writeString(configFile(), "milk: false\n");
		start();
		// /speed runs before the disabled /milk, so Speed IV is still present afterwards and shows
		// that /milk removed nothing.
		type("op", "/speed", "/milk");
		assertEquals(1, got("The Owner Of This Server Has Disabled This Command"));
		assertEquals(3, effect(PotionEffectType.SPEED).getAmplifier());
		Map<String, Object> expected = everyKeyOn();
		expected.put("milk", false);
		assertEquals(expected, config());
	}

	@Test
	void expShowsProgress() {
		// This command now needs op. At level 0 there are 2*0+7 = 7 points to the next level, and
		// 0.25 shown as a percent is 25.0.
		type("op", "xp 0.25", "/exp");
		assertEquals(1, got("You Have 25.0 Percent Complete Out Of 7 Points"));
	}

	@Test
	void ultragodGivesEffectsAtAmplifier25AndBroadcasts() {
		type("op", "/ultragod");
		assertEquals(25, effect(PotionEffectType.HEALTH_BOOST).getAmplifier());
		assertEquals(25, effect(PotionEffectType.ABSORPTION).getAmplifier());
		// Health boost and absorption reach amplifier 25 (level 26), while heal stays at 19.
		assertEquals(19, effect(PotionEffectType.HEAL).getAmplifier());
		assertEquals(1, got("You Are The Ruler Of This World Now!"));
		assertEquals(1, got("Steve Has Become The Ruler Of This World!"));
	}

	@Test
	void flyTurnsFlightOnThenOffAndAnswers() {
		type("op", "/f");
		assertTrue(player.isFlying() && player.getAllowFlight());
		assertEquals(1, got("Flying Enabled"));
		type("/f");
		assertFalse(player.isFlying() || player.getAllowFlight());
		assertEquals(1, got("Flying Disabled"));
	}

	@Test
	void workbenchOpensACraftingWindowAndAnswers() {
		type("op", "/wb");
		assertEquals("Crafting", player.getOpenInventory().getTitle());
		assertEquals(1, got("You Have Summoned A WorkBench"));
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
	void shieldGivesResistanceFor6000Ticks() {
		type("op", "/shield");
		assertEquals(6000, effect(PotionEffectType.DAMAGE_RESISTANCE).getDuration());
		// The message text is asserted exactly as the plug-in sends it.
		assertEquals(1, got("Have Have Raised Your Shield!"));
	}

	@Test
	void enchOpensAnEnchantingWindow() {
		type("op", "/ench");
		assertEquals("Enchanting", player.getOpenInventory().getTitle());
		assertEquals(1, got("You Have Summoned An Enchanting Table!"));
	}

	@Test
	void milkRemovesEveryEffect() {
		// Both commands add effects first, so an empty list proves that /milk removed every active
		// one.
		type("op", "/ultragod", "/speed", "/milk");
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(1, got("Got Milk?"));
	}

	@Test
	void maxlvlAdds3356Levels() {
		// Levels are added, not set, so two uses from level 0 give 2 * 3356 = 6712, with one
		// message each.
		type("op", "/maxlvl", "/maxlvl");
		assertEquals(6712, player.getLevel());
		assertEquals(2, got("You Have Leveled Up!"));
	}

	@Test
	void withoutPermissionCommandsRefuseOrStaySilent() {
		// /exp is among the refused commands here, so only op may see progress.
		type("/exp", "/speed", "/die");
		assertEquals(1, got("You Do Not Have That Permission!"));
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(20, player.getHealth());
	}

	@Test
	void consoleIsToldOnlyPlayersCanUseTheCommands() {
		// The console is not a Player, so even /milk, which needs no target, is refused.
		type("console /milk");
		assertEquals(1, got("Only Players Can Use This Command"));
	}
}
