/*
 * Checks each command as Steve types it, and the /config menu whose icons switch commands on and
 * off in the saved file. Switches are numbers: enabling writes 1, and toggling writes the text "0"
 * or "1". The menu tests open it with /config and then type click lines. Each click goes to the
 * open window first and then to Steve's own inventory, as the host lays the slots out. A test that
 * needs its own config file writes it before calling start().
 */
package me.selvono.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import stubs.PluginTest;

/** NE 2.5 as the console host loads it, played by Steve. */
class MainTest extends PluginTest {

	private static final List<String> KEYS = List.of("exp", "ultragod", "fly", "workbench", "speed", "die", "maxheal",
			"shield", "enchant", "milk", "maxlvl");

	private static Map<String, Object> everyKeyOn() {
		// Switches are numeric here, so on is the number 1 rather than true.
		return every(KEYS, 1);
	}

	@Test
	void enablingWritesEveryKeySwitchedOn() throws Exception {
		assertEquals(everyKeyOn(), config());
	}

	@Test
	void ownersConfigKeepsItsValuesAndGainsTheMissingKeys() throws Exception {
		// The owner's 0 must survive start() unchanged, while the other keys are added as 1.
		Files.writeString(configFile(), "milk: 0\n");
		start();
		type("op", "/speed", "/milk");
		assertEquals(1, got("The Owner Of This Server Has Disabled This Command"));
		assertEquals(3, effect(PotionEffectType.SPEED).getAmplifier());
		Map<String, Object> expected = everyKeyOn();
		expected.put("milk", 0);
		assertEquals(expected, config());
	}

	@Test
	void expShowsTheRoundedPercent() {
		// Progress 0.456 is 45.6 percent, rounded to 46, and the message now counts out of 100
		// rather than in points.
		type("op", "xp 0.456", "/exp");
		assertEquals(1, got("You Have 46 Percent Complete Out Of 100"));
	}

	@Test
	void ultragodGivesEffectsAtAmplifier25AndBroadcasts() {
		type("op", "/ultragod");
		assertEquals(25, effect(PotionEffectType.HEALTH_BOOST).getAmplifier());
		assertEquals(25, effect(PotionEffectType.ABSORPTION).getAmplifier());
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
		type("op", "/ultragod", "/speed", "/milk");
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(1, got("Got Milk?"));
	}

	@Test
	void maxlvlAdds9999Levels() {
		type("op", "/maxlvl", "/maxlvl");
		assertEquals(19998, player.getLevel());
		assertEquals(2, got("You Have Leveled Up!"));
	}

	@Test
	void withoutPermissionCommandsRefuseOrStaySilent() {
		type("/config", "/speed", "/die");
		assertEquals(1, got("You Do Not Have That Permission!"));
		// A refused /config must leave no window open.
		assertNull(player.getOpenInventory());
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(20, player.getHealth());
	}

	@Test
	void configOpensTheMenuWithElevenIconsAndExit() {
		type("op", "/config");
		Inventory menu = player.getOpenInventory();
		assertEquals(27, menu.getSize());
		// The check uses endsWith, so a leading colour code in the title does not matter.
		assertTrue(menu.getTitle().endsWith("Config"));
		for (int slot = 0; slot <= 10; slot++) {
			assertNotNull(menu.getItem(slot));
		}
		// Slot 26 is the last of the 27; the rose is the exit icon.
		assertEquals(Material.RED_ROSE, menu.getItem(26).getType());
	}

	@Test
	void clickingIconsTogglesTheirKeysOnDiskAndTheCommandsFollow() throws Exception {
		type("op", "/config");
		for (int slot = 0; slot <= 10; slot++) {
			type("click " + slot);
		}
		Map<String, Object> config = config();
		// Compared with the text "0", not the number 0, because a toggle stores the key as a
		// string.
		KEYS.forEach(key -> assertEquals("0", config.get(key), key));
		// The menu is still open after the eleven clicks, and slot 0 is expected to show a book
		// and quill once its key is off.
		assertEquals(Material.BOOK_AND_QUILL, player.getOpenInventory().getItem(0).getType());
		type("/exp", "/ultragod", "/f", "/wb", "/speed", "/die", "/maxheal", "/shield", "/ench", "/milk", "/maxlvl");
		// With every switch off, each of the eleven commands gives the disabled message once.
		assertEquals(11, got("The Owner Of This Server Has Disabled This Command"));
		// Slot 0 belongs to fly, not to the first key in KEYS: one click sets fly back to "1", and
		// /f flies again.
		type("/config", "click 0", "/f");
		assertEquals("1", config().get("fly"));
		assertTrue(player.isFlying());
	}

	@Test
	void exitClosesTheMenu() {
		type("op", "/config", "click 26");
		// Clicking the rose in slot 26 must close the window, not take the icon.
		assertNull(player.getOpenInventory());
	}

	@Test
	void clicksOutsideTheMenuToggleNothing() throws Exception {
		player.getInventory().setItem(0, new ItemStack(Material.APPLE));
		// Click 27 falls past the 27-slot menu onto Steve's slot 0, which holds the apple. Click
		// 70 maps to 70-27 = 43, past his 36 slots, so it lands outside both. The apple must stay,
		// so the handler cancels clicks in Steve's inventory while the menu is open. /wb then
		// replaces the menu with a crafting window.
		type("op", "/config", "click 27", "click 70", "/wb");
		assertEquals(Material.APPLE, player.getInventory().getItem(0).getType());
		Inventory crafting = player.getOpenInventory();
		// This book has the same type as a menu icon. Clicking it must take it, leaving the slot
		// empty, and must toggle nothing, so item type alone does not trigger a toggle.
		crafting.setItem(0, new ItemStack(Material.BOOK_AND_QUILL));
		type("click 0");
		assertEquals(everyKeyOn(), config());
		assertNull(crafting.getItem(0));
	}

	@Test
	void consoleIsToldOnlyPlayersCanUseTheCommands() {
		// /config is also refused to the console, since only a player can hold the menu.
		type("console /config");
		assertEquals(1, got("Only Players Can Use This Command"));
	}
}
