import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.InputStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The level window: p1 holds label and one button per shipped level. A button puts a new
 * StrangeWorld in p1's place; the level on screen gets the key presses.
 */
class OpenLevelStrangeWorld extends JFrame {
	private static final long serialVersionUID = 1L;

	static OpenLevelStrangeWorld app2;

	static final String[] LEVELS = { "1", "2" };

	JPanel p1;

	JLabel label;

	StrangeWorld sw;

	public OpenLevelStrangeWorld() {
		super("StrangeWorld");
		app2 = this;
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		// No layout: p1 and the level are placed by setBounds on the same 400x440 area, and only
		// the visible one shows.
		setLayout(null);
		getContentPane().setPreferredSize(new Dimension(400, 440));

		p1 = new JPanel();
		p1.setBounds(0, 0, 400, 440);
		label = new JLabel("Choose a level to play.");
		p1.add(label);
		for (String name : LEVELS) {
			JButton b = new JButton("Level " + name);
			// The buttons take no focus, so the keys keep reaching the window.
			b.setFocusable(false);
			b.addActionListener(e -> start(name));
			p1.add(b);
		}
		add(p1);

		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Keys only go to a level that is still shown. Once it is hidden, presses are
				// dropped.
				if (sw != null && sw.isVisible())
					sw.process(e);
			}
		});
		pack();
		setVisible(true);
	}

	// Ends the level before, if any, and puts the level called name in p1's place.
	void start(String name) {
		if (sw != null) {
			// The old level is told to stop before it leaves the window.
			sw.running = false;
			remove(sw);
		}
		p1.setVisible(false);
		sw = new StrangeWorld(this, name);
		sw.setBounds(0, 0, 400, 440);
		add(sw);
		// validate lays out the newly added level. requestFocus puts the keys back on the frame.
		validate();
		requestFocus();
	}

	static InputStream getInputStream(String name) {
		// Levels are read from the classpath under /levels/. getResourceAsStream gives null for a
		// name that is not there.
		return OpenLevelStrangeWorld.class.getResourceAsStream("/levels/" + name);
	}
}
