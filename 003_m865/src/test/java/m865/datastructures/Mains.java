/*
 * A package-private copy of the capture helper for the tests in this package: output goes to an
 * auto-flushing buffer, and System.out is restored in finally even when the main throws.
 */
package m865.datastructures;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Runs a main and returns what it printed. */
class Mains {
    interface Main { void run() throws Exception; }

    static String run(Main main) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
