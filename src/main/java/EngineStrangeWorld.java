import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * The 3D view of a level, 400x400. While on, the world stands in camera space (the eye at the
 * origin, +x ahead, +y right, +z up) and move draws it into a new picture; paintComponent only
 * shows the last picture and the status, so it never reads the groups.
 */
class EngineStrangeWorld extends JPanel {
	private static final long serialVersionUID = 1L;

	// The focal length and the near plane that faces are cut at.
	static final double F = 200;

	static final double NEAR = 1;

	ArrayList<Group> groups = new ArrayList<Group>();

	boolean on = false;

	boolean inverse = false;

	volatile String status = "";

	volatile BufferedImage bild = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);

	public void add(Group g) {
		groups.add(g);
	}

	public void remove(Group g) {
		groups.remove(g);
	}

	public void transform(double dx, double dy, double dz) {
		for (Group g : groups)
			g.transform(dx, dy, dz);
	}

	public void rotLeft(double a) {
		for (Group g : groups)
			g.rotLeft(a);
	}

	public void rotUp(double a) {
		for (Group g : groups)
			g.rotUp(a);
	}

	public void setStatus(String s) {
		status = s;
	}

	public void setInverseOn() {
		inverse = true;
	}

	public void setInverseOff() {
		inverse = false;
	}

	public void setOn() {
		on = true;
	}

	public void setOff() {
		on = false;
	}

	/**
	 * Perspective with focal length F onto the 400x400 picture, centre (200, 200), screen y
	 * growing downwards. x must be positive, so callers cut at NEAR first. For example (100, 50,
	 * 20) lands at (200 + 200*50/100, 200 - 200*20/100) = (300, 160).
	 */
	static Point2D.Double projekt(double x, double y, double z) {
		return new Point2D.Double(200 + F * y / x, 200 - F * z / x);
	}

	/**
	 * Draws every figure, far ones first, into a new picture that then replaces the one shown.
	 * With inverse on, the picture is turned by 180 degrees.
	 */
	public void move() {
		if (!on)
			return;
		ArrayList<Figur> figuren = new ArrayList<Figur>();
		for (Group g : groups)
			figuren.addAll(g.figuren);
		// Farthest first, so nearer figures are painted later and cover what lies behind them.
		figuren.sort((a, b) -> Double.compare(b.abstand(), a.abstand()));

		// The drawing goes into a fresh picture, so the picture shown is never half drawn. The
		// volatile field lets the painting thread see the swap.
		BufferedImage b = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = b.createGraphics();
		// Set before any drawing, so every figure is turned by half a turn about the picture's
		// centre.
		if (inverse)
			g.rotate(Math.PI, 200, 200);
		for (Figur f : figuren) {
			Shape s = f.form();
			if (s != null) {
				g.setColor(f.fill);
				g.fill(s);
				g.setColor(f.line);
				g.draw(s);
			}
		}
		g.dispose();
		bild = b;
	}

	protected void paintComponent(Graphics g) {
		g.drawImage(bild, 0, 0, null);
		g.setColor(Color.white);
		g.drawString(status, 5, 15);
	}
}
