import java.awt.Color;
import java.awt.Graphics;
import java.util.Iterator;

import m865.datastructures.StackAL;
import m865.shapepack.Rectangle;

/**
 * A peg for stacking rings.
 *
 * @see Rectangle
 */
public class Post extends Rectangle{
    
    /** The collection of rings */
    protected StackAL myRings;
    /** the top location at which to push the next ring */
    protected int nextRing;
        
    /**
     * Post constructor using upper left corner and specified dimensions.
     *
     * @param newX x-coordinate of upper left corner
     * @param newY y-coordinate of upper left corner
     * @param newWidth Width
     * @param newHeight Height
     */
    public Post(int newX, int newY, int newWidth, int newHeight, Color c) {
	    super(newX, newY, newWidth, newHeight, c);
        myRings = new StackAL();
        // nextRing is an offset from the post's top y to where the next ring's bottom goes.
        nextRing = height;    // the bottom of the post is filled first
    }
    
    /**
     * Location of next ring to be pushed on the post.
     *
     * @return integer height of next ring
     */
    public int getNextRing() { return nextRing; }

    /**
     * Push a new ring into the post.
     * Set its top height equal to the bottom of the last ring
     * less the height of the new ring.
     * Record the new address of the last ring.
     * Be sure to center the ring with respect to the post.
     *
     * @param ring The new rectangle to be pushed on the post
     */
    public void push( Rectangle ring ) {
        // determine where the ring should go
        int w  = ring.getWidth();
        int h  = ring.getHeight();
        // Centres the ring on the post. Widths differ by even amounts, so this is exact; for
        // example, a 180-wide ring on a 12-wide post starts 84 left of the post.
        int xr = x - (w-width)/2;
        // The ring's top is its bottom position less its own height.
        int yr = y + (nextRing - h);
        // Each ring takes its height plus a 1-pixel gap; pop must give back the same h+1.
        nextRing -= (h+1);
        ring.moveTo( xr, yr );
        myRings.push(ring);
    }
    
    /**
     * Pop the top Rectangle in the post.
     *
     * @return the popped Rectangle
     */
    public Rectangle pop() {
        Rectangle ring = (Rectangle)myRings.pop();
        int h = ring.getHeight();
        // Restores the space taken by the matching push.
        nextRing += (h+1);
        return ring;
    }
    
    /**
     * Clear all the rings in the post
     */
    public void clear() {
        myRings.clear();
        nextRing = height;
    }
    
    /**
     * Draw the rings onto the graphics object.
     * @param g graphics object
     */
    public void draw(Graphics g) {
        // The post is drawn before its rings so the rings appear over it.
        super.draw(g);
        Iterator iter = myRings.iterator();
        while( iter.hasNext() ) {
           Rectangle ring = (Rectangle)iter.next();
           ring.draw(g);
        }
    }

}
