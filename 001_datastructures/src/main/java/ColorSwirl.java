import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class ColorSwirl extends Applet implements Runnable {

	private static final long serialVersionUID = 1L;
	Font theFont = new Font("TimesRoman", Font.BOLD, 48);
	Color colors[] = new Color[50];
	Thread runner;	

	public void init() {
		// initialize the color array
		float c = 0;
		for (int i = 0; i < colors.length; i++) {
			// Hues 0, 0.02, ..., 0.98 at full saturation and brightness, one turn of the color
			// wheel over 50 entries.
			colors[i] = Color.getHSBColor(c, 1, 1);
			c += .02f;
		}
	}

	// when the applet starts, create the runner thread
	public void start() {
		if (runner == null) {
			runner = new Thread(this);
			runner.start();
		}
	}

	// Set runner to null when the applet stops, which ends the loop in run.
	public void stop() {
		if (runner != null) {
			runner = null;
		}
	}

	// a very simple "run" method
	public void run() {
		int c = 0;
		while (runner == Thread.currentThread()) {
			setForeground(colors[c]);
			repaint();
			// Wraps from 49 back to 0.
			c = (c + 1) % colors.length;
			try {
				Thread.sleep(100);
			}
			catch (InterruptedException e) {
			}
		}
	}

	public void update (Graphics g) {
		// Skipping the background clear avoids a blank frame; each paint draws the string over
		// itself in the new color.
		paint(g);
	}

	// draw a single string
	public void paint(Graphics g) {
		g.setFont(theFont);
		g.setColor(getForeground());
		g.drawString("All the Swirly Colors", 15, 50);
	}

}
