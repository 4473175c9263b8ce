import java.awt.Color;
import java.awt.Graphics;
import java.util.Iterator;

import m865.datastructures.StackAL;
import m865.shapepack.Rectangle;

public class Post extends Rectangle {

// instance variables
protected StackAL myRings;    // rings on this post
/**
 * Offset from the post's top y; it starts at the post's height, the bottom, and shrinks as rings
 * are added.
 */
protected int nextRing;     // y-coordinate of lowest region within the Rectangle

// constructor
public Post(int xpos, int ypos, int width, int height, Color color) {

super(xpos, ypos, width, height, color);
myRings  = new StackAL();
nextRing = this.height;
}

// accessor
public int getNextRing() { 
 
 return  nextRing; 
 } // note int is a primitive and hence the getNextRing accessor
                 // will pass a copy of the value in the unscrupulous hands of the meddling client

public void push(Rectangle ring) {
    // determine where the ring should go
    int width    = ring.getWidth();
    int height   = ring.getHeight();
    // Centers the ring on the post; a 50-wide ring on a 10-wide post at x = 100 goes to x = 80.
    int newX     = x - (width - this.width)/2;
    // Puts the ring's bottom edge at the current nextRing level.
    int newY     = y + (nextRing - height);
    nextRing -= height +1; //space between rings
    ring.moveTo(newX, newY);
    myRings.push(ring);
}


public Rectangle pop() {
    Rectangle ring = (Rectangle)myRings.pop();
    int height     = ring.getHeight();
    // reset nextRing to top of ring that was just popped;
    // also adds height of space in between rings. Recall that
    // top of the post is really lower than the bottom, because
    // the post is growing up toward y = 0
    nextRing += height + 1;
    return ring;
}

public void clear() {
    myRings.clear();
    // With no rings, the next ring goes back to the bottom of the post.
    nextRing = height;
}

// draw
public void draw(Graphics g) {
    // The post is drawn first so the rings paint over it.
    super.draw(g);
    for (Iterator iter = myRings.iterator(); iter.hasNext(); ) {
        ((Rectangle)iter.next()).draw(g);
    }
}

} // end class Post
