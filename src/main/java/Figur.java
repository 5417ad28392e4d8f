import java.awt.Color;
import java.awt.Shape;

/**
 * A figure of the world: its points and its two colours. Moving or turning it moves its points;
 * each subclass only tells how it looks on the picture.
 */
abstract class Figur {
	Vektor[] punkte;

	Color fill;

	Color line;

	Figur(Color fill, Color line, Vektor... punkte) {
		this.fill = fill;
		this.line = line;
		// The array is kept, not copied, so moving the figure moves the caller's Vektor objects.
		this.punkte = punkte;
	}

	public void transform(double dx, double dy, double dz) {
		for (Vektor v : punkte)
			v.transform(dx, dy, dz);
	}

	public void rotLeft(double a) {
		for (Vektor v : punkte)
			v.rotLeft(a);
	}

	public void rotUp(double a) {
		for (Vektor v : punkte)
			v.rotUp(a);
	}

	// Distance of the middle of the points from the eye at the origin.
	double abstand() {
		double x = 0, y = 0, z = 0;
		for (Vektor v : punkte) {
			x += v.x;
			y += v.y;
			z += v.z;
		}
		// This is the length of the sum divided by the count, i.e. the distance of the centroid.
		// (10,0,0) and (30,0,0) give 40 / 2 = 20.
		return Math.sqrt(x * x + y * y + z * z) / punkte.length;
	}

	// The outline on the picture while the world stands in camera space, or null if unseen.
	abstract Shape form();
}
