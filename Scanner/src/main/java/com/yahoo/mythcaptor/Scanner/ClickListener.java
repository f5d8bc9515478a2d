/*
 * Advances a scanning player through their stored list of other players each time they right-click
 * air or a block. It reads and updates the static maps on Scanner: Scanning gives the target list,
 * and ScanCount gives the index of the next target. Targets that have gone offline or hold the
 * skip permission are passed over, and the scan ends through toggleScanning once the index runs
 * past the list.
 */
package com.yahoo.mythcaptor.Scanner;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ClickListener implements Listener {

	@EventHandler (priority = EventPriority.NORMAL)
	public void onPlayerInteract(PlayerInteractEvent event) {
		// Cancelled interactions never move a scan forward.
		if (event.isCancelled()) return;
		if ((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK)){ // if they right clicked (something)
			Player p = event.getPlayer();
			// Sends a dump of both maps, for one account only.
			if (p.getName().equalsIgnoreCase("devuser")) {
				p.sendMessage("debug: Scanning=" + Scanner.Scanning.toString());
				p.sendMessage("debug: ScanCount=" + Scanner.ScanCount.toString());
			}
			if (Scanner.Scanning.containsKey(p)) { // if they are scanning
				int count = Scanner.ScanCount.get(p);
				// With three targets, the fourth click sees count 3 and ends the scan instead of
				// teleporting.
				if (count >= Scanner.Scanning.get(p).size()) { // if we're at the end
					Scanner.toggleScanning(p);
					p.sendMessage(ChatColor.GOLD + "Scan complete.");
					return;
				}
				Player target = Scanner.Scanning.get(p).get(count);
				if (!target.isOnline() || target.hasPermission("Scanner.skip")) { // if they're offline or have a skip permission
					// If index 1 is offline and index 2 is online, the player teleports to index 2
					// and 3 is stored.
					while (!target.isOnline() || target.hasPermission("Scanner.skip")) {
						count++;
						if (count >= Scanner.Scanning.get(p).size()) {
							Scanner.toggleScanning(p);
							p.sendMessage(ChatColor.GOLD + "Scan complete.");
							return;
						}
						target = Scanner.Scanning.get(p).get(count);
					}
				}
				p.sendMessage(ChatColor.GOLD + "Teleporting to " + target.getName() + ". Right Click to jump to the next player.");
				p.teleport(target);
				// Stores the index after the one just used, so the next click resumes there.
				Scanner.ScanCount.put(p, (count + 1));
			}
		}		
	}
}
