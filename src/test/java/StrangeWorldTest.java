import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;

import org.junit.Before;
import org.junit.Test;

public class StrangeWorldTest {
	StrangeWorld sw;

	@Before
	public void load() throws InterruptedException {
		sw = stopped(new StrangeWorld(null, "1"));
	}

	/**
	 * The test drives step by hand, so the level's thread is ended and joined first.
	 */
	static StrangeWorld stopped(StrangeWorld sw) throws InterruptedException {
		sw.running = false;
		sw.t.join();
		sw.counter = 0;
		return sw;
	}

	static int[] find(StrangeWorld sw, int code) {
		for (int x = 0; x < 20; x++)
			for (int y = 0; y < 20; y++)
				if (sw.screen[x][y] == code)
					return new int[] { x, y };
		// Fails the test when the level has no such cell.
		throw new AssertionError("no cell " + code);
	}

	// Puts the camera in the middle of the cell and steps once.
	static void stepIn(StrangeWorld sw, int[] cell) {
		// Cells are 220 apart, with the middle at +110: cell (2, 3) gives (550, 770).
		sw.camerapos.x = cell[0] * 220 + 110;
		sw.camerapos.y = cell[1] * 220 + 110;
		sw.step();
	}

	static void press(StrangeWorld sw, int code, int times) {
		for (int i = 0; i < times; i++)
			sw.process(new KeyEvent(sw, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	static Group[] groups(StrangeWorld sw, int x, int y) {
		return new Group[] { sw.groupscreen1[x][y], sw.groupscreen2[x][y], sw.groupscreen3[x][y],
				sw.groupscreen4[x][y], sw.groupscreen5[x][y], sw.groupscreen6[x][y] };
	}

	static void assertVektor(double x, double y, double z, Vektor v) {
		// Compared as text, so the values must match exactly, down to the sign of zero.
		assertEquals(x + " " + y + " " + z, v.x + " " + v.y + " " + v.z);
	}

	@Test
	public void loadingBuildsTheWorldTheFileDescribes() {
		int count = 0;
		for (int x = 0; x < 20; x++)
			for (int y = 0; y < 20; y++) {
				int c = sw.screen[x][y];
				// Per cell: 0 is a floor. 1, 8 and 10 are six faces. 3, 12, 14 and 15 are six
				// faces plus a floor. Every other code, such as a sphere, is one figure plus a
				// floor.
				count += c == 0 ? 1 : c == 1 || c == 8 || c == 10 ? 6 : c == 3 || c == 12 || c == 14 || c == 15 ? 7 : 2;
			}
		// The floors under keys, doors, detectors and treasure are in the engine but not stored.
		assertEquals(count, sw.eng.groups.size());

		// A wall spans a cube of 200 from cell*220+10.
		int[] wall = find(sw, 1);
		// For the wall at cell (1, 0) this gives x0 = 230, y0 = 10, up to 430, 210 and height 200.
		double x0 = wall[0] * 220 + 10, y0 = wall[1] * 220 + 10;
		assertVektor(x0, y0, 0, sw.groupscreen1[wall[0]][wall[1]].figuren.get(0).punkte[0]);
		assertVektor(x0 + 200, y0 + 200, 200, sw.groupscreen6[wall[0]][wall[1]].figuren.get(0).punkte[2]);

		// A sphere cell holds the sphere at the cell's centre, 110 high, and a floor.
		int[] sphere = find(sw, 5);
		Kugel k = (Kugel) sw.groupscreen1[sphere[0]][sphere[1]].figuren.get(0);
		assertVektor(sphere[0] * 220 + 110, sphere[1] * 220 + 110, 110, k.punkte[0]);
		assertEquals(Objects.FLOOR, sw.groupscreen2[sphere[0]][sphere[1]].figuren.get(0).fill);
	}

	@Test
	public void walkAndTurnAlongTheHeadingUntilAWall() {
		press(sw, KeyEvent.VK_UP, 1);
		sw.step();
		assertEquals(0, sw.camerapos.x, 0);
		// At the start heading, one step moves 25 along +y.
		assertEquals(25, sw.camerapos.y, 0);
		press(sw, KeyEvent.VK_DOWN, 1);
		sw.step();
		assertEquals(0, sw.camerapos.y, 0);

		// A quarter turn left faces +x, where cell (1,0) is a wall: it pushes back only the step's move.
		press(sw, KeyEvent.VK_LEFT, 45);
		assertEquals(Math.PI, sw.alpha, 1e-9);
		assertEquals(1, sw.screen[1][0]);
		for (int i = 0; i < 12; i++) {
			press(sw, KeyEvent.VK_UP, 1);
			sw.step();
		}
		// Twelve steps of 25 would reach 300. The camera stops at 200, short of the wall at 230.
		assertEquals(200, sw.camerapos.x, 0);
		assertEquals(0, sw.camerapos.y, 0);
		press(sw, KeyEvent.VK_RIGHT, 45);
		assertEquals(Math.PI * 3 / 2, sw.alpha, 1e-9);
	}

	// Presses the key until inverse changes: the heading turns by half a turn.
	static void pressUntilFlip(StrangeWorld sw, int code) {
		boolean before = sw.inverse;
		double alpha = sw.alpha;
		int n = 0;
		// The bound makes a missing flip fail the test instead of looping forever.
		while (sw.inverse == before && n < 200) {
			press(sw, code, 1);
			n++;
		}
		assertEquals(!before, sw.eng.inverse);
		assertEquals(Math.PI, Math.abs(sw.alpha - alpha), 1e-9);
	}

	@Test
	public void lookingPastVerticalFlipsTheViewBothWays() {
		press(sw, KeyEvent.VK_DELETE, 1);
		for (int code : new int[] { KeyEvent.VK_UP, KeyEvent.VK_DOWN }) {
			pressUntilFlip(sw, code);
			assertTrue(sw.inverse);
			pressUntilFlip(sw, code);
			assertFalse(sw.inverse);
		}
		// Up and Down only looked: the camera stayed.
		sw.step();
		assertEquals(0, sw.camerapos.y, 0);
	}

	@Test
	public void pickupsScoreOnceAndLeaveTheView() {
		// Each pair is a cell code and the points it gives. Two steps on it must score only once.
		int[][] cases = { { 5, 50 }, { 14, 150 }, { 3, 200 }, { 15, 0 } };
		for (int[] c : cases) {
			int[] cell = find(sw, c[0]);
			// A sphere leaves its floor.
			Group[] gs = c[0] == 5 ? new Group[] { sw.groupscreen1[cell[0]][cell[1]] } : groups(sw, cell[0], cell[1]);
			int points = sw.points;
			stepIn(sw, cell);
			stepIn(sw, cell);
			assertEquals(points + c[1], sw.points);
			for (Group g : gs)
				assertFalse(sw.eng.groups.contains(g));
		}
		assertTrue(sw.key);
	}
}
