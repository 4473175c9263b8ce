import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * First Java applet
 */

public class HelloWorld extends Applet {
	
	// Override Applet.init() to initialize the applet
	//  <applet> parameters not used here 
	public void init() {
		// Do initialization stuff here
		repaint();
	}

	
	public void paint( Graphics g ) {
		// Repaint a (300X150) green border around a cyan area
		// upper left corner of applet window at (x=0, y=0)
		// width of applet window running to the right of x
		// height of applet window running downward of y
		g.setColor( Color.green );
		g.fillRect( 0, 0, 300, 150 );
		g.setColor( Color.cyan );
		// Inset 10 on each side: 300-2*10=280 wide and 150-2*10=130 high, so a 10-pixel green
		// border remains.
		g.fillRect( 10, 10, 280, 130 );
		
		g.setFont( new Font( "Helvetica", Font.BOLD, 32 ));
		
		// Repaint text "Hello World!"
		Color darkRed = new Color( 175, 0, 0 );
		// Both lines use the same base color, darker for the first and brighter for the second.
		g.setColor( darkRed.darker() );
		g.drawString( "Hello World!", 50, 60 );
		g.setColor( darkRed.brighter() );		
		g.drawString( "This is Sam!", 50, 120 );
	}
}
