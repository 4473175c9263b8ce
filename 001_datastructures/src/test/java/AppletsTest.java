/*
 * Starts each applet through Mains.host, which passes the arguments to AppletViewer.main and
 * returns the first component of the newest open window titled with the first argument. Each test
 * then checks the applet's fields, its painted pixels or its label text. Painting goes into an
 * off-screen image of the applet's size, so pixel checks need no visible screen. Buttons are
 * pressed by posting old-style action events. The frames from every test are disposed afterwards,
 * so a later title lookup finds only fresh windows.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import m865.shapepack.Rectangle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AppletsTest {

    /**
     * Mains.frame skips windows that are no longer displayable, so disposing here stops a later
     * test from picking up this test's applet by title.
     */
    @AfterEach
    void closeWindows() {
        for (Frame f : Frame.getFrames()) f.dispose();
    }

    /**
     * Paints straight into a fresh RGB image whose pixels start black. The pen is set first
     * because paint may draw without choosing a colour. A black pen cannot be told apart from
     * untouched pixels.
     */
    static BufferedImage paint(Applet applet, Color pen) {
        BufferedImage image = new BufferedImage(applet.getWidth(), applet.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(pen);
        applet.paint(g);
        return image;
    }

    /**
     * Counts only exact matches of the packed RGB value, so shades that a drawing call blends at
     * edges are not counted.
     */
    static int count(BufferedImage image, Color color) {
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if (image.getRGB(x, y) == color.getRGB()) n++;
        return n;
    }

    /**
     * The event argument is the button label, the form that the applets' action handlers receive;
     * postEvent runs the handler on the calling thread, so its effects are visible once press
     * returns.
     */
    static void press(Button button) {
        button.postEvent(new Event(button, Event.ACTION_EVENT, button.getLabel()));
    }

    @Test
    void appletTestSaysHelloOnCyan() throws Exception {
        // Pixel (5, 5) samples the background, and the text only has to leave some pixels in the
        // colour (175, 0, 0).
        BufferedImage image = paint(Mains.host("AppletTest", "width=300", "height=150"), Color.black);
        assertEquals(Color.cyan.getRGB(), image.getRGB(5, 5));
        assertTrue(0 < count(image, new Color(175, 0, 0)));
    }

    @Test
    void helloWorldHasABorderAndTwoLines() throws Exception {
        // The border is sampled at (3, 3) and the inside at (15, 75); the two lines are told apart
        // by the darker and the brighter variant of (175, 0, 0).
        BufferedImage image = paint(Mains.host("HelloWorld", "width=300", "height=150"), Color.black);
        assertEquals(Color.green.getRGB(), image.getRGB(3, 3));
        assertEquals(Color.cyan.getRGB(), image.getRGB(15, 75));
        assertTrue(0 < count(image, new Color(175, 0, 0).darker()));
        assertTrue(0 < count(image, new Color(175, 0, 0).brighter()));
    }

    /** The black and the white square, and a disc of 90 pixels across row 50. */
    static void assertBoardAndDisc(Applet applet) {
        BufferedImage image = paint(applet, Color.black);
        // (2, 2) falls in the black square and (198, 98) in the white one, near opposite corners
        // of a 210 by 100 applet.
        assertEquals(Color.black.getRGB(), image.getRGB(2, 2));
        assertEquals(Color.white.getRGB(), image.getRGB(198, 98));
        int red = 0;
        // Scans only the 210 columns of row 50; the range 86 to 91 allows for how the oval's edge
        // pixels are rasterised.
        for (int x = 0; x < 210; x++) if (image.getRGB(x, 50) == Color.red.getRGB()) red++;
        assertTrue(85 < red && red <= 91, "disc width " + red);
    }

    @Test
    void checker01SlidesADisc() throws Exception {
        // Samples xpos four times, 120 ms apart; the set counts repeated positions once, so a
        // running animation thread must show at least two distinct values.
        Checker01 applet = (Checker01) Mains.host("Checker01", "width=210", "height=100");
        Set<Integer> positions = new HashSet<>();
        for (int k = 0; k < 4; k++) {
            positions.add(applet.xpos);
            Thread.sleep(120);
        }
        assertTrue(1 < positions.size(), positions.toString());
        assertBoardAndDisc(applet);
    }

    @Test
    void checker02PaintsTheSameBoard() throws Exception {
        assertBoardAndDisc(Mains.host("Checker02", "width=210", "height=100"));
    }

    @Test
    void checker03CopiesTheBoardFromItsBuffer() throws Exception {
        Checker03 applet = (Checker03) Mains.host("Checker03", "width=210", "height=100");
        // The off-screen buffer must have been created at the applet's width of 210.
        assertEquals(210, applet.offscreenImg.getWidth(null));
        assertBoardAndDisc(applet);
    }

    @Test
    void colorSwirlCyclesThroughItsColours() throws Exception {
        ColorSwirl applet = (ColorSwirl) Mains.host("ColorSwirl", "width=600", "height=80");
        // The first wait lets the swirl thread set a foreground; the second lets it move on to a
        // different colour.
        Thread.sleep(150);
        Color first = applet.getForeground();
        Thread.sleep(250);
        assertNotEquals(first, applet.getForeground());
        assertTrue(Arrays.asList(applet.colors).contains(first));
        assertEquals(Color.red, applet.colors[0]);
        Color now;
        BufferedImage image;
        // Repeats the paint until the foreground is the same before and after it, so the image was
        // drawn in the colour now and must contain it.
        do {
            now = applet.getForeground();
            image = paint(applet, Color.black);
        } while (!now.equals(applet.getForeground()));
        assertTrue(0 < count(image, now), now.toString());
    }

    @Test
    void digitalClockTakesSizeAndColorParameters() throws Exception {
        // Size and Color arrive as applet parameters; without them the clock falls back to 24
        // points and black.
        DigitalClock big = (DigitalClock) Mains.host("DigitalClock", "Size=36", "Color=Blue");
        assertEquals(36, big.theFont.getSize());
        assertEquals(Color.blue, big.theColor);
        DigitalClock plain = (DigitalClock) Mains.host("DigitalClock");
        assertEquals(24, plain.theFont.getSize());
        assertEquals(Color.black, plain.theColor);
    }

    @Test
    void stoppedAnimationsEndTheirThreadsAndStartAgain() throws Exception {
        Checker01 c1 = (Checker01) Mains.host("Checker01", "width=210", "height=100");
        Checker02 c2 = (Checker02) Mains.host("Checker02", "width=210", "height=100");
        Checker03 c3 = (Checker03) Mains.host("Checker03", "width=210", "height=100");
        ColorSwirl swirl = (ColorSwirl) Mains.host("ColorSwirl", "width=600", "height=80");
        DigitalClock clock = (DigitalClock) Mains.host("DigitalClock");
        // Keeps the runner threads from before stop, so the test can check that stop ends each of
        // them within 7 seconds while start has installed new live runners.
        Thread[] old = {c1.runner, c2.runner, c3.runner, swirl.runner, clock.runner};
        for (Applet applet : new Applet[] {c1, c2, c3, swirl, clock}) {
            applet.stop();
            applet.start();
        }
        for (Thread t : old) {
            t.join(7000);
            assertFalse(t.isAlive());
        }
        for (Thread t : new Thread[] {c1.runner, c2.runner, c3.runner, swirl.runner, clock.runner})
            assertTrue(t.isAlive());
    }

    @Test
    void pascalTriangleHasTwelveRows() throws Exception {
        PascalTriangle applet = (PascalTriangle) Mains.host("PascalTriangle", "width=430", "height=250");
        // Row 4 holds the binomial coefficients of 4, and entry 5 of row 11 is 11 choose 5 = 462,
        // in the twelfth and last row.
        assertArrayEquals(new int[] {1, 4, 6, 4, 1}, applet.pascalTri[4]);
        assertEquals(462, applet.pascalTri[11][5]);
        BufferedImage image = paint(applet, Color.black);
        assertEquals(Color.cyan.getRGB(), image.getRGB(5, 5));
        assertTrue(0 < count(image, Color.red));
    }

    @Test
    void cokeMachineGivesACokeAndChange() throws Exception {
        Applet applet = Mains.host("CokeMachine", "width=300", "height=300");
        // Finds widgets by position: component 1 holds the state label, component 2 the coin
        // buttons with the dime at index 1 and the quarter at 2, and component 3 the output label.
        Container buttons = (Container) applet.getComponent(2);
        Button dime = (Button) buttons.getComponent(1);
        Button quarter = (Button) buttons.getComponent(2);
        Label state = (Label) ((Container) applet.getComponent(1)).getComponent(0);
        Label output = (Label) ((Container) applet.getComponent(3)).getComponent(0);
        // Four dimes leave state 8 and no output, and the quarter raises the state by 5 to 13 with
        // a coke and 0.15 change, so the state grows by 2 per dime and 5 per quarter.
        Mains.run(() -> {
            for (int k = 0; k < 4; k++) press(dime);
        });
        assertEquals("  State = 8  ", state.getText());
        assertEquals(" . . . . . . . ", output.getText());
        Mains.run(() -> press(quarter));
        assertEquals("  State = 13  ", state.getText());
        assertEquals(" Coke + $0.15  ", output.getText());
    }

    @Test
    void hanoiAppletMovesTheRingsFromAToB() throws Exception {
        HanoiApplet applet = (HanoiApplet) Mains.host("HanoiApplet", "width=700", "height=300");
        // Uses two rings; the second press arrives while the runner thread moves the first ring,
        // and after the runner is joined all rings must be on post B with theRings[1] on top.
        applet.numberChoice.select("2");
        press(applet.goButton);
        Thread.sleep(100);
        press(applet.goButton);   // while the first ring moves
        applet.runner.join();
        assertEquals(0, applet.postA.myRings.size());
        assertEquals(0, applet.postC.myRings.size());
        assertSame(applet.theRings[1], applet.postB.pop());
        assertSame(applet.theRings[0], applet.postB.pop());
        // Final position of the bottom ring: x is 210 and y is 84 + 175 - 24 = 235.
        assertEquals(210, applet.theRings[0].getX());
        assertEquals(84 + 175 - 24, applet.theRings[0].getY());
    }

    @Test
    void myAppletHoldsOneMyUIButton() throws Exception {
        // MyApplet must add exactly one component, a MyUI button with the checked label.
        Applet applet = Mains.host("MyApplet", "width=200", "height=60");
        assertEquals(1, applet.getComponentCount());
        assertEquals("Push Me", ((MyUI) applet.getComponent(0)).getLabel());
    }

    @Test
    void simpleDrawAddsTheChosenShapeAndClears() throws Exception {
        SimpleDraw applet = (SimpleDraw) Mains.host("SimpleDraw", "width=400", "height=400");
        applet.shapeChoice.select("Rectangle");
        // Sends a mouse release at (20, 30) while Rectangle is chosen; the expected default is 150
        // by 75 in red, so the area is 150 * 75 = 11250.
        String out = Mains.run(() -> applet.postEvent(new Event(applet, 0, Event.MOUSE_UP, 20, 30, 0, 0)));
        assertTrue(out.contains("Rectangle: at (20,30), 150 pixels wide, 75 pixels high.\n"
                + "java.awt.Color[r=255,g=0,b=0]\nArea: 11250.0\n"), out);
        // The stored shape must be the m865.shapepack Rectangle type, and pressing Clear must
        // empty drawnShapes.
        assertTrue(applet.drawnShapes.get(0) instanceof Rectangle);
        Mains.run(() -> press(applet.clearButton));
        assertEquals(0, applet.drawnShapes.size());
    }
}
