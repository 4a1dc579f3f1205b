// Stand-in for the Bukkit API, which no registry serves here.
package org.bukkit;

/** The item types the plug-ins use as icons. */
public enum Material {
	BOOK_AND_QUILL, WORKBENCH, EXP_BOTTLE, APPLE, DIAMOND_AXE, GOLDEN_APPLE, FEATHER, IRON_CHESTPLATE,
	ENCHANTMENT_TABLE, MILK_BUCKET, ENCHANTED_BOOK, RED_ROSE
}
