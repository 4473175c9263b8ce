package m865.shapepack;

import java.awt.Color;
import java.awt.Graphics;

public class Ellipse extends Shape {
    // Constructors
    public Ellipse(int x, int y, int w, int h, Color c) {
        super(x, y, w, h, c);
    }
    public Ellipse(int x, int y) {
        this(x, y, defaultWidth, defaultHeight, defaultColor);
    }

    // Drawing Behaviors
    public void draw(Graphics g) {
        g.setColor(color);
        g.fillOval(x, y, width, height);
    }

    // Behavior Methods
    public float area() {
        return (float) (Math.PI*width*height/4);
    }
    public float perimeter() {
        // Ramanujan's approximation, exact for a circle; a and b are the half axes.
        double a = width/2.0, b = height/2.0;
        return (float) (Math.PI*(3*(a+b) - Math.sqrt((3*a+b)*(a+3*b))));
    }

    // Standard Methods
    public String toString() {
        return "Ellipse: " + super.toString();
    }
}
