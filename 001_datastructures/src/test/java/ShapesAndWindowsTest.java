/*
 * Checks the shape classes through the reports their mains print, and the drawing windows through
 * their widgets. Each main opens its own window, Mains.frame finds it by title, and the test posts
 * AWT 1.0 events directly to the applet or its buttons. Frames from every test are disposed
 * afterwards, so a title lookup finds only the window this test opened.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Event;
import java.awt.Frame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ShapesAndWindowsTest {

    @AfterEach
    void closeWindows() {
        for (Frame f : Frame.getFrames()) f.dispose();
    }

    @Test
    void myRectangleReportsItsMeasures() throws Exception {
        // The arguments are x, y, width and height, so the area is 3 * 4 = 12 and the perimeter is
        // 2 * (3 + 4) = 14.
        assertEquals("Rectangle:  at (1,2), 3 pixels wide, 4 pixels high.\njava.awt.Color[r=255,g=0,b=0]\n"
                + "The area is: 12.0\nThe preimenter is: 14.0\n",
                Mains.run(() -> MyRectangle.main(new String[] {"1", "2", "3", "4"})));
    }

    @Test
    void shapeAppReportsTheMyShapeFamily() throws Exception {
        String out = Mains.run(() -> ShapeApp.main(new String[0]));
        assertTrue(out.startsWith("Content-type: text/html\n\n<html>\n"), out);
        // The 20 by 10 ellipse has area pi * 20 * 10 / 4 ≈ 157.08, and its perimeter uses half
        // axes 10 and 5; the square line reads 40 by 20, giving area 800 and perimeter 120.
        assertTrue(out.contains("Ellipse:  at (30,30), 20 pixels wide, 10 pixels high.\n"
                + "java.awt.Color[r=255,g=0,b=0]\nArea: 157.07964\nPerimeter: 48.442104\n"), out);
        assertTrue(out.contains("Square:  at (40,40), 40 pixels wide, 20 pixels high.\n"
                + "java.awt.Color[r=255,g=0,b=0]\nArea: 800.0\nPerimeter: 120.0\n"), out);
    }

    @Test
    void shapeApp2KeepsTheSquareSquare() throws Exception {
        String out = Mains.run(() -> ShapeApp2.main(new String[0]));
        // Here the square is 40 by 40, with area 1600 and perimeter 160; the 100 by 50 green
        // ellipse has area pi * 5000 / 4 ≈ 3926.99.
        assertTrue(out.contains("Ellipse: at (50,50), 100 pixels wide, 50 pixels high.\n"
                + "java.awt.Color[r=0,g=255,b=0]\nArea: 3926.9907\nPerimeter: 242.21053\n"), out);
        assertTrue(out.contains("Square:  at (40,40), 40 pixels wide, 40 pixels high.\n"
                + "java.awt.Color[r=255,g=0,b=0]\nArea: 1600.0\nPerimeter: 160.0\n"), out);
    }

    @Test
    void textFieldsButtonFillsTheField() throws Exception {
        TextFields.main(new String[0]);
        // The applet is the first component of the frame that the main titled "The textfields
        // application".
        TextFields applet = (TextFields) Mains.frame("The textfields application").getComponent(0);
        applet.button1.postEvent(new Event(applet.button1, Event.ACTION_EVENT, "Click me"));
        assertEquals("Welcome to XML from Sam!", applet.text1.getText());
    }

    @Test
    void simpleDraw1DrawsTheChosenShapeAndClears() throws Exception {
        SimpleDraw1.main(new String[0]);
        SimpleDraw1 applet = (SimpleDraw1) Mains.frame("").getComponent(0);
        applet.shapeChoice.select("Ellipse");
        applet.colorChoice.select("Green");
        // After Ellipse and Green are chosen, a mouse release at (30, 40) must log its position
        // and the shape at its default 150 by 75 size, and Clear must then empty drawnShapes.
        String out = Mains.run(() -> applet.postEvent(new Event(applet, 0, Event.MOUSE_UP, 30, 40, 0, 0)));
        assertTrue(out.startsWith("MouseUp at (30, 40)\nEllipse: at (30,40), 150 pixels wide, 75 pixels high.\n"
                + "java.awt.Color[r=0,g=255,b=0]\n"), out);
        assertEquals(1, applet.drawnShapes.size());
        applet.clearButton.postEvent(new Event(applet.clearButton, Event.ACTION_EVENT, "Clear"));
        assertEquals(0, applet.drawnShapes.size());
    }

    @Test
    void simpleDraw2TakesItsShapesFromTheFactory() throws Exception {
        SimpleDraw2.main(new String[0]);
        SimpleDraw2 applet = (SimpleDraw2) Mains.frame("").getComponent(0);
        applet.shapeChoice.select("Square");
        applet.colorChoice.select("Blue");
        String out = Mains.run(() -> applet.postEvent(new Event(applet, 0, Event.MOUSE_UP, 5, 6, 0, 0)));
        // The factory sizes a square 75 by 75, so the area is 75 * 75 = 5625, drawn in the chosen
        // blue.
        assertTrue(out.contains("Square:  at (5,6), 75 pixels wide, 75 pixels high.\n"
                + "java.awt.Color[r=0,g=0,b=255]\nArea: 5625.0\n"), out);
        assertEquals(1, applet.drawnShapes.size());
    }
}
