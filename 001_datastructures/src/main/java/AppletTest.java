import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

// Hello, World! applet.

public class AppletTest extends Applet {
  public void init(){
    System.err.println("Init called.");
    // repaint only queues a request; paint runs later on the AWT thread.
    repaint();			// forces paint to be called
  }

  public void paint (Graphics g) {
    // paint the background
    g.setColor(Color.cyan);
    // The area is a fixed 300 by 150, whatever the applet's actual size.
    g.fillRect(0,0,300,150);

    // a red string
    g.setFont(new Font("Helvetica", Font.BOLD, 32));
    g.setColor(new Color(175,0,0));
    g.drawString("Hello World!", 50, 70);

    System.err.println("Paint called.");
  }

  public void start(){ System.err.println("Start called."); }
  public void stop() { System.err.println("Stop called.");  }
}
