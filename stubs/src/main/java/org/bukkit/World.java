// Stands in for Bukkit's World: the one world of the stand-in server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {
	final List<Player> players = new ArrayList<Player>();

	public List<Player> getPlayers() {
		return new ArrayList<Player>(players);
	}
}
