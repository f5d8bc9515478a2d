/*
 * Pages the help lines that ConfigReader stores in helpList out to command senders, nine entries a
 * page. Every entry longer than 67 characters takes one more slot when more lines follow it on the
 * page, so that page ends one entry sooner. The reload branch clears the list and then calls
 * ConfigReader.Load again.
 */
package com.yahoo.mythcaptor.MythicHelp;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class MythicHelp extends JavaPlugin {

	public static ArrayList<String> helpList = new ArrayList<String>();

	@Override
	public void onEnable() {

		// Load Config
		ConfigReader.Load();
		
	}
	
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		String cmd = command.getName().toLowerCase();
		// The deny permission blocks a sender only when that sender is not an operator.
		if (sender.hasPermission("mythichelp.denyhelp")&& !(sender.isOp())){
			sender.sendMessage("You don't have permission to use MythicHelp");
			return true;
		}
		

			// help
			if (cmd.equalsIgnoreCase("help")){
				if (args.length == 0) {
					int z = 9;
					if (helpList.size() < z) z = helpList.size();

					for (int x = 0; x < z; x++) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', helpList.get(x)));
						// Example: with 12 entries and entry 0 at 70 characters, z drops from 9 to
						// 8, entries 0 to 7 are shown, and the page-two hint follows.
						if (helpList.get(x).length() > 67 && x + 1 < z) z--;	
					}
					if (helpList.size() > z) sender.sendMessage("for next page, type /help 2");
					return true;
				} else if (args[0].equalsIgnoreCase("reload")) {
					if (!sender.hasPermission("mythichelp.reload")) {
						sender.sendMessage("You dont have permission to reload MythicHelp");
						return true;
					}
					// Load only appends, so clearing first keeps the reload from doubling every
					// entry.
					helpList.clear();
					ConfigReader.Load();
					sender.sendMessage("MythicHelp config.txt successfully reload");
					System.out.println("MythicHelp: config.txt successfully reloaded");
				} else if (args.length == 1) {
					int page = 1;
					try{
						page = Integer.parseInt(args[0]);
						} catch (NumberFormatException e){
							sender.sendMessage("The proper format is /help [page#]");
							return true;
						}
					int start = 0;
					// Replays the paging rule for pages 1 to page-1 to find where the requested
					// page starts. With the example above, page 2 starts at entry 8.
					for (int n = 1; n < page && start < helpList.size(); n++)
						for (int y = Math.min(start + 9, helpList.size()); start < y; start++)
							if (helpList.get(start).length() > 67) y--;
					int z = start + 9;
					// A page of zero or less leaves start at 0, so the page < 1 test is needed
					// here.
					if (page < 1 || helpList.size() <= start) {
						sender.sendMessage("There is no page " + page);
						return true;
					}
					if (helpList.size() < z) z = helpList.size();
					

					for (int x = start; x < z; x++) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&', helpList.get(x)));
						if (helpList.get(x).length() > 67 && x + 1 < z) z--;	
					}
					if  (helpList.size() > z) sender.sendMessage("for next page, type /help " + (page+1));
					return true;
			
				} else if (args.length > 1) {
					sender.sendMessage("The proper format is /help [page#]");
					return true;
				}

			}
			
			// Returning true on every path means Bukkit never prints its own usage text.
			return true;
	}


}
