/*
 * Fires the three placement procedures' load handlers at levels built over a made-up terrain and
 * checks what they add to level.placed. The checks cover each structure's x, z and depth below
 * ground, a floor of -64, and one placement per world across a save and reload.
 */
package dalvirex.storymodestructures.procedures;

import java.util.List;
import java.util.function.IntBinaryOperator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlacementProceduresTest {
	// ground 60 at x 0, 68 at x 800, 80 at x 2000
	private static final IntBinaryOperator SLOPE = (x, z) -> 60 + x / 100;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static void load(LevelAccessor level) {
		LevelEvent.Load event = new LevelEvent.Load(level);
		TreehousePlacementProcedure.onWorldLoad(event);
		EnderconPlacementProcedure.onWorldLoad(event);
		BeaconTownPlacementProcedure.onWorldLoad(event);
	}

	private static void assertPlaced(List<String> placed, String... expected) {
		// Sizes are compared first, so with no names this asserts that nothing was placed.
		assertEquals(expected.length, placed.size());
		for (int i = 0; i < expected.length; i++) {
			// Only a prefix is compared because the random rotation comes last, as in
			// story_mode_structures:endercon 800 51 800 CLOCKWISE_90.
			assertTrue(placed.get(i), placed.get(i).startsWith("story_mode_structures:" + expected[i] + " "));
		}
	}

	@Test
	public void treehouseTwoBelowGroundAtOrigin() {
		ServerLevel level = new ServerLevel(folder.getRoot(), SLOPE);
		TreehousePlacementProcedure.onWorldLoad(new LevelEvent.Load(level));
		assertPlaced(level.placed, "jesse_treehouse 0 58 0");
	}

	@Test
	public void enderconSeventeenBelowGroundAt800() {
		ServerLevel level = new ServerLevel(folder.getRoot(), SLOPE);
		EnderconPlacementProcedure.onWorldLoad(new LevelEvent.Load(level));
		// Ground at x 800 is 68, and 68 - 17 gives 51.
		assertPlaced(level.placed, "endercon 800 51 800");
	}

	@Test
	public void beaconTownSevenBelowGroundAt2000() {
		ServerLevel level = new ServerLevel(folder.getRoot(), SLOPE);
		BeaconTownPlacementProcedure.onWorldLoad(new LevelEvent.Load(level));
		assertPlaced(level.placed, "beacontown 2000 73 2000");
	}

	@Test
	public void neverBelowMinus64() {
		ServerLevel level = new ServerLevel(folder.getRoot(), (x, z) -> -60);
		load(level);
		// Ground -60 gives the treehouse -62, while endercon at -77 and beacontown at -67 are
		// raised to -64.
		assertPlaced(level.placed, "jesse_treehouse 0 -62 0", "endercon 800 -64 800", "beacontown 2000 -64 2000");
	}

	@Test
	public void oncePerWorldAlsoAfterSaveAndReload() {
		ServerLevel level = new ServerLevel(folder.getRoot(), SLOPE);
		load(level);
		load(level);
		assertEquals(3, level.placed.size());
		// Writes the dirty flags to the folder, and the new level's empty cache then reads them
		// back.
		level.m_8895_().m_78151_();
		ServerLevel reloaded = new ServerLevel(folder.getRoot(), SLOPE);
		load(reloaded);
		assertPlaced(reloaded.placed);
	}

	@Test
	public void clientLevelLeavesServerWorldsToPlace() {
		// A plain Level is not a ServerLevel, and loading it must not stop the server level from
		// getting all three.
		load(new Level(SLOPE));
		ServerLevel level = new ServerLevel(folder.getRoot(), SLOPE);
		load(level);
		assertPlaced(level.placed, "jesse_treehouse 0 58 0", "endercon 800 51 800", "beacontown 2000 73 2000");
	}
}
