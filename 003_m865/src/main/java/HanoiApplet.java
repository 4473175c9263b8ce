import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;

import m865.shapepack.Rectangle;

/**
 * A simple applet for illustrating the Tower of Hanoi DivConq
 */
public class HanoiApplet extends Applet implements Runnable {
    
    /**
     * Serial version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Maximum number of rings
     */
    protected static final int MAXN          = 7;
    /**
     * Default ring width
     */
    protected static final int defaultWidth  = 180;
    /**
     * Default ring height
     */
    protected static final int defaultHeight = 24;
    /**
     * Distance from top of applet
     */
    protected static final int clearance = 84;
    
    /**
     * choice-box for picking the number of rings
     */
    protected Choice numberChoice;
    /**
     * button to start
     */
    protected Button goButton;
    
    /**
     * The Posts and Rings
     */
    protected Post       postA, postB, postC;
    protected Rectangle [] theRings = new Rectangle[MAXN];
    protected Rectangle    movingRing;
    
    /**
     * The canvas for double buffering
     */
    protected Image    offscreenImg;
    protected Graphics offscreenG;
    protected int      offscreenWidth;
    protected int      offscreenHeight;
    
    /**
     * Moving thread
     */
    protected Thread  runner;
    protected int     nRings;
    
    
    /**
     * Constructor: create the posts and ring dimensions
     */
    public HanoiApplet() {
    	
    	// Post width is half a ring's height (12). Each post is centred half a widest ring plus
    	// one post width in (12 + 90 = 102), and posts are 192 apart, at 102, 294 and 486.
    	int postWidth = defaultHeight/2;
        // let the posts be tall enough to hold all the disks
        int xa = postWidth + defaultWidth/2;
        // Post.push uses the ring height plus one pixel per ring, so 7 * 25 = 175 leaves room for
        // a full stack of MAXN rings.
        int rh = MAXN*(defaultHeight+1);
        postA  = new Post( xa, clearance, postWidth, rh, Color.black );
        int xb = xa + defaultWidth + postWidth;
        postB  = new Post( xb, clearance, postWidth, rh, Color.black );
        int xc = xb + defaultWidth + postWidth;
        postC  = new Post( xc, clearance, postWidth, rh, Color.black );
        
        // create the rings
        int rw = defaultWidth;
        // Each ring is 24 narrower than the one before: 180, 156, 132, 108, 84, 60, 36. Index 0 is
        // the widest, so pushing from index 0 upward puts the largest ring at the bottom.
        theRings[0] = new Rectangle( 0, 0, rw, defaultHeight, Color.orange  );
        rw -= defaultHeight;
        theRings[1] = new Rectangle( 0, 0, rw, defaultHeight, Color.green   );
        rw -= defaultHeight;
        theRings[2] = new Rectangle( 0, 0, rw, defaultHeight, Color.blue    );
        rw -= defaultHeight;
        theRings[3] = new Rectangle( 0, 0, rw, defaultHeight, Color.red     );
        rw -= defaultHeight;
        theRings[4] = new Rectangle( 0, 0, rw, defaultHeight, Color.yellow  );
        rw -= defaultHeight;
        theRings[5] = new Rectangle( 0, 0, rw, defaultHeight, Color.cyan  );
        rw -= defaultHeight;
        theRings[6] = new Rectangle( 0, 0, rw, defaultHeight, Color.magenta );
        
    }
    
    
    /**
     * Initialize the choice number of disks and goButton
     */
    public void init() {
        // set up the choice of number of rings
        numberChoice = new Choice();
        // The items are only "1" to "7", so the parseInt in action always receives a valid number.
        for( int k=1; k<=MAXN; k++ ) {
            Integer nr = new Integer(k);
            numberChoice.addItem(nr.toString());
        }
        add(numberChoice);
        
        // make the Go! button
        goButton = new Button( "Go" );
        goButton.setBackground(Color.white);
        add(goButton);
        
        // get the offscreen image and graphics
        System.out.println( "Halfway through init" );
        // The buffer is sized once, from the applet size at init time.
        offscreenWidth  = getWidth();
        offscreenHeight = getHeight();
        offscreenImg    = createImage( offscreenWidth, offscreenHeight );
        offscreenG      = offscreenImg.getGraphics();
        drawBackdrop();
    }
    
    
    /**
     * Push the specified number of rings and start the runner
     */
    public boolean action(Event e, Object arg) {	
        if( e.target == goButton ) {
            // Go is ignored while the rings of an earlier run still move, since a second runner
            // would share the posts with the first.
            if( runner != null && runner.isAlive() ) return true;
            String numberString = numberChoice.getSelectedItem();
            nRings = Integer.parseInt( numberString );
            
            // empty the stacks and push nRings rings on post A
            postA.clear();
            postB.clear();
            postC.clear();
            // Rings go on widest first, so the stack starts in legal order.
            for( int k=0; k<nRings; k++ ) {
                postA.push( theRings[k] );
            }
            drawBackdrop();
            repaint();
            
            // start a runner to move the nRings rings using DivConq method
            runner = new Thread(this);
            runner.start();
            return true;
        }
        return true;
    }
    
    
    /**
     * Start the recursive movement of the rings
     */
    public void run() {
        // The rings end on post B, with C as the spare.
        Hanoi( nRings, postA, postB, postC );
    }
    
    
    /**
     * A divide and conquer method for solving the spire puzzle
     * @param n number of rings
     * @param a start post
     * @param b finish post
     * @param c left over post
     */
    public void Hanoi(int n, Post a, Post b, Post c) {
        // n is at least 1 here, since the choice list starts at 1; n rings take 2^n - 1 moves, for
        // example 127 for 7.
        if( n == 1 )  moveRing( a, b );
        else {
            // Park the top n-1 rings on c so the largest of the n can go from a to b. They are
            // then moved from c onto it.
            Hanoi( n-1, a, c, b );
            moveRing( a, b );
            Hanoi( n-1, c, b, a );
        }
    }
    
    
    /**
     * move a ring from start post a to finish post b
     * @param a start post
     * @param b finish post
     */
    protected void moveRing( Post a, Post b ) {
        // move the topmost ring out of post a
        movingRing     = a.pop();
        // The ring is off the post's stack now, so the backdrop no longer shows it; paint draws it
        // separately on top.
        drawBackdrop();
        
        // lift the ring above the posts
        int xpos = movingRing.getX();
        int ypos = movingRing.getY();
        // The ring rises in 6-pixel steps until its top is at or above 60 (84 - 24). Its bottom is
        // then level with or above the post tops.
        while( clearance - defaultHeight < ypos ) {
            ypos -= 6;
            movingRing.moveTo( xpos, ypos );
            repaint();
            try {Thread.sleep(50);}
            catch( InterruptedException e ) {}
        }
        
        // move the ring horizontally to above b
        // first set the final horizontal location
        int xGap = b.getX() - a.getX();
        // All posts centre rings the same way, so the ring's x shifts by exactly the distance
        // between the posts.
        int xTarget = xpos + xGap;
        // a and b are always different posts, so the gap is nonzero and exactly one direction
        // applies.
        if( xpos < xTarget ) {
            while( xpos < xTarget ) {
                xpos += 12;
                movingRing.moveTo( xpos, ypos );
                repaint();
                try {Thread.sleep(50);}
                catch( InterruptedException e ) {}
            }
        } else {
            while( xTarget < xpos ) {
                xpos -= 12;
                movingRing.moveTo( xpos, ypos );
                repaint();
                try {Thread.sleep(50);}
                catch( InterruptedException e ) {}
            }
        }
        movingRing.moveTo( xTarget, ypos );   // just to be sure
    	
        // lower the ring to its position in post b
        // first set the final vertical location
        int yTarget = b.getY() + b.getNextRing() - movingRing.getHeight();
    	
        while( ypos < yTarget ) {
            ypos += 6;
            movingRing.moveTo( xpos, ypos );
            repaint();
            try {Thread.sleep(50);}
            catch( InterruptedException e ) {}
        }
        // A 6-pixel step can pass yTarget, so the final position is set exactly.
        movingRing.moveTo( xTarget, yTarget );
        
        // finally add the ring to post b
        b.push(movingRing);
        drawBackdrop();
        // The ring is now part of the backdrop; clearing this stops paint drawing it a second
        // time.
        movingRing = null;
        repaint();
    }
    
    
    /**
     * Get the double buffered image and the moving ring
     * @param g graphics to be drawn
     */
    public void paint(Graphics g) {
        // The buffer holds the posts and stacked rings; the moving ring is drawn over it.
        g.drawImage( offscreenImg, 0, 0, this );
        // Read once, since the runner may clear the field at any moment.
        Rectangle ring = movingRing;
        if( ring != null ) ring.draw(g);
    }
    
    
    /**
     * Draw the clean screen
     */
    protected void drawBackdrop() {
        offscreenG.setColor(Color.WHITE);
        offscreenG.fillRect( 0, 0, offscreenWidth, offscreenHeight );
        postA.draw(offscreenG);
        postB.draw(offscreenG);
        postC.draw(offscreenG);
    }
    
}
