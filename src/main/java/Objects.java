import java.awt.Color;

/**
 * The faces the tiles are built from: each a new Group of one 200x200 face with a corner at the
 * origin, in the plane x = 0 (names ending in 1), y = 0 (2) or z = 0 (3), in the tile's colour.
 */
class Objects {
	static final Color FLOOR = new Color(0, 140, 0);

	static final Color WAND = Color.lightGray;

	static final Color LOCH = Color.darkGray;

	static final Color SAUGER = Color.magenta;

	static final Color KEY = Color.yellow;

	static final Color DOOR = new Color(150, 75, 0);

	static final Color DETEK = Color.cyan;

	static final Color TREASURE = new Color(255, 120, 0);

	// ebene 1, 2 or 3: the face lies in the plane x = 0, y = 0 or z = 0.
	private static Group face(int ebene, Color col) {
		// Every call makes new points, so no two tiles share a Vektor and moving one never moves
		// another.
		Vektor[] p = new Vektor[4];
		for (int i = 0; i < 4; i++) {
			// In (u, v) the corners run (0,0), (200,0), (200,200), (0,200), going round the face
			// in order. Viereck needs this because it joins corner i to corner i+1.
			double u = (i == 1 || i == 2) ? 200 : 0;
			double v = i >= 2 ? 200 : 0;
			// ebene 1 spans y and z, and 2 spans x and z. Any other value, not only 3, spans x and
			// y at z = 0.
			p[i] = ebene == 1 ? new Vektor(0, u, v) : ebene == 2 ? new Vektor(u, 0, v) : new Vektor(u, v, 0);
		}
		Group g = new Group();
		// Every face has a black outline. Only the fill tells the tiles apart.
		g.add(new Viereck(col, Color.black, p[0], p[1], p[2], p[3]));
		return g;
	}

	public static Group getFloor() {
		// Same plane as getWand3; only the colour differs.
		return face(3, FLOOR);
	}

	public static Group getWand1() {
		return face(1, WAND);
	}

	public static Group getWand2() {
		return face(2, WAND);
	}

	public static Group getWand3() {
		return face(3, WAND);
	}

	public static Group getLoch1() {
		return face(1, LOCH);
	}

	public static Group getLoch2() {
		return face(2, LOCH);
	}

	public static Group getLoch3() {
		return face(3, LOCH);
	}

	public static Group getSauger1() {
		return face(1, SAUGER);
	}

	public static Group getSauger2() {
		return face(2, SAUGER);
	}

	public static Group getSauger3() {
		return face(3, SAUGER);
	}

	public static Group getKey1() {
		return face(1, KEY);
	}

	public static Group getKey2() {
		return face(2, KEY);
	}

	public static Group getKey3() {
		return face(3, KEY);
	}

	public static Group getDoor1() {
		return face(1, DOOR);
	}

	public static Group getDoor2() {
		return face(2, DOOR);
	}

	public static Group getDoor3() {
		return face(3, DOOR);
	}

	public static Group getDetek1() {
		return face(1, DETEK);
	}

	public static Group getDetek2() {
		return face(2, DETEK);
	}

	public static Group getDetek3() {
		return face(3, DETEK);
	}

	public static Group getTreasure1() {
		return face(1, TREASURE);
	}

	public static Group getTreasure2() {
		return face(2, TREASURE);
	}

	public static Group getTreasure3() {
		return face(3, TREASURE);
	}
}
