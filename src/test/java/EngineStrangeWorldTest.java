/*
 * Reads single pixels of the engine's picture after move to check draw order, cutting at the near
 * plane and the inverse half turn, and that an engine turned off keeps its old picture.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;

import org.junit.Test;

public class EngineStrangeWorldTest {
	EngineStrangeWorld eng = new EngineStrangeWorld();

	/**
	 * Masks off the alpha byte, so unpainted black reads 0.
	 */
	int at(int x, int y) {
		return eng.bild.getRGB(x, y) & 0xffffff;
	}

	@Test
	public void aFaceAheadFillsTheCentreBehindANearerSphere() {
		Group sphere = new Group();
		// The projected radius is 200*10/50 = 40 round (200, 200); the wall's corners average to
		// distance 100, so the wall is drawn first and the sphere over it.
		sphere.add(new Kugel(Color.red, Color.red, new Vektor(50, 0, 0), 10));
		eng.add(sphere);
		// A wall face in the plane x = 100, from -100 to 100 across and up.
		Group wall = Objects.getWand1();
		wall.transform(100, -100, -100);
		eng.add(wall);
		eng.setOn();
		eng.move();
		assertEquals(Color.red.getRGB() & 0xffffff, at(200, 200));
		assertEquals(Objects.WAND.getRGB() & 0xffffff, at(200, 100));
	}

	@Test
	public void aFaceThatReachesBehindTheEyeIsCut() {
		// The floor from 100 behind the eye to 100 ahead, 20 below it.
		Group floor = Objects.getFloor();
		// Cut at x = 1, the near edge projects far below the picture; the edge at x = 100 projects
		// to row 240, so row 150 stays black.
		floor.transform(-100, -100, -20);
		eng.add(floor);
		eng.setOn();
		eng.move();
		assertEquals(Objects.FLOOR.getRGB() & 0xffffff, at(200, 300));
		assertEquals(0, at(200, 150));
	}

	@Test
	public void inverseTurnsThePictureOverAndOffDrawsNothing() {
		Group wall = Objects.getWand1();
		// The face covers columns 100 to 500 and rows -300 to 100, so (200, 50) is painted; the
		// half turn about (200, 200) sends it to (200, 350).
		wall.transform(100, -50, 50);
		eng.add(wall);
		eng.move();
		assertEquals(0, at(200, 50));

		eng.setOn();
		eng.move();
		assertEquals(Objects.WAND.getRGB() & 0xffffff, at(200, 50));
		eng.setInverseOn();
		eng.move();
		assertEquals(0, at(200, 50));
		assertEquals(Objects.WAND.getRGB() & 0xffffff, at(200, 350));

		java.awt.image.BufferedImage bild = eng.bild;
		eng.setOff();
		eng.move();
		assertSame(bild, eng.bild);
	}
}
