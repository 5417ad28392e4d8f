/*
 * Runs one level of a first-person maze game. A 20 by 20 grid of cell codes is read from a level
 * stream, and each code becomes 3D groups handed to the embedded engine. A background thread then
 * loops step, status update and redraw about every 100 ms. Key events arrive through process,
 * which either queues one move in keypressed or turns the view angles alpha and beta; step
 * consumes that move, checks the cell under camerapos and applies walls, lives, points, key, door
 * and pickups. The screen array and the six groupscreen arrays share [x][y] indexing, so a pickup
 * removes its groups by cell.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.InputStream;

import javax.swing.JPanel;

class StrangeWorld extends JPanel implements Runnable {
	private static final long serialVersionUID = -1278249513020651961L;

	Thread t;

	double xpos = 0.0;

	double ypos = 0.0;

	double xplus = 0.0;

	double yplus = 0.0;

	String name;

	/**
	 * Cell codes as read from the level, one byte per cell, indexed [x][y]; each cell is 220 world
	 * units wide.
	 */
	int[][] screen;

	/**
	 * Up to six engine groups per cell, kept so step can remove a collected item; a non-null
	 * groupscreen1 entry marks an item not yet scored.
	 */
	Group[][] groupscreen1;

	Group[][] groupscreen2;

	Group[][] groupscreen3;

	Group[][] groupscreen4;

	Group[][] groupscreen5;

	Group[][] groupscreen6;

	int lifes = 3;

	int points = 0;

	boolean key = false;

	boolean door = false;

	boolean wall = true;

	/**
	 * True while the view has rolled over the top or bottom, which swaps the pitch direction of Up
	 * and Down.
	 */
	boolean inverse = false;

	/**
	 * When true, Up and Down move the player; when false, they tilt the view. Delete toggles it.
	 */
	boolean moveplayer = true;

	/**
	 * Yaw in radians, kept in [0, 2π]; at the starting 3π/2, a press of Up moves +25 along y.
	 */
	double alpha = Math.PI*3/2;

	/**
	 * Pitch in radians, held just inside (-π/2, π/2) by process.
	 */
	double beta = 0;

	Vektor camera;

	EngineStrangeWorld eng;

	OpenLevelStrangeWorld ol;

	/**
	 * One pending move: -3 from Up, -4 from Down, 0 for none. A newer press overwrites one not yet
	 * consumed, and step clears it.
	 */
	int keypressed = 0;

	/**
	 * Player position in world units; step only changes x and y, so the height stays 110.
	 */
	Vektor camerapos;

	boolean running = true;

	/**
	 * Counts steps toward the next one-point penalty.
	 */
	int counter = 0;

	/**
	 * Lets the win at the door run its end-of-level actions only once.
	 */
	boolean newb = true;

	public StrangeWorld(OpenLevelStrangeWorld ol, String name) {
		setLayout(null);
		this.ol = ol;

		// Starts in cell (0,0) at height 110, the same height as the sphere centers built in
		// loadscreen.
		camerapos = new Vektor(0, 0, 110);

		eng = new EngineStrangeWorld();
		eng.setStatus("");

		add(eng);
		// With the null layout set above, the engine is shown only through these explicit bounds,
		// 40 pixels below the panel top.
		eng.setBounds(0, 40, 400, 400);
		setVisible(true);

		this.name = name;

		screen = new int[20][20];

		groupscreen1 = new Group[20][20];
		groupscreen2 = new Group[20][20];
		groupscreen3 = new Group[20][20];
		groupscreen4 = new Group[20][20];
		groupscreen5 = new Group[20][20];
		groupscreen6 = new Group[20][20];

		loadscreen();

		// The game thread starts as soon as the level is loaded. It runs until Esc, a win or a loss
		// sets running to false.
		t = new Thread(this);
		t.start();
	}

	public void keyPressed(int k) {
		keypressed = k;
	}

	public void setWallOn() {
		wall = true;
	}

	public void setWallOff() {
		wall = false;
	}

	public void loadscreen() {
		// Bytes are read x-major: byte n fills cell (n / 20, n % 20), 400 bytes per level.
		// InputStream.read gives -1 past the end, and -1 falls to the last branch.
		try {
			InputStream is = OpenLevelStrangeWorld.getInputStream(name);
			for (int x = 0; x < 20; x++) {
				for (int y = 0; y < 20; y++) {
					screen[x][y] = is.read();
					if (screen[x][y] == 0) {
						Group g = Objects.getFloor();
						g.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen1[x][y] = g;
						eng.add(g);
					} else if (screen[x][y] == 1) {
						// Each piece comes twice, the copy moved 200 units along x, y or z. Both
						// are then shifted to the cell origin (x*220+10, y*220+10, 0); for cell
						// (2,3) that is (450, 670, 0).
						Group wand1 = Objects.getWand1();
						Group wand11 = Objects.getWand1();
						wand11.transform(200, 0, 0);
						Group wand2 = Objects.getWand2();
						Group wand21 = Objects.getWand2();
						wand21.transform(0, 200, 0);
						Group wand3 = Objects.getWand3();
						Group wand31 = Objects.getWand3();
						wand31.transform(0, 0, 200);

						wand1.transform(x * 220 + 10, y * 220 + 10, 0);
						wand11.transform(x * 220 + 10, y * 220 + 10, 0);
						wand2.transform(x * 220 + 10, y * 220 + 10, 0);
						wand21.transform(x * 220 + 10, y * 220 + 10, 0);
						wand3.transform(x * 220 + 10, y * 220 + 10, 0);
						wand31.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen1[x][y] = wand1;
						groupscreen2[x][y] = wand11;
						groupscreen3[x][y] = wand2;
						groupscreen4[x][y] = wand21;
						groupscreen5[x][y] = wand3;
						groupscreen6[x][y] = wand31;
						eng.add(wand1);
						eng.add(wand11);
						eng.add(wand2);
						eng.add(wand21);
						eng.add(wand3);
						eng.add(wand31);
					} else if (screen[x][y] == 8) {
						Group loch1 = Objects.getLoch1();
						Group loch11 = Objects.getLoch1();
						loch11.transform(200, 0, 0);
						Group loch2 = Objects.getLoch2();
						Group loch21 = Objects.getLoch2();
						loch21.transform(0, 200, 0);
						Group loch3 = Objects.getLoch3();
						Group loch31 = Objects.getLoch3();
						loch31.transform(0, 0, 200);

						loch1.transform(x * 220 + 10, y * 220 + 10, 0);
						loch11.transform(x * 220 + 10, y * 220 + 10, 0);
						loch2.transform(x * 220 + 10, y * 220 + 10, 0);
						loch21.transform(x * 220 + 10, y * 220 + 10, 0);
						loch3.transform(x * 220 + 10, y * 220 + 10, 0);
						loch31.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen1[x][y] = loch1;
						groupscreen2[x][y] = loch11;
						groupscreen3[x][y] = loch2;
						groupscreen4[x][y] = loch21;
						groupscreen5[x][y] = loch3;
						groupscreen6[x][y] = loch31;
						eng.add(loch1);
						eng.add(loch11);
						eng.add(loch2);
						eng.add(loch21);
						eng.add(loch3);
						eng.add(loch31);
					} else if (screen[x][y] == 10) {
						Group sauger1 = Objects.getSauger1();
						Group sauger11 = Objects.getSauger1();
						sauger11.transform(200, 0, 0);
						Group sauger2 = Objects.getSauger2();
						Group sauger21 = Objects.getSauger2();
						sauger21.transform(0, 200, 0);
						Group sauger3 = Objects.getSauger3();
						Group sauger31 = Objects.getSauger3();
						sauger31.transform(0, 0, 200);

						sauger1.transform(x * 220 + 10, y * 220 + 10, 0);
						sauger11.transform(x * 220 + 10, y * 220 + 10, 0);
						sauger2.transform(x * 220 + 10, y * 220 + 10, 0);
						sauger21.transform(x * 220 + 10, y * 220 + 10, 0);
						sauger3.transform(x * 220 + 10, y * 220 + 10, 0);
						sauger31.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen1[x][y] = sauger1;
						groupscreen2[x][y] = sauger11;
						groupscreen3[x][y] = sauger2;
						groupscreen4[x][y] = sauger21;
						groupscreen5[x][y] = sauger3;
						groupscreen6[x][y] = sauger31;
						eng.add(sauger1);
						eng.add(sauger11);
						eng.add(sauger2);
						eng.add(sauger21);
						eng.add(sauger3);
						eng.add(sauger31);
					} else if (screen[x][y] == 15) {

						// The floor under an item is added to the engine but not stored in
						// groupscreen, so step's pickup removal leaves the floor in place.
						Group g = Objects.getFloor();
						g.transform(x * 220 + 10, y * 220 + 10, 0);
						eng.add(g);

						Group key1 = Objects.getKey1();
						Group key11 = Objects.getKey1();
						key11.transform(200, 0, 0);
						Group key2 = Objects.getKey2();
						Group key21 = Objects.getKey2();
						key21.transform(0, 200, 0);
						Group key3 = Objects.getKey3();
						Group key31 = Objects.getKey3();
						key31.transform(0, 0, 200);

						key1.transform(x * 220 + 10, y * 220 + 10, 0);
						key11.transform(x * 220 + 10, y * 220 + 10, 0);
						key2.transform(x * 220 + 10, y * 220 + 10, 0);
						key21.transform(x * 220 + 10, y * 220 + 10, 0);
						key3.transform(x * 220 + 10, y * 220 + 10, 0);
						key31.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen1[x][y] = key1;
						groupscreen2[x][y] = key11;
						groupscreen3[x][y] = key2;
						groupscreen4[x][y] = key21;
						groupscreen5[x][y] = key3;
						groupscreen6[x][y] = key31;
						eng.add(key1);
						eng.add(key11);
						eng.add(key2);
						eng.add(key21);
						eng.add(key3);
						eng.add(key31);
					} else if (screen[x][y] == 12) {

						Group g = Objects.getFloor();
						g.transform(x * 220 + 10, y * 220 + 10, 0);
						eng.add(g);

						Group door1 = Objects.getDoor1();
						Group door11 = Objects.getDoor1();
						door11.transform(200, 0, 0);
						Group door2 = Objects.getDoor2();
						Group door21 = Objects.getDoor2();
						door21.transform(0, 200, 0);
						Group door3 = Objects.getDoor3();
						Group door31 = Objects.getDoor3();
						door31.transform(0, 0, 200);

						door1.transform(x * 220 + 10, y * 220 + 10, 0);
						door11.transform(x * 220 + 10, y * 220 + 10, 0);
						door2.transform(x * 220 + 10, y * 220 + 10, 0);
						door21.transform(x * 220 + 10, y * 220 + 10, 0);
						door3.transform(x * 220 + 10, y * 220 + 10, 0);
						door31.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen1[x][y] = door1;
						groupscreen2[x][y] = door11;
						groupscreen3[x][y] = door2;
						groupscreen4[x][y] = door21;
						groupscreen5[x][y] = door3;
						groupscreen6[x][y] = door31;
						eng.add(door1);
						eng.add(door11);
						eng.add(door2);
						eng.add(door21);
						eng.add(door3);
						eng.add(door31);
					} else if (screen[x][y] == 3) {

						Group g = Objects.getFloor();
						g.transform(x * 220 + 10, y * 220 + 10, 0);
						eng.add(g);

						Group detek1 = Objects.getDetek1();
						Group detek11 = Objects.getDetek1();
						detek11.transform(200, 0, 0);
						Group detek2 = Objects.getDetek2();
						Group detek21 = Objects.getDetek2();
						detek21.transform(0, 200, 0);
						Group detek3 = Objects.getDetek3();
						Group detek31 = Objects.getDetek3();
						detek31.transform(0, 0, 200);

						detek1.transform(x * 220 + 10, y * 220 + 10, 0);
						detek11.transform(x * 220 + 10, y * 220 + 10, 0);
						detek2.transform(x * 220 + 10, y * 220 + 10, 0);
						detek21.transform(x * 220 + 10, y * 220 + 10, 0);
						detek3.transform(x * 220 + 10, y * 220 + 10, 0);
						detek31.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen1[x][y] = detek1;
						groupscreen2[x][y] = detek11;
						groupscreen3[x][y] = detek2;
						groupscreen4[x][y] = detek21;
						groupscreen5[x][y] = detek3;
						groupscreen6[x][y] = detek31;
						eng.add(detek1);
						eng.add(detek11);
						eng.add(detek2);
						eng.add(detek21);
						eng.add(detek3);
						eng.add(detek31);
					} else if (screen[x][y] == 14) {

						Group g = Objects.getFloor();
						g.transform(x * 220 + 10, y * 220 + 10, 0);
						eng.add(g);

						Group tr1 = Objects.getTreasure1();
						Group tr11 = Objects.getTreasure1();
						tr11.transform(200, 0, 0);
						Group tr2 = Objects.getTreasure2();
						Group tr21 = Objects.getTreasure2();
						tr21.transform(0, 200, 0);
						Group tr3 = Objects.getTreasure3();
						Group tr31 = Objects.getTreasure3();
						tr31.transform(0, 0, 200);

						tr1.transform(x * 220 + 10, y * 220 + 10, 0);
						tr11.transform(x * 220 + 10, y * 220 + 10, 0);
						tr2.transform(x * 220 + 10, y * 220 + 10, 0);
						tr21.transform(x * 220 + 10, y * 220 + 10, 0);
						tr3.transform(x * 220 + 10, y * 220 + 10, 0);
						tr31.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen1[x][y] = tr1;
						groupscreen2[x][y] = tr11;
						groupscreen3[x][y] = tr2;
						groupscreen4[x][y] = tr21;
						groupscreen5[x][y] = tr3;
						groupscreen6[x][y] = tr31;
						eng.add(tr1);
						eng.add(tr11);
						eng.add(tr2);
						eng.add(tr21);
						eng.add(tr3);
						eng.add(tr31);
					} else {
						// Any other code gets a random-colored sphere of radius 50 centered in the
						// cell at height 110, plus a floor; for cell (2,3) the center is (550,
						// 770, 110).
						int z1 = (int) (Math.random() * 256.0);
						int z2 = (int) (Math.random() * 256.0);
						int z3 = (int) (Math.random() * 256.0);

						Color col = new Color(z1, z2, z3);

						Vektor mitte = new Vektor(x * 220 + 110, y * 220 + 110, 110);
						Kugel k = new Kugel(col, col, mitte, 50);

						Group g = new Group();
						g.add(k);

						eng.add(g);

						// The sphere sits in groupscreen1 and the floor in groupscreen2, because
						// step's scoring branch for these cells removes only groupscreen1.
						groupscreen1[x][y] = g;

						g = Objects.getFloor();
						g.transform(x * 220 + 10, y * 220 + 10, 0);
						groupscreen2[x][y] = g;
						eng.add(g);
					}
				}
			}
			is.close();
		} catch (Exception e) {
		}
	}

	public void process(KeyEvent e) {

		int i = e.getKeyCode();

		if (i == KeyEvent.VK_ESCAPE) {
			running = false;
			ol.label.setText("You used ESC to quit level. ");
			setVisible(false);
			OpenLevelStrangeWorld.app2.p1.setVisible(true);
		}

		if (i == KeyEvent.VK_DOWN) {
			// In move mode Down queues a backward move; otherwise it changes pitch by 2 degrees
			// (π/90).
			if (moveplayer)
				keyPressed(-4);
			else if (!inverse) {
				beta = beta + Math.PI / 90;
				// Passing the vertical, pitch is clamped one notch short of π/2, yaw is turned
				// half round and inverse is toggled, so the view rolls over. From beta 0, after
				// about 45 presses beta becomes 88 degrees, and alpha 3π/2 becomes 5π/2, wrapped
				// to π/2.
				if (beta > Math.PI / 2) {
					beta = Math.PI / 2 - Math.PI / 90;
					alpha = alpha + Math.PI;
					if (alpha > 2 * Math.PI) {
						alpha = alpha - 2 * Math.PI;
					}
					inverse = true;
					eng.setInverseOn();
				}
			} else {
				beta = beta - Math.PI / 90;
				if (beta < -Math.PI / 2) {
					beta = -Math.PI / 2 + Math.PI / 90;
					alpha = alpha + Math.PI;
					if (alpha > 2 * Math.PI) {
						alpha = alpha - 2 * Math.PI;
					}
					inverse = false;
					eng.setInverseOff();
				}
			}
		}

		if (i == KeyEvent.VK_UP) {
			if (moveplayer)
				keyPressed(-3);
			else if (inverse) {
				beta = beta + Math.PI / 90;
				if (beta > Math.PI / 2) {
					beta = Math.PI / 2 - Math.PI / 90;
					alpha = alpha + Math.PI;
					if (alpha > 2 * Math.PI) {
						alpha = alpha - 2 * Math.PI;
					}
					inverse = false;
					eng.setInverseOff();
				}
			} else {
				beta = beta - Math.PI / 90;
				if (beta < -Math.PI / 2) {
					beta = -Math.PI / 2 + Math.PI / 90;
					alpha = alpha + Math.PI;
					if (alpha > 2 * Math.PI) {
						alpha = alpha - 2 * Math.PI;
					}
					inverse = true;
					eng.setInverseOn();
				}
			}
		}

		if (i == KeyEvent.VK_LEFT) {
			// Each Left or Right press turns yaw by 2 degrees, wrapped back into [0, 2π].
			alpha = alpha - Math.PI / 90;
			if (alpha < 0) {
				alpha = alpha + 2 * Math.PI;
			}
		}

		if (i == KeyEvent.VK_RIGHT) {
			alpha = alpha + Math.PI / 90;
			if (alpha > 2 * Math.PI) {
				alpha = alpha - 2 * Math.PI;
			}
		}

		if (i == KeyEvent.VK_DELETE) {
			if (moveplayer)
				moveplayer = false;
			else
				moveplayer = true;
		}

	}

	public void run() {
		int frames = 0;
		// Each pass runs the game rules once, then draws the scene from the current camera pose.
		while (running) {
			step();
			double xorig, yorig, zorig, aw, bw;

			// A loss is reported before a win when both hold.
			if (lifes <= 0) {
				eng.setStatus("you lost! points: " + points);
			} else if (door) {
				eng.setStatus("you won! points: " + points);
			} else {
				eng.setStatus("key: " + key + " points: " + points);
			}

			camerapos.transform(xplus, yplus, 0);

			if (frames >= 100) {
				frames = 0;
				// Garbage collection is requested once every 100 frames.
				System.gc();
			}
			frames++;

			// The pose is copied before use so the undo below applies exactly the same values,
			// even if process changes alpha or beta during the sleep.
			xorig = camerapos.x;
			yorig = camerapos.y;
			zorig = camerapos.z;
			aw = alpha;
			bw = beta;

			// wall is true only while the view transform below is applied.
			setWallOn();

			// The scene is moved into camera space: translate by minus the camera position, yaw by
			// -(alpha+π), then pitch by beta. With alpha = 3π/2, aw = 5π/2 wraps to π/2.
			eng.transform(-xorig, -yorig, -zorig);
			aw = aw + Math.PI;
			if (aw > 2 * Math.PI)
				aw -= 2 * Math.PI;
			eng.rotLeft(-aw);

			eng.rotUp(bw);
			eng.setOn();

			eng.move();
			eng.repaint();

			try {
				Thread.sleep(100);
			} catch (Exception ex) {
			}

			// The transforms are undone in reverse order, so the next step and frame start from
			// the pose the scene had before this frame.
			eng.setOff();
			eng.rotUp(-bw);
			eng.rotLeft(aw);
			eng.transform(xorig, yorig, zorig);

			setWallOff();
		}
	}

	public void step() {

		// These locals record this step's move so a blocked move can be undone below; they are 0
		// when no key was queued.
		int xplus = 0;
		int yplus = 0;

		// One point is lost every tenth step, roughly once a second given the 100 ms sleep in run.
		counter++;
		if (counter >= 10) {
			points--;
			counter = 0;
		}

		if (keypressed != 0) {
			if (keypressed == -3) {
				// Up moves against (cos alpha, sin alpha) and Down along it, 25 units truncated to
				// int. At alpha = 3π/2, Up gives xplus = 0 and yplus = 25.
				xplus = -(int) (25 * Math.cos(alpha));
				yplus = -(int) (25 * Math.sin(alpha));
				camerapos.x = camerapos.x + xplus;
				camerapos.y = camerapos.y + yplus;
			}

			if (keypressed == -4) {
				xplus = (int) (25 * Math.cos(alpha));
				yplus = (int) (25 * Math.sin(alpha));
				camerapos.x = camerapos.x + xplus;
				camerapos.y = camerapos.y + yplus;
			}

			keypressed = 0;
		}

		// The (int) cast truncates toward zero, so x from just above -220 to just below 220 maps
		// to cell 0. Outside the 20 by 20 grid no cell rule applies.
		int xx = (int) (camerapos.x / 220);
		int yy = (int) (camerapos.y / 220);
		if (xx < 0 || yy < 0 || xx > 19 || yy > 19)
			return;
		// Walls push the player back by the move just made, as does a door while key is false.
		if (screen[xx][yy] == 1) {
			camerapos.x = camerapos.x - xplus;
			camerapos.y = camerapos.y - yplus;
		} else if (screen[xx][yy] == 8) {
			// Code 8 sends the player back to the origin and costs a life; at zero lives the level
			// ends as a loss.
			camerapos.x = 0;
			camerapos.y = 0;
			lifes--;
			if (lifes <= 0) {
				ol.label.setText("You lost in level " + name + "!");
				running = false;
				hide();
				ol.p1.show();
			}
		} else if (screen[xx][yy] == 10) {
			// Standing on code 10 costs 10 points on every step, on top of the tick penalty.
			points = points - 10;
		} else if (screen[xx][yy] == 12 && key) {
			door = true;
			if (newb) {
				newb = false;
				ol.label.setText("You won the level " + name + " with " + points
						+ " points!");
				running = false;
				hide();
				ol.p1.show();
			}
		} else if (screen[xx][yy] == 12 && !key) {
			camerapos.x = camerapos.x - xplus;
			camerapos.y = camerapos.y - yplus;
		} else if (screen[xx][yy] == 14) {
			// The 150 points are given only while groupscreen1 is still set, so a treasure scores
			// once.
			if (groupscreen1[xx][yy] != null) {
				points = points + 150;
				eng.remove(groupscreen1[xx][yy]);
				groupscreen1[xx][yy] = null;
			}
			if (groupscreen2[xx][yy] != null) {
				eng.remove(groupscreen2[xx][yy]);
				groupscreen2[xx][yy] = null;
			}
			if (groupscreen3[xx][yy] != null) {
				eng.remove(groupscreen3[xx][yy]);
				groupscreen3[xx][yy] = null;
			}
			if (groupscreen4[xx][yy] != null) {
				eng.remove(groupscreen4[xx][yy]);
				groupscreen4[xx][yy] = null;
			}
			if (groupscreen5[xx][yy] != null) {
				eng.remove(groupscreen5[xx][yy]);
				groupscreen5[xx][yy] = null;
			}
			if (groupscreen6[xx][yy] != null) {
				eng.remove(groupscreen6[xx][yy]);
				groupscreen6[xx][yy] = null;
			}

		} else if (screen[xx][yy] == 3) {
			if (groupscreen1[xx][yy] != null) {
				// Code 3 is worth 200 points, also scored once through the groupscreen1 check.
				points = points + 200;
				eng.remove(groupscreen1[xx][yy]);
				groupscreen1[xx][yy] = null;
			}
			if (groupscreen2[xx][yy] != null) {
				eng.remove(groupscreen2[xx][yy]);
				groupscreen2[xx][yy] = null;
			}
			if (groupscreen3[xx][yy] != null) {
				eng.remove(groupscreen3[xx][yy]);
				groupscreen3[xx][yy] = null;
			}
			if (groupscreen4[xx][yy] != null) {
				eng.remove(groupscreen4[xx][yy]);
				groupscreen4[xx][yy] = null;
			}
			if (groupscreen5[xx][yy] != null) {
				eng.remove(groupscreen5[xx][yy]);
				groupscreen5[xx][yy] = null;
			}
			if (groupscreen6[xx][yy] != null) {
				eng.remove(groupscreen6[xx][yy]);
				groupscreen6[xx][yy] = null;
			}
		} else if (screen[xx][yy] == 15) {

			// Code 15 gives the key and removes its pieces; the floor stays because it was never
			// stored in groupscreen.
			key = true;

			if (groupscreen1[xx][yy] != null) {
				eng.remove(groupscreen1[xx][yy]);
				groupscreen1[xx][yy] = null;
			}
			if (groupscreen2[xx][yy] != null) {
				eng.remove(groupscreen2[xx][yy]);
				groupscreen2[xx][yy] = null;
			}
			if (groupscreen3[xx][yy] != null) {
				eng.remove(groupscreen3[xx][yy]);
				groupscreen3[xx][yy] = null;
			}
			if (groupscreen4[xx][yy] != null) {
				eng.remove(groupscreen4[xx][yy]);
				groupscreen4[xx][yy] = null;
			}
			if (groupscreen5[xx][yy] != null) {
				eng.remove(groupscreen5[xx][yy]);
				groupscreen5[xx][yy] = null;
			}
			if (groupscreen6[xx][yy] != null) {
				eng.remove(groupscreen6[xx][yy]);
				groupscreen6[xx][yy] = null;
			}
		} else if (screen[xx][yy] > 0) {
			if (groupscreen1[xx][yy] != null) {
				points = points + 10 * screen[xx][yy];
				eng.remove(groupscreen1[xx][yy]);
				groupscreen1[xx][yy] = null;
			}
		}
	}

	public static void main(String args[]) {
		// Starting the program only creates OpenLevelStrangeWorld; a StrangeWorld panel is built
		// from it with a level name.
		new OpenLevelStrangeWorld();
	}
}
