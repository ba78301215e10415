/*
 * Black-box tests that start the server class standin.StandInServer as a separate Java process,
 * each in a fresh temporary folder. Each test feeds the process a script of lines such as "join
 * Alice" or "Alice /warp Spawn" on standard input, then checks the text it prints. run does the
 * core work: it writes the whole script, closes input and reads until the output ends, so every
 * assertion sees the complete transcript. write puts files such as the PermissionsEx users or a
 * custom config.yml in place before a run, and count and assertInOrder inspect the transcript.
 * Only delLocationRemovesTheWarpOnceSaved works inside this JVM, calling LocationManager directly.
 */
package de.sellenix.main;

import static org.hamcrest.CoreMatchers.*;
import static org.junit.Assert.*;

import de.sellenix.manager.LocationManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

/** Each test runs the plug-in in the stand-in server, in a folder of its own. */
public class CommunityTest {

	/**
	 * The prefix that messages start with under the default config; most expected lines are built
	 * from it.
	 */
	private static final String PR = "§5Community §8>> §7";
	/**
	 * The path is relative to the temporary folder, which is also the server's working directory.
	 */
	private static final String PEX = "plugins/PermissionsEx/permissions.yml";
	/**
	 * Alice is the only user granted Community.warp.set, so Bob serves as a player without it.
	 */
	private static final String WARP_SETTER = "users:\n  Alice:\n    permissions: [Community.warp.set]\n";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private void write(String path, String text) throws Exception {
		File file = new File(folder.getRoot(), path);
		// Missing parent folders are created first, so a nested path such as the PermissionsEx
		// file can be written into an empty temporary folder.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Starts a new JVM on this test's classpath with the temporary folder as its working
	 * directory. A run therefore sees the files that write put there and any files that earlier
	 * runs of the same test left behind.
	 */
	private String run(String... lines) throws Exception {
		// Error output is merged into the transcript, so a stack trace shows up in the returned
		// text and can be searched for, as healNeedsHealUse does with "error".
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "standin.StandInServer").directory(folder.getRoot()).redirectErrorStream(true).start();
		// Closing standard input once the script is written tells the server where the script
		// ends.
		try (OutputStream in = server.getOutputStream()) {
			in.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
		}
		try (BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8))) {
			// Reading to the end of the stream waits until the server's output is finished. Every
			// line, the last one included, ends in a newline, which lets expected text end with a
			// newline to match whole lines.
			return out.lines().collect(Collectors.joining("\n", "", "\n"));
		}
	}

	private static int count(String out, String line) {
		// With limit -1, trailing empty parts are kept, so the number of pieces is always
		// occurrences plus one: "a x b x" split on "x" gives three pieces, so two occurrences.
		// Pattern.quote keeps characters such as [ in "[Bob]" from being read as regex syntax.
		return out.split(Pattern.quote(line), -1).length - 1;
	}

	private static void assertInOrder(String out, String first, String second) {
		assertThat(out, containsString(first));
		// If second is absent, indexOf gives -1, which fails the comparison. Passing out as the
		// message prints the transcript on failure.
		assertTrue(out, out.indexOf(first) < out.indexOf(second));
	}

	@Test
	public void startWritesTheDefaultConfigAndBothBannersCarryThePrefix() throws Exception {
		String out = run("stop");
		// The config.yml on the test classpath must be copied byte for byte into the plug-in
		// folder on the first start.
		assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())),
				Files.readAllBytes(folder.getRoot().toPath().resolve("plugins/Community/config.yml")));
		assertInOrder(out, "[console] " + PR + "§e§lPlugin gestartet!", "[console] " + PR + "§3§lPlugin gestoppt!");
	}

	@Test
	public void setwarpStoresTheBlockAndFacingForPermittedPlayersOnly() throws Exception {
		write(PEX, WARP_SETTER);
		String out = run("join Alice", "join Bob", "Alice at 10.7 64 -3.2 90 45", "Alice /setwarp Spawn", "Alice /setwarp",
				"Bob /setwarp Bob", "console /setwarp Console");
		// Only Alice's named /setwarp is saved. Coordinates are stored as block numbers, so 10.7
		// becomes 10 and -3.2 floors to -4, while yaw and pitch keep their float values.
		assertEquals("{Spawn={world=world, x=10, y=64, z=-4, yaw=90.0, pitch=45.0}}", new Yaml().load(
				new String(Files.readAllBytes(folder.getRoot().toPath().resolve("plugins/Community/warps.yml")), StandardCharsets.UTF_8)).toString());
		assertThat(out, containsString("[Alice] " + PR + "§c/setwarp <Name>"));
	}

	@Test
	public void warpTeleportsEveryPlayerToAKnownWarpOnly() throws Exception {
		write(PEX, WARP_SETTER);
		String out = run("join Alice", "join Bob", "Alice at 10.7 64 -3.2 90 45", "Alice /setwarp Spawn", "Bob /warp Spawn",
				"Bob /warp Nowhere", "Bob /warp");
		// The teleport lands on the stored block corner, 10.0 64.0 -4.0, not on the 10.7 and -3.2
		// where Alice stood.
		assertThat(out, containsString("[Bob] teleported to world 10.0 64.0 -4.0"));
		// Exactly one teleport happens, so neither the unknown warp nor the bare /warp may move
		// Bob.
		assertEquals(1, count(out, "[Bob] teleported"));
		assertThat(out, containsString("[Bob] " + PR + "§c/warp <Name>"));
	}

	@Test
	public void devLinksBothDevelopers() throws Exception {
		String out = run("join Alice", "Alice /dev");
		assertInOrder(out, "[Alice] " + PR + "§6» §4DevOne <https://channel-one.example/>",
				"[Alice] " + PR + "§6» §aDevTwo <https://channel-two.example/>");
	}

	@Test
	public void healNeedsHealUse() throws Exception {
		write(PEX, "users:\n  Alice:\n    permissions: [heal.use]\n");
		String out = run("join Alice", "join Bob", "Alice /heal", "Bob /heal", "console /heal");
		// Alice holds heal.use and is set to full health and food. The console's /heal must not
		// produce an error, and Bob, who lacks the permission, is not healed.
		assertThat(out, containsString("[Alice] health 20.0\n[Alice] food 20\n"));
		assertThat(out, not(containsString("error")));
		assertThat(out, not(containsString("[Bob] health")));
	}

	@Test
	public void joinBroadcastsLaterAndHandsOutTheHotbarItems() throws Exception {
		String out = run("join Alice");
		// The default join message must be gone. The plug-in's own greeting follows the sidebar
		// and is directly followed by the items in slots 1, 4 and 7.
		assertThat(out, not(containsString("joined the game")));
		assertInOrder(out, "[Alice] sidebar", "[all] " + PR + " §cDer Spieler §5Alice §chat das Spiel §abetreten§c!\n"
				+ "[Alice] slot 1: COMPASS §8§l➥ §c§lKompass §7[§8Rechtsklick§7]\n"
				+ "[Alice] slot 4: FEATHER §8§l➥ §c§lFlugstab §7[§8Rechtsklick§7]\n"
				+ "[Alice] slot 7: BLAZE_POWDER §8§l➥ §c§lSpieler Verstecken §7[§8Linksklick §7/ §8Rechtsklick§7]\n");
	}

	@Test
	public void sidebarShowsTheHighestRankForumAndTeamSpeak() throws Exception {
		write(PEX, "users:\n  Alice:\n    group: [Premium, Owner]\n");
		String out = run("join Alice", "join Bob");
		// Sidebar lines print with the highest score first. Alice, in groups Premium and Owner,
		// shows Owner; Bob, who has no group, shows Spieler.
		assertThat(out, containsString("[Alice] sidebar §6§lLobby\n"));
		assertThat(out, containsString("[Alice]   7 §7» §4Owner\n"));
		assertThat(out, containsString("[Bob]   7 §7» §7Spieler\n"));
		assertThat(out, containsString("[Alice]   4 §r§7forum.example.net\n"));
		assertThat(out, containsString("[Alice]   1 §1§7ts.example.net\n"));
	}

	@Test
	public void leaveSendsTheQuitMessage() throws Exception {
		assertThat(run("join Alice", "quit Alice"), containsString("[all] " + PR + " §cDer Spieler §5Alice §chat das Spiel verlassen!\n"));
	}

	@Test
	public void compassOpensTheMenuOnARightClickOnly() throws Exception {
		// A left click with the compass in slot 1 must not open the menu.
		assertThat(run("join Alice", "Alice left 1"), not(containsString("opened")));
		String out = run("join Alice", "Alice right 1");
		assertThat(out, containsString("[Alice] opened §6§lKompass, 36 slots\n"));
		assertThat(out, containsString("[Alice]   13: NETHER_STAR §8§l➥ §e§lSpawn\n"));
		assertThat(out, containsString("[Alice]   21: CHEST §8§l➥ §c§lScreenBoxen\n[Alice]   22: BEACON §8§l➥ §c§lBühne\n"
				+ "[Alice]   23: DIAMOND_BOOTS §8§l➥ §c§lJump & Run\n"));
	}

	@Test
	public void menuWarpsOnlyFromAWarpItem() throws Exception {
		write(PEX, WARP_SETTER);
		// Slot 0 of the menu is not a warp item, so clicking it must not teleport.
		String out = run("join Alice", "Alice at 10.7 64 -3.2 90 45", "Alice /setwarp Buehne", "Alice right 1", "Alice click 0");
		assertThat(out, not(containsString("teleported")));
		// This second run reuses the warps.yml that the first run saved in the same folder. Slot
		// 22, the Bühne item, leads to the Buehne warp.
		assertThat(run("join Alice", "Alice right 1", "Alice click 22"), containsString("[Alice] teleported to world 10.0 64.0 -4.0"));
	}

	@Test
	public void hiderHidesThenShowsTheOthers() throws Exception {
		assertInOrder(run("join Alice", "join Bob", "Alice right 7", "Alice left 7"), "[Alice] hides Bob", "[Alice] sees Bob");
	}

	@Test
	public void featherAllowsThenTakesAwayFlight() throws Exception {
		assertInOrder(run("join Alice", "Alice right 4", "Alice right 4"), "[Alice] flight allowed", "[Alice] flight not allowed");
	}

	@Test
	public void lobbyCancelsEveryChange() throws Exception {
		String out = run("join Alice", "join Bob", "Alice click 1", "Alice drop 1", "Alice break", "Alice place", "Alice hurt",
				"Alice hit Bob", "Alice hunger", "Alice regain", "weather");
		// Each of Alice's eight actions is cancelled once, and the weather change is the one
		// cancellation shown to all.
		assertEquals(8, count(out, "[Alice] cancelled"));
		assertEquals(1, count(out, "[all] cancelled"));
	}

	@Test
	public void translateReplacesColourCodesAndThePrefix() throws Exception {
		// &6 turns into §6, and Forum receives the finished prefix in place of its own %pr%.
		write("plugins/Community/config.yml", "Prefix: '&6Lobby %pr%'\nForum: '%pr%forum'\nts: ts\nScoreboard:\n  title: Lobby\n");
		// While the prefix itself is read, %pr% falls back to the built-in one.
		assertThat(run("join Alice"), containsString("[Alice]   4 §r§6Lobby §cProtPvP §8>> §aforum\n"));
	}

	@Test
	public void delLocationRemovesTheWarpOnceSaved() {
		LocationManager locations = new LocationManager();
		locations.setLocation(new Location(Bukkit.getWorld("world"), 1, 2, 3), "Gone", true);
		locations.delLocation("Gone");
		locations.savecfg();
		// A new LocationManager must not find Gone after the save.
		assertNull(new LocationManager().getLocation("Gone", true));
	}
}
