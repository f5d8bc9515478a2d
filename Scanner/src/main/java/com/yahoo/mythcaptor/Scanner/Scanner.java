/*
 * Plugin entry point that registers the click listener and handles the scan command, which starts
 * or stops a scan for the sending player. Scan state lives in two static maps keyed by the
 * scanning player: the target list and the index of the next target. toggleScanning adds and
 * removes both entries together, and the listener reads and advances them.
 */
package com.yahoo.mythcaptor.Scanner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Scanner extends JavaPlugin {

	public static Map<Player, List<Player>> Scanning = new HashMap<Player, List<Player>>();
	public static Map<Player, Integer> ScanCount = new HashMap<Player, Integer>();

	public void onEnable() {
		getServer().getPluginManager().registerEvents(new ClickListener(), this);
	}

	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		// Console senders and players without the permission get no effect, but still receive
		// true.
		if (command.getName().toLowerCase().equals("scan") && sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("Scanner.scan"))
				toggleScanning(p);
		}
		return true;
	}

	public static void toggleScanning(Player player) {
		if (Scanning.containsKey(player)) {
			Scanning.remove(player);
			ScanCount.remove(player);
			player.sendMessage(ChatColor.GOLD + "Scan canceled.");
		} else {
			World world = player.getWorld();
			// Targets are the players in the scanner's current world, minus the scanner.
			List<Player> playerlist = world.getPlayers();
			playerlist.remove(player);
			// When nobody else is there, nothing is stored, so the listener ignores later clicks.
			if (playerlist.size() == 0) {
				player.sendMessage(ChatColor.GOLD + "You're the only person online. Unable to scan.");
				return;
			}
			Scanning.put(player, playerlist);
			// Index 0 sends the first right click to the first listed player.
			ScanCount.put(player, 0);
			player.sendMessage(ChatColor.GOLD + "Now Scanning. Right Click to jump to the first player.");
		}
	}
}
