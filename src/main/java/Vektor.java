/**
 * A point of the world: x, y and z, moved and turned in place.
 */
class Vektor {
	public double x, y, z;

	public Vektor(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void transform(double dx, double dy, double dz) {
		x = x + dx;
		y = y + dy;
		z = z + dz;
	}

	// Turns about the vertical axis.
	public void rotLeft(double a) {
		// The old x is still needed for y, so the new x waits in nx. With a = pi/2, (1,0,0)
		// becomes (0,1,0).
		double nx = x * Math.cos(a) - y * Math.sin(a);
		y = x * Math.sin(a) + y * Math.cos(a);
		x = nx;
	}

	// Turns +x towards +z.
	public void rotUp(double a) {
		// With a = pi/2, (1,0,0) becomes (0,0,1). y is left alone.
		double nx = x * Math.cos(a) - z * Math.sin(a);
		z = x * Math.sin(a) + z * Math.cos(a);
		x = nx;
	}
}
