import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class Checker01 extends Applet implements Runnable {

	Thread runner;
	int xpos;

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
				repaint();
				try { Thread.sleep(100); }
				catch(InterruptedException e) { }
			}
			// xpos runs 5, 9, ..., 105 and back, 26 frames each way at 100 ms, so one sweep takes
			// about 2.6 seconds.
			for (xpos = 105; xpos >= 5; xpos -= 4) {
				
				// ...repaint circle and sleep
				repaint();
				try { Thread.sleep(100); }
				catch(InterruptedException e) { }
			}
		}
	}

	public void paint(Graphics g) {
		// paint the checker board
		g.setColor(Color.black);
		g.fillRect(0,0,100,100);
		g.setColor(Color.white);
		g.fillRect(101,0,100,100);

		// paint the circle
		g.setColor(Color.red);
		// At xpos 105 the 90-pixel circle spans 105 to 195, inside the white square from 101 to
		// 200.
		g.fillOval(xpos,5,90,90);
	}

}
