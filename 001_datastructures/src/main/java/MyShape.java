/*
 * Holds the position, size and color shared by the drawable shapes. moveTo changes only the
 * top-left corner, and subclasses supply draw, area and perimeter.
 */
import java.awt.Color;
import java.awt.Graphics;

public abstract class MyShape {
    public static final int defaultWidth  = 20;
    public static final int defaultHeight = 10;
    public static final Color  defaultColor  = Color.red;
    Color  color;
    int    x, y;    // top left
    int    wide,high;
    // constructor
    MyShape(int x, int y, int wide, int high, Color color) {
        this.x = x; 
        this.y = y;
        this.wide = wide;
        this.high = high;
        this.color = color;
    }
    // moveTo
    void moveTo(int x, int y) {
        this.x = x; 
        this.y = y;
    }
    // draw (abstract)
    abstract void draw(Graphics g);
    // area (abstract)
    abstract float area();
    // perimeter (abstract)
    abstract float perimeter();
    public String toString() {
        // With the defaults placed at (10,10), this builds "at (10,10), 20 pixels wide, 10 pixels
        // high." followed by a line break before the color.
        String s = "at (" + x + "," + y + "), ";
        s += wide + " pixels wide, " + high + " pixels high.\n";
        return s + color;
    }
}
