import java.awt.Color;
import java.awt.Graphics;

/**  Shape.java
 *  Base class for two dimensional shapes.
 *  Provides x and y location at which to begin drawing, 
 *    width of shape in x dimension.
 *  Class and member functions are abstract.
 *        
 *  Fields:
 *    int   		x: x coordinate of drawing origin
 *    int   		y: y coordinate of drawing origin
 *    int   		wide: width of shape in x dimension
 *    int   		high: height of shape in y dimension
 *    Color 		color: background color of shape
 *  
 * Methods, including those to be over-ridden in derived classes:
 *    moveTo()   move drawing origin to given coordinates
 *    draw()     draw shape in given graphics window
 *    area()      return area enclosed by shape
 *    perimeter() return length of perimeter of shape
 *    toString() return a string for printout 
 *  
 * Methods provided in this class:
 *    toString()   string of data to be printed
 *  
 */
 
 abstract class Shape{

 public final static int 	defaultWidth = 20;
 public final static int 	defaultHeight = 10;
 public final static Color defaultColor = Color.red;

 /**
  * Package-private fields can be written directly by any class in the same package.
  */
 Color 		color;
 int 		x;
 int 		y;
 int 		wide;
 int 		high;

 // superclass constructor to be called from within derived class constructor
 Shape(int a, int b, int w, int h, Color c){
	// a and b set the drawing origin, w and h the size. No value is checked.
	x = a;
	y = b;
	wide = w;
	high = h;
	color = c;
 }
  
 // move drawing location to the given coordinates
 void moveTo(int a, int b) {
 	// Only the origin moves; size and color stay.
 	x = a;
	y = b;
 }
 
 //draw a Shape
 abstract void draw(Graphics g);
 
 //return the area
 abstract float area();
 
 //return the perimeter
 abstract float perimeter();
 
 public String toString(){
 String s;

	// For example, x=10, y=10, 20 by 10 gives "at (10,10), 20 pixels wide, 10 pixels high.", then
	// a newline and the Color's own text.
	s = "at (" + x + "," + y + "), ";
	s += wide + " pixels wide, " + high + " pixels high.\n";
	s += color;
 	return (s);
 }
 
 } //end base class
