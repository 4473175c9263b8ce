/*
 * Defines a filled rectangle shape on top of MyShape, with area and perimeter taken from its width
 * and height, and a main that builds one from command-line numbers and prints it.
 */
import java.awt.Color;
import java.awt.Graphics;

public class MyRectangle extends MyShape {
    MyRectangle(int x, int y, int wide, int high, Color color) {
        super(x,y,wide,high,color);
    }
    /**
     * Uses the defaults from MyShape: 20 by 10 pixels, in red.
     */
    MyRectangle(int x, int y) {
        super(x,y,defaultWidth, defaultHeight, defaultColor);
    }
    // draw
    void draw(Graphics g) {
        g.setColor(color);
        g.fillRect(x,y,wide,high);
    }
    // area
    public float area() {
        return wide*high;
    }
    // perimeter
    public float perimeter() {
        return 2*(wide+high); // same as wide + wide + high + high
    }
    public String toString() {
        return "Rectangle:  " + super.toString();
    }
    // main
    public static void main(String[] args) {
        int x     = 10;
        int y     = 10;
        int wide  = defaultWidth;
        int high  = defaultHeight;
        // Coordinates are read only when at least two arguments are given, and the size only when
        // four are given; a non-numeric argument makes parseInt throw NumberFormatException.
        if(args.length > 1) {
            x = Integer.parseInt(args[0]);
            y = Integer.parseInt(args[1]);
        }
        if(args.length > 3) {
            wide = Integer.parseInt(args[2]);
            high = Integer.parseInt(args[3]);
        }
        MyRectangle myRectangle = new MyRectangle(x,y,wide,high, defaultColor);
        System.out.println(myRectangle);
        System.out.println("The area is: " + myRectangle.area());
        System.out.println("The preimenter is: " + myRectangle.perimeter());
    }
}
