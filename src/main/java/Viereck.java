import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/**
 * A flat quadrilateral of four corners.
 */
class Viereck extends Figur {

	public Viereck(Color fill, Color line, Vektor a, Vektor b, Vektor c, Vektor d) {
		super(fill, line, a, b, c, d);
	}

	// The part in front of the near plane; an edge that crosses it is cut there.
	Shape form() {
		double near = EngineStrangeWorld.NEAR;
		Path2D.Double p = new Path2D.Double();
		for (int i = 0; i < 4; i++) {
			Vektor a = punkte[i];
			Vektor b = punkte[(i + 1) % 4];
			// Corners in front are kept in order. A corner behind is replaced by where its edges
			// cross the plane.
			if (a.x >= near)
				ecke(p, a.x, a.y, a.z);
			if ((a.x >= near) != (b.x >= near)) {
				// t is the edge's fraction at x = near: a.x = -1 and b.x = 3 give t = (1 + 1) / 4
				// = 0.5, the middle.
				double t = (near - a.x) / (b.x - a.x);
				ecke(p, near, a.y + t * (b.y - a.y), a.z + t * (b.z - a.z));
			}
		}
		// No point was added, so every corner lies behind the plane.
		if (p.getCurrentPoint() == null)
			return null;
		p.closePath();
		return p;
	}

	private static void ecke(Path2D.Double p, double x, double y, double z) {
		Point2D.Double q = EngineStrangeWorld.projekt(x, y, z);
		// The first point starts the path. Every later one extends it.
		if (p.getCurrentPoint() == null)
			p.moveTo(q.x, q.y);
		else
			p.lineTo(q.x, q.y);
	}
}
