/*
 * Runs one console through a single scenario. The chime plays on the master source even with
 * bouncesounds off, and speed starts at 0.70 and grows by 0.20 on each tick below. Landing at y 64
 * restarts it at 0.70, the nether's y -1 counts as void, and the overworld's y -63 prints no
 * sound.
 */
package net.mcreator.novoiddeaths;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import standin.Console;

class ProceduresTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String run(Console console, String... lines) {
		out.reset();
		for (String line : lines)
			console.run(line);
		return out.toString();
	}

	@Test
	void bouncesWithTheChimeAlwaysAndStartsOverOnTheGround() throws Exception {
		Console console = new Console(new PrintStream(out, true));
		String first = run(console, "gamerule bouncesounds false", "tp 0 -70 0", "tick");
		assertTrue(first.contains("sound minecraft:block.note_block.chime (master)"), first);
		assertTrue(first.contains("vy 0.70"), first);
		assertTrue(run(console, "tick").contains("vy 0.90"));
		run(console, "tp 0.5 64 0.5", "tick 2");
		assertTrue(run(console, "tp 0 -70 0", "tick").contains("vy 0.70"));
		assertTrue(run(console, "tp 0 -1 0 the_nether", "tick").contains("vy 0.90"));
		assertFalse(run(console, "tp 0 -63 0 overworld", "tick").contains("sound"));
	}
}
