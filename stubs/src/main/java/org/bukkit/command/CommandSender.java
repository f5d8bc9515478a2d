// Stands in for Bukkit's CommandSender: the server console, which holds every permission.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String node) {
		return true;
	}

	public boolean isOp() {
		return true;
	}
}
