/*
 * Repeats the shape demonstration with Rectangle, Ellipse and Square from m865.shapepack, all
 * handled through that package's Shape type and wrapped in the same CGI HTML page. Sizes are read
 * with getWidth and getHeight and changed only with setWidth and setHeight, so the package classes
 * decide how each change is applied.
 */
import m865.shapepack.Ellipse;
import m865.shapepack.Rectangle;
import m865.shapepack.Shape;
import m865.shapepack.Square;

import java.awt.Color;

// Test code for myRectangle, myEllipse, and mySquare using parent
// Shape class with package restrictions

public class ShapeApp2
{
   public static void main(String argv[])
   {
   Shape	a, b, c, d;
 
      printHead();
 
      System.out.println("Set 'a' to a new default rectangle.");
      a = new Rectangle(10,10);
      outputStuff(a);
      System.out.println("Set 'b' to a new rectangle.");
      b = new Rectangle(20,20,15,30,Color.blue);
      outputStuff(b);
      System.out.println("Move 'b' to (75,25).");
      b.moveTo(75,25);
      outputStuff(b);
      System.out.println("Change 'a' to the same size as 'b'.");
      // a is still the default rectangle here; width and height are copied from b one at a time
      // through the accessors.
      a.setWidth( b.getWidth() );
      a.setHeight( b.getHeight() );
      outputStuff(a);
      System.out.println("Set 'c' to a new default ellipse.");
      c = new Ellipse(30,30);
      outputStuff(c);
      System.out.println("Reset 'a' to a new ellipse.");
      a = new Ellipse(50,50,100,50,Color.green);
      outputStuff(a);
      System.out.println("Set 'd' to a new default square.");
      d = new Square(40,40);
      outputStuff(d);
      System.out.println("Try to do a bad thing - stretch the square, 'd'.");
      // The request doubles only the height. outputStuff then shows how Square handled it, which
      // decides whether the sides still match.
      d.setHeight( 2*d.getHeight() );
      outputStuff(d);
	
      printTail();
	}
 
   /**
    * Takes the package's Shape type, so area, perimeter and toString run the concrete subclass
    * versions.
    */
   public static void outputStuff(Shape s)
   {
      System.out.println(s);
      System.out.println("Area: " + s.area());
      System.out.println("Perimeter: " + s.perimeter());
      System.out.println();
   }
 
   public static void printHead() {
      System.out.println("Content-type: text/html");
      // This empty line separates the CGI header from the HTML body and must stay before <html>.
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
      // printTail must follow printHead, because it closes the tt, pre and blockquote tags that
      // printHead opened.
      System.out.println("</tt></pre></blockquote>");
      System.out.println("<hr> <h3>The source codes.</h3><blockquote>");
      System.out.println("<a href=\"ShapeApp2.java\">ShapeApp2.java</a><br>");
      System.out.println("<a href=\"Shape.java\">Shape.java</a><br>");
      System.out.println("<a href=\"myRectangle.java\">myRectangle.java</a><br>");
      System.out.println("<a href=\"myEllipse.java\">myEllipse.java</a><br>");
      System.out.println("<a href=\"mySquare.java\">mySquare.java</a><br>");
      System.out.println("</blockquote></body>");
      System.out.println("</html>");
   }
}
