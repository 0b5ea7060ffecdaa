/*
 * Drives this mod through a text console and checks its printed output. Each test builds a fresh
 * console, and run clears the buffer so it returns only the output of its own lines.
 */
package net.mcreator.novoiddeaths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Console;

class NoVoidDeathsModTest {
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
	void loadsTheModWithItsBlockInItsTab() {
		assertEquals("no_void_deaths", console.modId);
		// The tab line expects temporary_void as the only entry of tab minecraft:f_256791_.
		assertEquals("tab minecraft:f_256791_: [no_void_deaths:temporary_void]\n", run("tab"));
	}

	@Test
	void bouncesAPlayerHarderEachTickUntilItLandsWithTheChimeWhileBounceSoundsIsOn() {
		String first = run("tp 0 -70 0", "tick");
		// The first tick below the void expects the chime, 50 firework particles and speed 0.70
		// with fall distance 0.
		assertTrue(first.contains("sound minecraft:block.note_block.chime (ambient)") && first.contains("particles firework x50") && first.contains("vy 0.70 fall 0.00"), first);
		// On the next tick still below, the speed grows by 0.20 to 0.90.
		assertTrue(run("tick").contains("vy 0.90"));
		assertFalse(run("gamerule bouncesounds false", "tp 0.5 64 0.5", "tick 2", "tp 0 -70 0", "tick").contains("sound"));
		assertTrue(out.toString().contains("vy 0.70"));
	}

	@Test
	void theVoidIsAtZeroInTheNetherAndTheEnd() {
		// In the nether and the end, y -1 counts as below the void; the second tick, in the end,
		// reaches 0.90.
		assertTrue(run("tp 0 -1 0 the_nether", "tick", "tp 0 -1 0 the_end", "tick").contains("vy 0.90"));
		// In the overworld, y -1 is not below the void, so no sound is printed.
		assertFalse(run("tp 0 -1 0 overworld", "tick").contains("sound"));
	}

	@Test
	void tossLaysACushionOverAirOnlyThatBouncesAPlayerInIt() {
		// A 14 by 14 square holds 196 cells; the one pre-set block leaves 195.
		assertEquals("minecraft:overworld: 195 blocks at y [-64], x -7..6, z -7..6\n", run("setblock 3 -64 3", "toss", "blocks"));
		assertTrue(run("tp 0.5 -63.5 0.5", "tick").contains("vy 0.70"));
	}

	@Test
	void theCushionClearsTheFallDistanceOfWhatFallsIntoIt() {
		run("toss", "mob 0 -60 0", "tick");
		for (double y = -60; y >= -63;) {
			String[] mob = run("tick").lines().filter(line -> line.startsWith("mob")).findFirst().orElseThrow().split(" ");
			y = Double.parseDouble(mob[4]);
			assertEquals(y < -63, Double.parseDouble(mob[9]) == 0, String.join(" ", mob));
		}
	}
}
