package com.yahoo.mythcaptor.MythicHelp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class MythicHelpTest {
	static final String NUMBERS = "1\n2\n3\n4\n5\n6\n7\n8\n9\n10\n11\n12\n13\n14\n15\n16\n17\n18\n19";
	File config = new File("plugins/MythicHelp/config.txt");
	Server server;

	void start(String text) throws Exception {
		// helpList is static, so without this the entries from the last test would stay.
		MythicHelp.helpList.clear();
		config.delete();
		if (text != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), text.getBytes());
		}
		server = new Server();
		server.line("join alice");
		server.line("join bob mythichelp.denyhelp");
		server.line("join carol op");
	}

	String run(String... lines) throws Exception {
		for (String line : lines)
			server.line(line);
		// The player is named by the first word of the first line. The list is never cleared, so
		// earlier output is included.
		return String.join("|", server.players.get(lines[0].split(" ")[0]).messages);
	}

	@Test
	void loadWritesDefaultConfig() throws Exception {
		start(null);
		assertEquals("#MythicHelp by PluginAuthor", Files.readAllLines(config.toPath()).get(0));
		assertEquals(10, MythicHelp.helpList.size());
	}

	@Test
	void helpSendsFirstPage() throws Exception {
		start("&ctest\n" + NUMBERS);
		assertEquals("\u00a7ctest|1|2|3|4|5|6|7|8|for next page, type /help 2", run("alice /help"));
	}

	@Test
	void helpSendsPageN() throws Exception {
		start(NUMBERS);
		// A page holds nine lines. 19 numbers give pages of 1 to 9, 10 to 18, and 19 alone, so
		// there is no page 4.
		assertEquals("10|11|12|13|14|15|16|17|18|for next page, type /help 3", run("alice /help 2"));
	}

	@Test
	void reloadNeedsPermissionAndReadsConfigAgain() throws Exception {
		start("#x\nold");
		Files.write(config.toPath(), "new".getBytes());
		server.line("console /help reload");
		assertEquals("You dont have permission to reload MythicHelp|new", run("alice /help reload", "alice /help"));
		assertEquals("MythicHelp config.txt successfully reload", run("carol /help reload"));
	}

	@Test
	void denyhelpDeniesPlayerButNotOperator() throws Exception {
		start(NUMBERS);
		assertEquals("You don't have permission to use MythicHelp", run("bob /help"));
		assertEquals("19", run("carol /help 3"));
	}

	@Test
	void wrongPagesAnswerWithFormat() throws Exception {
		start(NUMBERS);
		assertEquals("The proper format is /help [page#]|There is no page 0|There is no page 4|The proper format is /help [page#]",
				run("alice /help x", "alice /help 0", "alice /help 4", "alice /help 1 2"));
	}

	@Test
	void longLineCountsAsTwo() throws Exception {
		String a67 = new String(new char[67]).replace('\0', 'a');
		start(a67 + "\n" + a67 + "a\n" + NUMBERS.substring(0, 12) + a67 + "a");
		assertEquals(a67 + "|" + a67 + "a|1|2|3|4|5|6|for next page, type /help 2|" + a67 + "a", run("alice /help", "alice /help 2"));
	}
}
