// Stands in for Bukkit's Player: a player on the stand-in server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public final List<String> messages = new ArrayList<String>();
	public boolean online = true;
	public int x;
	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private World world;

	public Player(String name, boolean op, List<String> permissions, World world, int x) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
		this.world = world;
		this.x = x;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public boolean isOnline() {
		return online;
	}

	public World getWorld() {
		return world;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Unlike Bukkit, which teleports to a Location or Entity and reports success, this stub copies
	 * only the world and x.
	 */
	public void teleport(Player target) {
		world = target.world;
		x = target.x;
		System.out.println(name + " teleported to " + target.name + " at x=" + x);
	}

	public String toString() {
		return name;
	}
}
