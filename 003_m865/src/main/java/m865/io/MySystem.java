package m865.io;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

// Contains the state of System.in, System.out, and System.err with respect
// to where they're redirected.
public class MySystem {
  public static InputStreamReader defaultIn = new InputStreamReader(System.in);
  /**
   * Autoflush is on, so each println reaches the console at once.
   */
  public static PrintWriter defaultOut = new PrintWriter(System.out, true);
  public static PrintWriter defaultErr = new PrintWriter(System.err, true);
  // The writers opened on files, closed when output goes back to the console.
  private static PrintWriter fileOut, fileErr;


  public static void setDefaultIn(String fn) throws IOException {
    defaultIn = new FileReader(fn);
  }

  /**
   * Resets input to the console after a file redirect.
   */
  public static void setDefaultIn() {
    // A file reader is closed; System.in is not.
    if (defaultIn instanceof FileReader) {
      try { defaultIn.close(); } catch (IOException e) { }
    }
    defaultIn = new InputStreamReader(System.in);
  }

  public static void setDefaultOut(String fn) throws IOException {
    // FileWriter truncates an existing file. Output is flushed on each println.
    defaultOut = fileOut = new PrintWriter(new FileWriter(fn), true);
    }

  public static void setDefaultOut() {
    // Closing flushes what print left without a println.
    if (fileOut != null) fileOut.close();
    defaultOut = new PrintWriter(System.out, true);
  }

  public static void setDefaultErr(String fn) throws IOException {
    defaultErr = fileErr = new PrintWriter(new FileWriter(fn), true);
    }

  public static void setDefaultErr() {
    if (fileErr != null) fileErr.close();
    defaultErr = new PrintWriter(System.err, true);
  }
}
