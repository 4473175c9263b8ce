/*
 * Shape holds a top-left corner, a size and a colour, and can move, resize and format them as
 * text, while each subclass supplies its own drawing, area and perimeter.
 */
package m865.shapepack;

import java.awt.Color;
import java.awt.Graphics;

public abstract class Shape {
    // Constants
    public static final int defaultWidth = 20;
    public static final int defaultHeight = 10;
    public static final Color defaultColor = Color.red;

    // Instance Data
    protected int x, y;    // top left
    protected int width, height;
    protected Color color;

    // Constructor
    public Shape(int x, int y, int width, int height, Color color) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color;
    }

    // Behavior Methods
    public void moveTo(int x, int y) {
        this.x = x;
        this.y = y;
    }
    public abstract void draw(Graphics g);
    public abstract float area();
    public abstract float perimeter();

    // Access Operations
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /**
     * Each setter changes only its own side; nothing in this class keeps width and height equal.
     */
    public void setWidth(int w) { width = w; }
    public void setHeight(int h) { height = h; }

    // Standard Methods
    public String toString() {
        // The colour's own toString goes on a second line with no trailing newline, and subclasses
        // put their name in front.
        return "at (" + x + "," + y + "), " + width + " pixels wide, " + height
            + " pixels high.\n" + color;
    }
}
