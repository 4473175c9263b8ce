/*
 * Prints a CGI-style HTML page in which rectangles, ellipses and a square are built, moved and
 * resized. Each shape is followed by its description, area and perimeter. main changes sizes by
 * writing the wide and high fields directly. printHead and printTail wrap all the output in a
 * preformatted block.
 */
import java.awt.Color;

public class ShapeApp
{
   public static void main(String argv[])
   {
   MyShape	a, b, c, d;
 
	// this section prints HTML headers to allow the program to be 
            //run as a CGI script or from the command line.
      printHead();
 
      System.out.println("Set 'a' to a new default rectangle.");
 
      a = new MyRectangle(10,10);
      outputStuff(a);
 
      System.out.println("Set 'b' to a new rectangle.");
 
      b = new MyRectangle(20,20,15,30,Color.blue);
      outputStuff(b);
 
      System.out.println("Move 'b' to (75,25).");
 
      b.moveTo(75,25);
      outputStuff(b);
 
      System.out.println("Change 'a' to the same size as 'b'.");
      // Only wide and high are copied; nothing else of b is taken over.
      a.wide = b.wide;
      a.high = b.high;
      outputStuff(a);
 
      System.out.println("Set 'c' to a new default ellipse.");
 
      c = new MyEllipse(30,30);
      outputStuff(c);
 
      System.out.println("Reset 'a' to a new ellipse.");
 
      a = new MyEllipse(50,50,100,50,Color.green);
      outputStuff(a);
 
      System.out.println("Set 'd' to a new default square.");
 
      d = new MySquare(40,40);
      outputStuff(d);
 
      System.out.println("Do a bad thing - stretch the square, 'd'.");
 
      // Only wide is doubled and high is untouched. The printout shows what area and perimeter
      // then report for d.
      d.wide *= 2;
      outputStuff(d);
 
	// and add the HTML footers
 
      printTail();
	}
 
   /**
    * area and perimeter are dispatched to whichever subclass s actually is.
    */
   public static void outputStuff(MyShape s)
   {
      System.out.println(s);
      System.out.println("Area: " + s.area());
      System.out.println("Perimeter: " + s.perimeter());
      System.out.println();
   }
 
   public static void printHead() {
      System.out.println("Content-type: text/html");
      // The blank line ends the CGI header, so it must come before any HTML.
      System.out.println("");
      System.out.println("<html>");
      System.out.println("<head>");
      System.out.println("<title>ShapeApp Example</title>");
      System.out.println("</head>");
      System.out.println("<body bgcolor=\"#FFFFFF\" alink=\"#0080FF\">");
      System.out.println("<h1>Shape Application</h1>");
      System.out.println("<blockquote><pre><tt>");
   }
 
   public static void printTail() {
      System.out.println("</tt></pre></blockquote>");
      System.out.println("<hr> <a href=\"ShapeApp.java\">The source.</a>");
      System.out.println("</body>");
      System.out.println("</html>");
   }
}
