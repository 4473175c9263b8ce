/*
 * Checks that MySystem's default input, output and error can be pointed at files and back to the
 * console. Lines written go to the files, switching back reaches whatever System.out is at that
 * moment, and reopening a file replaces its earlier contents.
 */
package m865.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MySystemTest {

    @Test
    void sendsTheDefaultsToFilesAndBack(@TempDir Path dir) throws Exception {
        Path in = Files.writeString(dir.resolve("in.txt"), "from a file\n");
        MySystem.setDefaultIn(in.toString());
        assertEquals("from a file", new BufferedReader(MySystem.defaultIn).readLine());
        MySystem.setDefaultOut(dir.resolve("out.txt").toString());
        MySystem.defaultOut.println("out line");
        MySystem.setDefaultErr(dir.resolve("err.txt").toString());
        MySystem.defaultErr.println("err line");
        // The files are read while defaultOut and defaultErr still point at them, so println must
        // already have reached the disk.
        assertEquals("out line\n", Files.readString(dir.resolve("out.txt")));
        assertEquals("err line\n", Files.readString(dir.resolve("err.txt")));

        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            // System.out is swapped before this call, so the restored default must take System.out
            // as it is at call time.
            MySystem.setDefaultOut();
            MySystem.defaultOut.println("back");
        } finally {
            System.setOut(out);
        }
        assertEquals("back\n", console.toString());
        MySystem.setDefaultIn();
        MySystem.setDefaultErr();
        assertTrue(!(MySystem.defaultIn instanceof FileReader));

        MySystem.setDefaultOut(dir.resolve("out.txt").toString());
        MySystem.defaultOut.print("no newline");
        MySystem.setDefaultErr(dir.resolve("err.txt").toString());
        MySystem.defaultErr.print("no newline");
        MySystem.setDefaultOut();
        MySystem.setDefaultErr();
        // Only the text without a newline remains, because opening the file again replaced the
        // earlier line and switching back to the console had to write out the pending text.
        assertEquals("no newline", Files.readString(dir.resolve("out.txt")));
        assertEquals("no newline", Files.readString(dir.resolve("err.txt")));
    }
}
