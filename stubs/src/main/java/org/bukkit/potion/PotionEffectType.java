// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit.potion;

/** The kinds of potion effect the plug-ins give. */
public enum PotionEffectType {
	HEALTH_BOOST, ABSORPTION, HEAL, SPEED, DAMAGE_RESISTANCE
}
