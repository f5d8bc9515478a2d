// Stands in for the Minecraft server: loads each plugin.yml on the classpath, then takes console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String, Player> players = new HashMap<String, Player>();
	private final Map<String, JavaPlugin> commands = new HashMap<String, JavaPlugin>();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();

	public Server() throws Exception {
		Enumeration<URL> ymls = getClass().getClassLoader().getResources("plugin.yml");
		while (ymls.hasMoreElements()) {
			BufferedReader in = new BufferedReader(new InputStreamReader(ymls.nextElement().openStream()));
			String main = null, key = "";
			List<String> names = new ArrayList<String>();
			for (String line; (line = in.readLine()) != null;) {
				if (line.matches("\\w+:.*")) {
					key = line.substring(0, line.indexOf(':'));
					if (key.equals("main"))
						main = line.substring(5).trim();
				} else if (key.equals("commands") && line.matches("  \\w+:.*"))
					names.add(line.substring(2, line.indexOf(':')));
			}
			in.close();
			JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
			for (String name : names)
				commands.put(name, plugin);
			plugin.enable(this);
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server has no such method. This one parses the forms join name [op] [permissions],
	 * quit name, sender /command args, and sender action. A console sender uses a CommandSender
	 * that holds every permission.
	 */
	public void line(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			List<String> permissions = new ArrayList<String>(Arrays.asList(words).subList(2, words.length));
			Player player = new Player(words[1], permissions.remove("op"), permissions, world, players.size());
			players.put(words[1], player);
			world.players.add(player);
		} else if (words[0].equals("quit")) {
			Player player = players.remove(words[1]);
			player.online = false;
			world.players.remove(player);
		} else if (words[1].startsWith("/")) {
			String name = words[1].substring(1);
			commands.get(name).onCommand(words[0].equals("console") ? new CommandSender() : players.get(words[0]), new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
		} else
			pluginManager.callEvent(new PlayerInteractEvent(players.get(words[0]), Action.valueOf(words[1].toUpperCase())));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.line(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
