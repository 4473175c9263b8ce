/*
 * Checks the shape package through printed output and direct calls: each factory main's listing,
 * the measures of rectangles and ellipses, that squares and circles keep equal sides when one side
 * is set, and that the drawing applet adds a shape on a mouse release and empties its list on
 * Clear.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;

import m865.shapepack.Ellipse;
import m865.shapepack.Rectangle;
import m865.shapepack.Shape;
import m865.shapepack.ShapeFactory;
import m865.shapepack.Square;

import org.junit.jupiter.api.Test;

class ShapePackTest {

    /**
     * The text of Color.red, which each shape's toString appends.
     */
    static final String RED = "java.awt.Color[r=255,g=0,b=0]";

    @Test
    void shapeFactoryBuildsTheNamedShapes() throws Exception {
        // Shapes are placed at (0,0), (1,1), (2,2) in argument order, and the Square line keeps
        // the two spaces after its colon, as printed.
        assertEquals("ShapeFactory: Rectangle, Ellipse, Square\n\n"
                + "Rectangle: at (0,0), 20 pixels wide, 10 pixels high.\n" + RED + "\n\n"
                + "Ellipse: at (1,1), 20 pixels wide, 10 pixels high.\n" + RED + "\n\n"
                + "Square:  at (2,2), 10 pixels wide, 10 pixels high.\n" + RED + "\n",
                Mains.run(() -> ShapeFactory.main(new String[] {"Rectangle", "Ellipse", "Square"})));
    }

    @Test
    void myFactoryAddsTheCircle() throws Exception {
        assertEquals("MyFactory: Rectangle, Ellipse, Square, Circle\n\n"
                + "Rectangle: at (0,0), 20 pixels wide, 10 pixels high.\n" + RED + "\n\n"
                + "Circle: at (1,1), 10 pixels wide, 10 pixels high.\n" + RED + "\n",
                Mains.run(() -> MyFactory.main(new String[] {"Rectangle", "Circle"})));
    }

    @Test
    void rectangleAndEllipseMeasures() {
        Shape r = new Rectangle(1, 2, 30, 40, Color.blue);
        assertEquals(1200f, r.area());
        assertEquals(140f, r.perimeter());
        assertEquals("Rectangle: at (1,2), 30 pixels wide, 40 pixels high.\njava.awt.Color[r=0,g=0,b=255]", r.toString());
        Shape e = new Ellipse(0, 0);
        // The default ellipse is 20×10, so its area is π·20·10/4 = π·50.
        assertEquals((float) (Math.PI * 50), e.area());
        // Ramanujan: a = 10, b = 5
        assertEquals((float) (Math.PI * (45 - Math.sqrt(35 * 25))), e.perimeter());
        assertTrue(e.toString().startsWith("Ellipse: at (0,0), 20 pixels wide, 10 pixels high.\n"));
    }

    @Test
    void squareAndCircleStaySquareAndRound() {
        Shape s = new Square(0, 0);
        s.setHeight(7);
        // Setting the height alone must carry over to the width, so the area becomes 7×7 = 49.
        assertEquals(7, s.getWidth());
        assertEquals(49f, s.area());
        assertEquals("Square:  at (0,0), 7 pixels wide, 7 pixels high.\n" + RED, s.toString());
        Shape c = new MyCircle(3, 4, 10, Color.red);
        c.setWidth(20);
        assertEquals(20, c.getHeight());
        // Compared within 1e-3, so the perimeter need only match π·20 ≈ 62.83 up to float
        // rounding.
        assertEquals((float) (Math.PI * 20), c.perimeter(), 1e-3);
        assertEquals("Circle: at (3,4), 20 pixels wide, 20 pixels high.\n" + RED, c.toString());
    }

    @Test
    void simpleDraw3DrawsACircleAndClears() throws Exception {
        SimpleDraw3.main(new String[0]);
        // The applet's frame is taken to be the newest frame, and it holds the applet as its first
        // component.
        Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
        SimpleDraw3 applet = (SimpleDraw3) frame.getComponent(0);
        applet.shapeChoice.select("Circle");
        applet.colorChoice.select("Green");
        // A mouse release at (8,9) should draw the selected shape there and print it; the two zero
        // Event arguments after the position are the key and the modifiers.
        String out = Mains.run(() -> applet.postEvent(new Event(applet, 0, Event.MOUSE_UP, 8, 9, 0, 0)));
        assertTrue(out.contains("Circle: at (8,9), 75 pixels wide, 75 pixels high.\n"
                + "java.awt.Color[r=0,g=255,b=0]\n"), out);
        assertEquals(1, applet.drawnShapes.size());
        Mains.run(() -> applet.clearButton.postEvent(new Event(applet.clearButton, Event.ACTION_EVENT, "Clear")));
        assertEquals(0, applet.drawnShapes.size());
        frame.dispose();
    }
}
