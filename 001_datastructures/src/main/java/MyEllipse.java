import java.awt.Color;
import java.awt.Graphics;

public class MyEllipse extends MyShape {
    MyEllipse(int x, int y, int wide, int high, Color color) {
        super(x,y,wide,high,color);
    }
    MyEllipse(int x, int y) {
        super(x,y,defaultWidth, defaultHeight, defaultColor);
    }
    // draw
    void draw(Graphics g) {
        g.setColor(color);
        g.fillOval(x,y,wide,high);
    }
    // area
    public float area() {
        return (float)(Math.PI*wide*high/4);
    }
    // perimeter
    public float perimeter() {
        // Ramanujan's approximation, exact for a circle; a and b are the half axes.
        double a = wide/2.0, b = high/2.0;
        return (float)(Math.PI*(3*(a+b) - Math.sqrt((3*a+b)*(a+3*b))));
    }
    public String toString() {
        return "Ellipse:  " + super.toString();
    }
}
