import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class Checker02 extends Applet implements Runnable {
	
	private static final long serialVersionUID = 1L;
	Thread runner;
	int xpos, ux1, ux2;

	public void start() {
		// runner thread created when applet starts	
		if (runner == null) {
			runner = new Thread(this);
			runner.start();
		}
	}
	
	public void stop() {
		// runner reference cleared when applet stops
         if (runner != null) {
             runner = null;
         }
      }


	public void run() {
		setBackground(Color.blue);
		// Runs until stop clears runner or start hands it to a newer thread; the sweep there and
		// back under way is finished first.
		while (runner == Thread.currentThread()) {
			// at fixed intervals,
			for (xpos = 5; xpos <= 105; xpos += 4) {
				
				// ...repaint circle and sleep
				// The band is set under the lock that paint holds, so paint cannot zero it
				// between these lines and the repaint.
				synchronized (this) {
					ux1 = xpos-5;
					// The band spans xpos-5 to xpos+95: at xpos 45 that is 40 to 140, covering the
					// new 90-pixel circle and the old one 4 pixels away.
					ux2 = xpos+95;
				}
				repaint();
				try { Thread.sleep(100); }
				catch(InterruptedException e) { }
			}
			for (xpos = 105; xpos >= 5; xpos -= 4) {
				
				// ...repaint circle and sleep
				synchronized (this) {
					ux1 = xpos-5;
					ux2 = xpos+95;
				}
				repaint();
				try { Thread.sleep(100); }
				catch(InterruptedException e) { }
			}
		}
	}

   public synchronized void update (Graphics g) {
      // Overriding update skips the background clear and repaints only the band around the circle,
      // rows 4 to 95.
      g.clipRect(ux1, 4, ux2-ux1, 92);
      paint (g);
   }


	public synchronized void paint(Graphics g) {
		// paint the checker board
		g.setColor(Color.white);
		g.fillRect(101,0,100,100);
		g.setColor(Color.black);
		g.fillRect(0,0,100,100);

		// paint the circle
		g.setColor(Color.red);
		g.fillOval(xpos,5,90,90);

		// Zeroing the band after painting means an update with no new frame redraws nothing.
		ux1 = 0; ux2 = 0;
	}

}
