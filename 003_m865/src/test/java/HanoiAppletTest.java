/*
 * Drives the ring-moving applet through the viewer host. It chooses two rings, presses Go, presses
 * Go again while the first move runs, waits for the worker thread, and then checks that both rings
 * ended on post B in order, with the bottom ring at its expected place.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Event;
import java.awt.Frame;

import org.junit.jupiter.api.Test;

class HanoiAppletTest {

    @Test
    void movesTheRingsFromPostAToPostB() throws Exception {
        AppletViewer.main(new String[] {"HanoiApplet", "width=700", "height=300"});
        Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
        HanoiApplet applet = (HanoiApplet) frame.getComponent(0);
        applet.numberChoice.select("2");
        applet.goButton.postEvent(new Event(applet.goButton, Event.ACTION_EVENT, "Go"));
        Thread.sleep(100);
        // Go again while the first ring moves
        applet.goButton.postEvent(new Event(applet.goButton, Event.ACTION_EVENT, "Go"));
        // join blocks until the runner thread ends, so the checks below see the finished moves.
        applet.runner.join();
        assertEquals(0, applet.postA.myRings.size());
        assertEquals(0, applet.postC.myRings.size());
        // Ring 1 pops first, so it lies on top of ring 0.
        assertSame(applet.theRings[1], applet.postB.pop());
        assertSame(applet.theRings[0], applet.postB.pop());
        assertEquals(210, applet.theRings[0].getX());
        assertEquals(84 + 175 - 24, applet.theRings[0].getY());
        frame.dispose();
    }
}
