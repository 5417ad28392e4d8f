import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * A sphere: its centre and radius.
 */
class Kugel extends Figur {
	double radius;

	public Kugel(Color fill, Color line, Vektor mitte, double radius) {
		super(fill, line, mitte);
		this.radius = radius;
	}

	// A circle round the centre's projection; left out when the centre is behind the eye.
	Shape form() {
		Vektor m = punkte[0];
		// This also keeps the divisions below away from x = 0.
		if (m.x < EngineStrangeWorld.NEAR)
			return null;
		Point2D.Double p = EngineStrangeWorld.projekt(m.x, m.y, m.z);
		// The size shrinks with distance like the points do: radius 10 at x = 50 gives 200*10/50 =
		// 40 pixels.
		double r = EngineStrangeWorld.F * radius / m.x;
		return new Ellipse2D.Double(p.x - r, p.y - r, 2 * r, 2 * r);
	}
}
