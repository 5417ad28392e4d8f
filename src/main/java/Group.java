/*
 * Holds figures in insertion order; each move or turn passes straight on to every figure, which
 * shifts or turns its Vektor points in place.
 */
import java.util.ArrayList;

/**
 * Figures that are moved and turned together.
 */
class Group {
	ArrayList<Figur> figuren = new ArrayList<Figur>();

	public void add(Figur f) {
		figuren.add(f);
	}

	public void transform(double dx, double dy, double dz) {
		for (Figur f : figuren)
			f.transform(dx, dy, dz);
	}

	public void rotLeft(double a) {
		for (Figur f : figuren)
			f.rotLeft(a);
	}

	public void rotUp(double a) {
		for (Figur f : figuren)
			f.rotUp(a);
	}
}
