/*
 * Drives this mod through a console that takes text commands and prints what happens, and asserts
 * on that output and on stored values. run clears the buffer first, so its result and out hold
 * only the output of its own lines.
 */
package net.mcreator.novoiddeaths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Console;

class NoMoreVoidDeathsModTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Console console;

	@BeforeEach
	void load() throws Exception {
		console = new Console(new PrintStream(out, true));
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines)
			console.run(line);
		return out.toString();
	}

	@Test
	void bouncesAPlayerWithTheChimeHarderEachTickAndStartsOverFromTheDefaultOnLanding() {
		// Below the default void, the first tick must print the chime, 50 firework particles and
		// speed 1.20 with fall distance 0.
		String first = run("tp 0 -70 0", "tick");
		assertTrue(first.contains("sound minecraft:block.note_block.chime (ambient)") && first.contains("particles firework x50") && first.contains("vy 1.20 fall 0.00"), first);
		assertTrue(run("tick").contains("vy 1.40"));
		assertFalse(run("gamerule bouncesounds false", "tp 0.5 64 0.5", "tick 2", "tp 0 -70 0", "tick").contains("sound"));
		// out still holds the last run, in which the fall after landing is expected to start at
		// 0.70 rather than 1.20.
		assertTrue(out.toString().contains("vy 0.70"));
	}

	@Test
	void aSetVoidHeightAppliesInsteadOfEachDimensionsDefault() {
		assertTrue(run("tp 0 -1 0 the_nether", "tick").contains("vy 1.20"));
		assertTrue(run("tp 0 -21 0 overworld", "/setvoidheight -20", "mob 5 -21.5 5", "mob 5 -20.5 5", "tick").contains("vy 1.40"));
		assertEquals(1, out.toString().lines().filter(line -> line.startsWith("mob") && line.contains("vy 0.90")).count(), out.toString());
		// The height given to /setvoidheight is expected in height1, not in
		// VoidHeightPerDimension.
		assertEquals(-20, NoMoreVoidDeathsModVariables.WorldVariables.get(console.player.level()).height1);
		NoMoreVoidDeathsModVariables.MapVariables.get(console.player.level()).Playerlaunchenabled = false;
		assertFalse(run("tp 0 -70 0", "tick").contains("vy 1"));
	}

	@Test
	void tossAndDeathLayCushionsOverAirOnlyThatBounceAPlayerInThem() {
		// x -7..6 by z -7..6 is 14 by 14, or 196 cells; the one pre-set block leaves 195, so toss
		// fills only air.
		assertEquals("minecraft:overworld: 195 blocks at y [-64], x -7..6, z -7..6\n", run("setblock 3 -64 3", "toss", "blocks"));
		// The count spans the whole layer: 30 by 30 is 900 cells, and subtracting the set block
		// gives 899.
		assertEquals("minecraft:overworld: 899 blocks at y [-64], x -15..14, z -15..14\n", run("die", "blocks"));
		assertTrue(run("tp 0.5 -63.5 0.5", "tick").contains("vy 1.20"));
	}

	@Test
	void theCushionClearsTheFallDistanceOfWhatFallsIntoIt() {
		run("toss", "mob 0 -60 0", "tick");
		// Field 4 is read as y and field 9 as fall distance. Fall must be nonzero while y is at or
		// above -63 and 0 on the first tick below it, which also ends the loop.
		for (double y = -60; y >= -63;) {
			String[] mob = run("tick").lines().filter(line -> line.startsWith("mob")).findFirst().orElseThrow().split(" ");
			y = Double.parseDouble(mob[4]);
			assertEquals(y < -63, Double.parseDouble(mob[9]) == 0, String.join(" ", mob));
		}
	}

	@Test
	void theLaunchHeightCommandsWarnAtTenAndSetWhatTheNextLandingRestores() {
		assertTrue(run("/setvoidlaunchheight 12").contains("NOTE: A launchheight of even"));
		// After landing, the next fall starts at 12.20, which is the set 12 plus 0.20.
		assertTrue(run("tp 0.5 64 0.5", "tick 2", "tp 0 -70 0", "tick").contains("vy 12.20"));
		assertTrue(run("/resetvoidlaunchheight", "tp 0.5 64 0.5", "tick 2", "tp 0 -70 0", "tick").contains("vy 0.70"));
		// A non-number argument surfaces as a NumberFormatException.
		assertThrows(NumberFormatException.class, () -> run("/setvoidlaunchheight high"));
	}

	@Test
	void theSettingsScreenShowsTheValuesAndResetRestoresThemAndClosesIt() {
		String screen = run("/setvoidheight -20", "/setvoidlaunchheight 3", "/setvoidsettings", "screen");
		assertTrue(screen.contains("0 Void height: -20\n1 Void launch height: 3\n2 Reset (button)"), screen);
		assertTrue(run("click 2", "screen").endsWith("no screen open\n"));
		assertTrue(run("/setvoidsettings", "screen").contains("0 Void height: -9999\n1 Void launch height: 0.5\n"));
	}
}
