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


  public static void setDefaultIn(String fn) throws IOException {
    defaultIn = new FileReader(fn);
  }

  /**
   * Resets input to the console after a file redirect.
   */
  public static void setDefaultIn() {
    defaultIn = new InputStreamReader(System.in);
  }

  public static void setDefaultOut(String fn) throws IOException {
    // FileWriter truncates an existing file. Output is flushed on each println.
    defaultOut = new PrintWriter(new FileWriter(fn), true);
    }

  public static void setDefaultOut() {
    defaultOut = new PrintWriter(System.out, true);
  }

  public static void setDefaultErr(String fn) throws IOException {
    defaultErr = new PrintWriter(new FileWriter(fn), true);
    }

  public static void setDefaultErr() {
    defaultErr = new PrintWriter(System.err, true);
  }
}
