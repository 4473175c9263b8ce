import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

import m865.shapepack.Rectangle;

public class HanoiApplet extends Applet implements Runnable {

	private static final long serialVersionUID = 1L;
	protected static final int MAXN = 7;
	protected static final int defaultWidth = 180;
	protected static final int defaultHeight = 24;
	protected static final int clearance = 84;
	protected Choice numberChoice;
	protected Button goButton;
	protected Post postA, postB, postC;
	protected Rectangle[] theRings = new Rectangle[MAXN];
	protected Rectangle movingRing;
	protected Image offscreenImg;
	protected Graphics offscreenG;
	protected int offscreenWidth;
	protected int offscreenHeight;
	protected Thread runner;
	protected int nRings;
	
	public HanoiApplet() {
		int spread = 12;
		// Posts sit at x = 102, 294 and 486, which are 192 apart (16 steps of 12). Each is 7 * 25
		// = 175 high.
		int x=spread+90;
		int yOffset=clearance;
		int height=MAXN*(defaultHeight+1);
		postA = new Post( x, yOffset, spread, height, Color.black );
		x += defaultWidth+spread;
		postB = new Post( x, yOffset, spread, height, Color.black );
		x += defaultWidth+spread;
		postC = new Post( x, yOffset, spread, height, Color.black );
		    
		int width=defaultWidth;
		// Widths shrink by 24: 180, 156, 132, 108, 84, 60, 36.
		theRings[0] = new Rectangle( 0, 0, width, defaultHeight, Color.orange);
	    width -= defaultHeight;
	    theRings[1] = new Rectangle( 0, 0, width, defaultHeight, Color.green);
	    width -= defaultHeight;
	    theRings[2] = new Rectangle( 0, 0, width, defaultHeight, Color.blue);
	    width -= defaultHeight;
	    theRings[3] = new Rectangle( 0, 0, width, defaultHeight, Color.red);
	    width -= defaultHeight;
	    theRings[4] = new Rectangle( 0, 0, width, defaultHeight, Color.yellow);
	    width -= defaultHeight;
	    theRings[5] = new Rectangle( 0, 0, width, defaultHeight, Color.cyan);
	    width -= defaultHeight;
	    theRings[6] = new Rectangle( 0, 0, width, defaultHeight, Color.magenta);
	}

	public void init() {
		
		numberChoice = new Choice();
		for( int i=1; i<=MAXN; i++ ) {
			Integer N = new Integer( i );
			numberChoice.addItem( N.toString() ); }
		add( numberChoice );
		
		goButton = new Button( "Go" );
		goButton.setBackground( Color.white );
		add( goButton );
		System.out.println("Halfway through init"); // d
		// The backdrop buffer is sized to the applet; drawBackdrop needs offscreenG, so that call
		// comes last.
		offscreenWidth=getWidth();
		offscreenHeight=getHeight();
		offscreenImg=createImage(offscreenWidth,offscreenHeight);
		offscreenG=offscreenImg.getGraphics();
		drawBackdrop(); }
	
	public boolean action( Event e, Object o ) {
		if (e.target == goButton) {
			// Go is ignored while the rings of an earlier run still move, since a second solver
			// would share the posts with the first.
			if (runner != null && runner.isAlive()) return true;
			// go command, start test
			nRings = Integer.parseInt( numberChoice.getSelectedItem() );
			postA.clear();
			postB.clear();
			postC.clear();
			// Widest ring first, so it lies at the bottom of post A.
			for( int i=0; i<nRings; i++ )
				postA.push( theRings[i] );
			drawBackdrop();
			repaint();
			// Runs the solver off the event thread, so the sleeps in moveRing don't freeze the
			// window.
			runner = new Thread( this ); // new thread for recursive thingy
			runner.start();
			return true; } // end of go command code
		
		else return true; }
	
	public void run() {
		Hanoi( nRings, postA, postB, postC ); }
	
	public void Hanoi( int n, Post A, Post B, Post C ) {
		if( n==1 ) {
			moveRing( A, B ); }
		else {
			Hanoi( n-1, A, C, B );
			moveRing( A, B );
			Hanoi( n-1, C, B, A ); } }
	
	protected void moveRing( Post p1, Post p2 )
	// Does not call any recursive method
	{
		// preliminary
		movingRing = p1.pop();
		drawBackdrop();
		int x = movingRing.getX();
		int y = movingRing.getY();
		
		// rise above the posts
		while( 60 < y ) {
			y -= 6; movingRing.moveTo( x, y );
			repaint();
			try { Thread.sleep( 50 ); }
			catch (InterruptedException e) {} }
		
		// move left or right
		int newX = x+(p2.getX()-p1.getX());
		
		// Move right
		if( x < newX )
			while( x < newX ) {
				x += 12; movingRing.moveTo( x, y );
				repaint();
				try { Thread.sleep( 50 ); }
				catch (InterruptedException e) {} }
			
		// Move left
		else
			while( newX < x ) {
				x -= 12; movingRing.moveTo( x, y );
				repaint();
				try { Thread.sleep( 50 ); }
				catch (InterruptedException e) {} }
		
		// Force correct x
		movingRing.moveTo( newX, y );
		
		// Lower down to next ring
		int newY = p2.getY()+p2.getNextRing()-movingRing.getHeight();
		// Steps of 6 may overshoot newY; the moveTo below snaps it back.
		while( y < newY ) {
			y += 6; movingRing.moveTo( x, y );
			repaint();
			try { Thread.sleep( 50 ); }
			catch (InterruptedException e) {} }
	
		// Force correct y
		movingRing.moveTo( newX, newY );
		
		// Put Ring in new post
		p2.push( movingRing );
		
		// Wrap-up
		drawBackdrop();
		movingRing = null;
		repaint(); }
	
	public void paint( Graphics g ) {
		    	// The posts come from the buffer; the moving ring is drawn on top of it.
		    	g.drawImage(offscreenImg, 0, 0, this);
		    	// Read once, since the solver may clear the field at any moment.
		    	Rectangle ring = movingRing;
		    	if (ring != null) {
		    		ring.draw(g); }}
	
	protected void drawBackdrop() {
		
		offscreenG.setColor( Color.white );
		// Posts must be drawn after this fill, or the fill would paint over them.
		offscreenG.fillRect( 0, 0, offscreenWidth, offscreenHeight );
		// Outer post method calls must come after the preceding fillRect!
		postA.draw(offscreenG); postB.draw(offscreenG);postC.draw(offscreenG); }	
}
