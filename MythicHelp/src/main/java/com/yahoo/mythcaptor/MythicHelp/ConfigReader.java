/*
 * Reads the help text for MythicHelp from a fixed plugin folder and appends each usable line to
 * the shared static MythicHelp.helpList. Load first calls checkFile, so on a first run the default
 * file is written and then read back at once. An existing file is left untouched. Load never
 * clears the list, so any caller that reloads must clear it first or entries repeat.
 */
package com.yahoo.mythcaptor.MythicHelp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ConfigReader {
	private static File file = new File("plugins/MythicHelp/config.txt");
	private static File folder = new File("plugins/MythicHelp/");

	/**
	 * Load the config.txt into the ArrayList
	 * 
	 * 
	 * @return true if successful
	 * @return false if unsuccessful
	 */
	public static boolean Load() {
		// The boolean from checkFile is not used; if the file could not be made, opening it below
		// throws and Load returns false.
		checkFile(file);
		try {
			BufferedReader in = new BufferedReader(new FileReader(file));

			String s;
			while ((s = in.readLine()) != null) {
				try {
					// Only lines beginning with # are dropped; blank lines and lines holding a
					// single space are kept and become empty help lines.
					if ( s.startsWith("#"))
							continue;					
					// Add to list Items
						MythicHelp.helpList.add(s);
				} catch (NumberFormatException e) {

				} catch (NullPointerException e) {
				}
			}
			in.close();

		} catch (IOException e) {
			// Lines added before the read error stay in helpList.
			return false;
		}
		System.out.println("MythicHelp: config.txt successfully loaded");
		return true;
	}

	/**
	 * Create a config.txt with default entries.
	 * 
	 * @param file
	 *            File to create
	 * 
	 * @return true if successful
	 * @return false if unsuccessful
	 */
	private static boolean checkFile(File file) {
		// The defaults are written only when the file is absent, so edits to an existing config
		// are never replaced.
		if (!file.exists()) {
			try {
				folder.mkdirs();
				file.createNewFile();
				BufferedWriter out = new BufferedWriter(new FileWriter(file));
				out.write("#MythicHelp by PluginAuthor");
				out.newLine();			
				out.write("#Lines that are too long (>67 characters) will be wrapped onto new line.");
				out.newLine();
				out.write("#Anything not preceded by a hash # symbol will be read as a line.");
				out.newLine();
				out.write("#Each page consists of 9 lines.");
				out.newLine();
				out.write("#Add color using & followed by a color code.");
				out.newLine();
				out.write("#For more on color codes:  http://www.minecraftwiki.net/wiki/Formatting_codes");
				out.newLine();
				out.write("#For example, &ctest would write the word test in red.");
				out.newLine();
				out.write("#");
				out.newLine();
				out.write("&cExampleCraft's Help");
				out.newLine();
				out.write("o----------------------o");
				out.newLine();
				out.write("/help [page number]: displays server commands.");
				out.newLine();
				out.write("/help reload: reloads MythicHelp's config file");
				out.newLine();
				// The five space lines fill the first page: title, divider, two command lines and
				// these five make nine entries, so the next line starts page two when no line
				// exceeds 67 characters.
				out.write(" ");
				out.newLine();
				out.write(" ");
				out.newLine();
				out.write(" ");
				out.newLine();
				out.write(" ");
				out.newLine();
				out.write(" ");
				out.newLine();
				out.write("Second Page with something different on it!");
				out.close();
				return true;
			} catch (IOException e) {
				return false;
			}
		} else
			return true;
	}

}
