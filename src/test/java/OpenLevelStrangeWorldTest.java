/*
 * Drives the level window through its buttons and key events, stopping each opened level's game
 * thread so that steps run only when a test calls step. The tests then check how ESC, the door,
 * the sauger and the holes change the label, the panels and the level's state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.io.InputStream;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OpenLevelStrangeWorldTest {
	OpenLevelStrangeWorld ol;

	@Before
	public void open() {
		ol = new OpenLevelStrangeWorld();
	}

	@After
	public void close() throws InterruptedException {
		// Every test has opened a level, so its thread is stopped before the window goes.
		StrangeWorldTest.stopped(ol.sw);
		ol.dispose();
	}

	// Clicks the level's button and stops the game thread of the level it opens.
	StrangeWorld play(String name) throws InterruptedException {
		// Clicks each button whose text ends with name; start then replaces ol.sw.
		for (Component c : ol.p1.getComponents())
			if (c instanceof JButton && ((JButton) c).getText().endsWith(name))
				((JButton) c).doClick();
		return StrangeWorldTest.stopped(ol.sw);
	}

	@Test
	public void aButtonOpensItsLevelAndEscQuitsIt() throws Exception {
		assertEquals("Choose a level to play.", ol.label.getText());
		StrangeWorld sw = play("1");
		assertFalse(ol.p1.isVisible());
		assertTrue(sw.isShowing());
		InputStream is = OpenLevelStrangeWorld.getInputStream("1");
		// The level file holds one byte per cell, read with x outer and y inner.
		for (int x = 0; x < 20; x++)
			for (int y = 0; y < 20; y++)
				assertEquals(is.read(), sw.screen[x][y]);

		// Dispatched to the frame, so it reaches the level only through the window's key listener.
		ol.dispatchEvent(new KeyEvent(ol, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
		assertTrue(ol.p1.isVisible());
		assertFalse(sw.isVisible());
		assertEquals("You used ESC to quit level. ", ol.label.getText());

		// Another level takes the place of the one before.
		StrangeWorld sw2 = play("2");
		assertNotSame(sw, sw2);
		assertNull(sw.getParent());
		ol.dispatchEvent(new KeyEvent(ol, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
		assertEquals(-3, sw2.keypressed);
	}

	@Test
	public void theDoorStaysShutWithoutTheKeyAndWinsOnceWithIt() throws InterruptedException {
		StrangeWorld sw = play("1");
		int[] door = StrangeWorldTest.find(sw, 12);
		// Puts the camera in the middle of the door cell in x and 10 short of the cell's lower y
		// edge; without the key, the step leaves y unchanged.
		double y = door[1] * 220 - 10;
		sw.camerapos.x = door[0] * 220 + 110;
		sw.camerapos.y = y;
		sw.keyPressed(-3);
		sw.step();
		assertEquals(y, sw.camerapos.y, 0);
		assertFalse(sw.door);

		// The thread is stopped; running as it was while the level played.
		sw.running = true;
		sw.key = true;
		sw.keyPressed(-3);
		sw.step();
		assertTrue(sw.door);
		assertFalse(sw.running);
		assertEquals("You won the level 1 with " + sw.points + " points!", ol.label.getText());
		assertTrue(ol.p1.isVisible());
		assertFalse(sw.isVisible());
		// With running now false, a further step leaves the label as it is, so the win is reported
		// once.
		ol.label.setText("");
		sw.step();
		assertEquals("", ol.label.getText());
	}

	@Test
	public void saugerDrainsAndHolesCostLivesUntilTheLevelIsLost() throws InterruptedException {
		StrangeWorld sw = play("2");
		sw.running = true;
		int points = sw.points;
		// Stepping into the sauger cell twice costs 20 points in all.
		StrangeWorldTest.stepIn(sw, StrangeWorldTest.find(sw, 10));
		StrangeWorldTest.stepIn(sw, StrangeWorldTest.find(sw, 10));
		assertEquals(points - 20, sw.points);

		// Each hole sends the camera back to (0, 0), and lifes reads 2, then 1, then 0; only after
		// the last hole is the level lost.
		for (int lifes = 2; lifes >= 0; lifes--) {
			assertFalse(ol.p1.isVisible());
			StrangeWorldTest.stepIn(sw, StrangeWorldTest.find(sw, 8));
			assertEquals(0, sw.camerapos.x, 0);
			assertEquals(0, sw.camerapos.y, 0);
			assertEquals(lifes, sw.lifes);
		}
		assertEquals("You lost in level 2!", ol.label.getText());
		assertFalse(sw.running);
		assertTrue(ol.p1.isVisible());
		assertFalse(sw.isVisible());
	}
}
