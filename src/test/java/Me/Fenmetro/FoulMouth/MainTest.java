/*
 * Runs the plugin end to end on the stub server, feeding it console and chat lines and comparing
 * all printed text. Each test gets a fresh plugins folder, and the plugin keeps its files in
 * FoulMouth inside it. A run with no lines only enables and disables the plugin, which creates the
 * default files that tests then edit.
 */
package Me.Fenmetro.FoulMouth;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	static final String WARNED = "[to Steve] &cWatch your language!\n";
	@TempDir
	Path plugins;
	// The server's output, & for colour codes; files staged in plugins/ move in at reload.
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// peek acts before the server handles the same line, so staged files are in place when the
		// reload reads them; with nothing staged, renameTo just returns false.
		Server.run(plugins.toFile(), Stream.of(lines).peek(line -> {
			for (String name : new String[] {"config.yml", "swears.yml"})
				if (line.equals("/foulmouth reload"))
					plugins.resolve(name).toFile().renameTo(file(name).toFile());
		}));
		return out.toString("UTF-8").replace('\u00A7', '&');
	}
	Path file(String name) {
		return plugins.resolve("FoulMouth/" + name);
	}
	@Test
	void enableKeepsEditedSwears() throws Exception {
		run();
		Files.writeString(file("swears.yml"), "blacklist-words: [zonk]");
		assertEquals(WARNED, run("Steve: zonk"));
	}
	@Test
	void reloadReadsSwearsForTheConsoleOnly() throws Exception {
		Files.writeString(plugins.resolve("swears.yml"), "blacklist-words: [zonk]");
		// Steve is refused because the stub Player denies all permissions; zonk is still caught
		// because the console reload already read the staged swears.
		assertEquals("[to Console] &aUsage: /foulmouth reload\n[to Console] &aReloaded.\n[to Steve] &cNo permission.\n" + WARNED,
				run("/foulmouth", "/foulmouth reload", "Steve: /foulmouth reload", "Steve: zonk"));
	}
	@Test
	void chatFilterCatchesAnyCaseUnlessWhitelisted() throws Exception {
		assertEquals(WARNED + "<Steve> my class\n<Steve> hello\n", run("Steve: DAMN it", "Steve: my class", "Steve: hello"));
	}
	@Test
	void punishmentsFollowTheirSwitchesAndReload() throws Exception {
		run();
		String config = Files.readString(file("config.yml")).replace("false", "true");
		Files.writeString(file("config.yml"), config);
		// From the reload on, the config names an unknown mob and potion, so the error line takes
		// the place of the spawns and the poison line.
		Files.writeString(plugins.resolve("config.yml"), config.replaceAll("zombie|poison", "dragonfly"));
		// X 8, Z -12 is the stub's fixed player location.
		String punished = WARNED + "Lightning strikes\nSteve's health: 10.0\nSteve burns for 100 ticks\n&cSteve is at X: 8, Z: -12\n";
		assertEquals(punished + "A ZOMBIE spawns\n".repeat(2) + "Steve gets PotionEffect[type=POISON, duration=200, amplifier=1]\n[to Console] &aReloaded.\n"
				+ punished + "[to Console] &4[Error] &c[&aFoulMouth&c]&4 Mob Name Invalid!\n",
				run("Steve: damn", "/foulmouth reload", "Steve: damn"));
	}
}
