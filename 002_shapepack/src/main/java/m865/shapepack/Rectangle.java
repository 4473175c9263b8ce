/*
 * Rectangle is the box-shaped Shape: it fills its bounds with fillRect in its colour, and gives
 * area as width×height and perimeter as 2×(width+height), so a 30×40 box yields 1200 and 140.
 */
package m865.shapepack;

import java.awt.Color;
import java.awt.Graphics;

public class Rectangle extends Shape {
    // Constructors
    public Rectangle(int x, int y, int w, int h, Color c) {
        super(x, y, w, h, c);
    }
    public Rectangle(int x, int y) {
        this(x, y, defaultWidth, defaultHeight, defaultColor);
    }

    // Drawing Behaviors
    public void draw(Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, width, height);
    }

    // Behavior Methods
    public float area() {
        return width*height;
    }
    public float perimeter() {
        return 2*(width+height);
    }

    // Standard Methods
    public String toString() {
        return "Rectangle: " + super.toString();
    }
}
