/*
 * Applet that draws the current date and time, redrawn about once a second by a background thread.
 * init reads the Size and Color parameters into a font and color. start launches the thread only
 * when none is running, and stop clears runner so the run loop ends at its next check. paint draws
 * the most recent time stamp.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Date;

public class DigitalClock extends Applet implements Runnable {
	
	private static final long serialVersionUID = 1L;

	protected int fontSize;
	protected Font theFont;
	protected Color theColor;
	protected Date theDate = new Date();
	protected Thread runner;
	
	public void init() {
		String param;
		
		param = getParameter( "Size" );
		if (param==null) fontSize = 24;
		else fontSize = Integer.parseInt( param );
		theFont = new Font( "TimesRoman", Font.BOLD, fontSize );
		
		param = getParameter( "Color" );
		if( param==null) theColor = Color.black;
		else if (param.equals( "Green" )) theColor = Color.green;
		else if (param.equals( "Blue" )) theColor = Color.blue;
		else if (param.equals( "Orange" )) theColor = Color.orange;
		else if (param.equals( "Cyan" )) theColor = Color.cyan;
		else if (param.equals( "Magenta" )) theColor = Color.magenta;
		else if (param.equals( "Yellow" )) theColor = Color.yellow;
		else theColor = Color.red; }
		
	public void start() {
		if( runner == null ) {
			runner = new Thread( this );
			runner.start(); } }
	
	public void stop() {
		if( runner != null )
			runner = null; }
	
    /**
     * Takes a new time stamp and repaints about once a second, until stop clears runner or start
     * hands it to a newer thread.
     */
    public void run() {
        while (runner == Thread.currentThread()) {
            theDate = new Date();
            repaint();
            try { Thread.sleep( 1000L ); }
            catch (InterruptedException e) {} } }

	public void paint( Graphics g ) {
		g.setFont( theFont );
		g.setColor( theColor );
		// Using fontSize as the baseline y keeps the text's top near the applet's top edge.
		g.drawString( theDate.toString(), 25, fontSize ); }

}
