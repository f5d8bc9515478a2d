package com.yahoo.mythcaptor.Scanner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScannerTest {
	static final String SCANNING = "\u00a76Now Scanning. Right Click to jump to the first player.";
	static final String END = "\u00a76Scan canceled.|\u00a76Scan complete.";
	Server server;

	@BeforeEach
	void start() throws Exception {
		Scanner.Scanning.clear();
		Scanner.ScanCount.clear();
		server = new Server();
		server.line("join alice Scanner.scan");
	}

	String run(String... lines) throws Exception {
		for (String line : lines)
			server.line(line);
		List<String> messages = server.players.get(lines[lines.length - 1].split(" ")[0]).messages;
		String sent = String.join("|", messages);
		// Clearing here lets each assertion see only the output from its own lines.
		messages.clear();
		return sent;
	}

	@Test
	void enableRegistersClickListener() throws Exception {
		assertEquals("debug: Scanning={}|debug: ScanCount={}", run("join devuser", "devuser right_click_block"));
	}

	@Test
	void rightClickTeleportsToNextPlayer() throws Exception {
		run("join bob", "alice /scan");
		assertEquals("\u00a76Teleporting to bob. Right Click to jump to the next player.", run("alice right_click_air"));
		assertEquals(server.players.get("bob").x, server.players.get("alice").x);
		assertEquals(END, run("alice right_click_block"));
	}

	@Test
	void scanNeedsOthersAndPermissionAndCancels() throws Exception {
		assertEquals("\u00a76You're the only person online. Unable to scan.", run("alice /scan"));
		// bob lacks Scanner.scan, and the console prints to standard output, so bob's list stays
		// empty.
		assertEquals("", run("join bob", "console /scan", "bob /scan"));
		assertEquals(SCANNING + "|\u00a76Scan canceled.", run("alice /scan", "alice /scan"));
	}

	@Test
	void rightClickSkipsAndEnds() throws Exception {
		run("join bob Scanner.skip", "join carol", "join dave", "alice /scan");
		// bob holds Scanner.skip and dave has left, so carol is the only player visited before the
		// scan completes.
		server.line("quit dave");
		assertEquals("\u00a76Teleporting to carol. Right Click to jump to the next player.", run("alice right_click_air"));
		assertEquals(END, run("alice right_click_air"));
	}

	@Test
	void leftClickAndCancelledEventDoNothing() throws Exception {
		run("join bob", "alice /scan");
		PlayerInteractEvent event = new PlayerInteractEvent(server.players.get("alice"), Action.RIGHT_CLICK_AIR);
		// Both the cancelled right click and the left click must be ignored, which leaves alice
		// with no new messages.
		event.setCancelled(true);
		server.getPluginManager().callEvent(event);
		assertEquals("", run("alice left_click_air"));
	}
}
