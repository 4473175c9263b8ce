import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.TreeSet;

/**
 * Edges are read one per line. Vertices and edges go into sorted sets, so a repeated edge or
 * vertex is kept once.
 */
public class M865GraphReader {

  protected InputStreamReader inputStream;
  protected TreeSet vertexSet;
  protected TreeSet edgeList;

  public M865GraphReader(String fName) throws IOException {
    inputStream = new FileReader(fName);
    vertexSet = new TreeSet();
    edgeList = new TreeSet();
  }

  public M865GraphReader() {
    inputStream = new InputStreamReader(System.in);
    vertexSet = new TreeSet();
    edgeList = new TreeSet();
  }

  public M865Graph getGraph() {
    return new DWGraph(vertexSet, edgeList);
  }

  protected M865Edge readEdge() throws IOException {
    StringBuffer sourceBuffer = new StringBuffer();
    StringBuffer targetBuffer = new StringBuffer();
    int state = 0;  // States:
                    //   0 -- expecting an edge descriptor
                    //   1 -- read a source
                    //   2 -- expecting a target
                    //   3 -- read a target
                    //   4 -- done reading, ready to return a value
    int next;
    char nextChar;
    boolean blank = true;  // nothing but line ends read so far

    while ((next = inputStream.read()) != -1) {
      nextChar = (char) next;
      // Either line-end character ends the edge, and whatever follows on that line is never read.
      // A line end with nothing before it, a blank line or the '\n' of a CR-LF pair, is skipped.
      if ((nextChar == '\n') || (nextChar == '\r')) {
        if (blank) continue;
        break;     // We are done reading
      }
      blank = false;
      // A name starts with a letter and runs through letters and digits. Any other character ends
      // it, and anything before the source is skipped. For "a1 b2", the source is "a1" and the
      // target is "b2"; "a1-b2" parses the same way.
      switch (state) {
        case 0: // Initial state -- looking for source
          if (Character.isLetter(nextChar)) {
            sourceBuffer.append(nextChar);
            state = 1;
          }
          break;
        case 1: // Reading source
          if (Character.isLetterOrDigit(nextChar)) {
            sourceBuffer.append(nextChar);
          }
          else {
            state = 2;
          }
          break;
        case 2: // Looking for target
          if (Character.isLetter(nextChar)) {
            targetBuffer.append(nextChar);
            state = 3;
          }
          break;
        case 3: // Reading target
          if (Character.isLetterOrDigit(nextChar)) {
            targetBuffer.append(nextChar);
          }
          else {
            state = 4;
          }
          break;
      }
    }

      // If the edge description was correct, then state will be
      // either 3 or 4 when the line or the input ends

    if ((state == 3) || (state == 4)) {
      M865Vertex source = new M865Vertex(sourceBuffer.toString());
      M865Vertex target = new M865Vertex(targetBuffer.toString());
      M865Edge result = new M865Edge(source, target);
      return result;
    }

      // Otherwise, return null, printing an error message unless the input has ended

    if (next == -1) {
      return null;
    }
    else {
      System.out.println("Invalid edge description.");
      return null;
    }
  }

  public void readEdgeList() throws IOException {
    M865Edge e;
    try {
      while ((e = readEdge()) != null) {
        vertexSet.add(e.getSource());
        vertexSet.add(e.getTarget());
        edgeList.add(e);
      }
    } finally {
      // The file this reader opened is closed; standard input is left open.
      if (inputStream instanceof FileReader) inputStream.close();
    }
  }

  public void dump() {
    int vertexCount = vertexSet.size();
    int edgeCount = edgeList.size();

    System.out.println("There are " + vertexCount + " vertices.");
    System.out.println("The vertices are: ");
    System.out.println(vertexSet);

    System.out.println("There are " + edgeCount + " edges.");
    System.out.println("The edges are: ");
    System.out.println(edgeList);

    // A tree on n vertices has exactly n-1 edges. Equality is needed but not enough, because the
    // graph could still be disconnected.
    if (vertexCount-1 == edgeCount) {
     System.out.println("This might be a tree.");
    }
    else {
     System.out.println("This can not be a tree.");
    }
  }

  public static void main(String[] args) throws IOException {
    M865GraphReader reader;
    // The first argument, if given, is the input file name. Otherwise the edges come from standard
    // input.
    if ( 0 < args.length) { reader = new M865GraphReader(args[0]); }
    else { reader = new M865GraphReader(); }

    reader.readEdgeList();
    reader.dump();
    M865Graph theGraph = reader.getGraph();
    System.out.println(theGraph);
  }
}
