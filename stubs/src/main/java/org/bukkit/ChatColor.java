// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GOLD;

	public String toString() {
		return "\u00a76";
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, which lowercases the code letter after the section sign, this stub keeps
		// its case.
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
