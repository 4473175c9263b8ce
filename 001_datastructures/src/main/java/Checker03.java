import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class Checker03 extends Applet implements Runnable {

	Thread runner;
	int xpos;
   Image offscreenImg;
   Graphics offscreenG;

	/**
	 * The image is sized once from the applet's size at init, so a later resize leaves the board
	 * at that size.
	 */
	public void init() {
      // Create an offscreen Image that is the size of the GUI.
      offscreenImg = createImage(getWidth(), getHeight());
      // I made the advantageous assumption that the GUI canvas attributes 
      //    will not change during execution of this applet.  Thus, I draw
      //    the background once, in the init().
      // get a graphics context for it
      offscreenG = offscreenImg.getGraphics();
      // paint the checker board once, at the beginning
      offscreenG.setColor(Color.white);
      // Drawing the board here means paint only copies the image instead of redrawing both squares
      // every frame.
      offscreenG.fillRect(101,0,100,100);
      offscreenG.setColor(Color.black);
      offscreenG.fillRect(0,0,100,100);
   }    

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
			for (xpos = 105; xpos >= 5; xpos -= 4) {
				
				// ...repaint circle and sleep
				repaint();
				try { Thread.sleep(100); }
				catch(InterruptedException e) { }
			}
		}
	}

	public void paint(Graphics g) {
		// paint the checker board by copying it from the offscreen Image to
		//   the screen.  It will never change in my algorithm, since it was
		//   drawn in the init method.
		g.drawImage(offscreenImg, 0, 0, this);
      
      // paint the circle
		g.setColor(Color.red);
		// The circle goes onto the screen, never into the image, so each copy of the image erases
		// the previous circle.
		g.fillOval(xpos,5,90,90);
	}

}
