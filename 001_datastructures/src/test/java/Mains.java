import java.applet.Applet;
import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Runs a main with the given standard input and returns what it printed; starts an applet in
 * the host stand-in as its user would.
 */
class Mains {
    interface Main { void run() throws Exception; }

    static String run(String input, Main main) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString();
    }

    static String run(Main main) throws Exception {
        return run("", main);
    }

    /** The window that a main or the host opened last with this title. */
    static Frame frame(String title) {
        Frame found = null;
        for (Frame f : Frame.getFrames())
            if (f.isDisplayable() && title.equals(f.getTitle())) found = f;
        return found;
    }

    static Applet host(String... args) throws Exception {
        AppletViewer.main(args);
        return (Applet) frame(args[0]).getComponent(0);
    }
}
