import m865.shapepack.Ellipse;
import m865.shapepack.Rectangle;
import m865.shapepack.Shape;
import m865.shapepack.Square;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.util.Vector;

/**
 * An example of a very simple Applet that utilizes our shapes.
 * We allow the user to draw Rectangles, Ellipses, and Squares in different colors.
 * Besides illustrating our shapes, there is also nothing too shocking.
 */

public class SimpleDraw extends Applet
{
	
	/**
	 * Every shape is created at this size; a square uses defaultHeight for its side.
	 */
	public static final int defaultWidth = 150;
	public static final int defaultHeight = 75;	
	
	/**
	 * Holds every shape drawn since the last Clear, in drawing order, so later shapes are painted
	 * over earlier ones.
	 */
	Vector drawnShapes;
	Choice shapeChoice, colorChoice;
	Button clearButton;
	
	/**
	 * Initializes the Applet, sets up the user interface elements, etc.
	 */
	public void init()
	{
		drawnShapes = new Vector();
		
		shapeChoice = new Choice();
		// mouseUp compares against these exact labels, so renaming one here without changing it
		// there makes it fall through to the Square branch.
		shapeChoice.addItem("Rectangle");
		shapeChoice.addItem("Ellipse");
		shapeChoice.addItem("Square");
		add(shapeChoice);
		
		colorChoice = new Choice();
		// Any label other than Red or Green gives blue.
		colorChoice.addItem("Red");
		colorChoice.addItem("Green");
		colorChoice.addItem("Blue");
		add(colorChoice);
		
		clearButton = new Button("Clear");
		clearButton.setBackground(Color.white);
		add(clearButton);
	}
	
	/**
	 * Paint updates the display screen to the state contained within the Vector drawnShapes.
	 * The easiest way to accomplish this is to make Shape implement draw, and have its inheriting
	 * classes draw themselves.  We can then loop through the list of shapes passing a paintbrush
	 * (the Graphics object g) into each Shape so they know how to draw themselves.
	 */
	public void paint(Graphics g)
	{
		Shape s;
		
		int numShapes = drawnShapes.size();
		for(int i = 0; i < numShapes; i++)
		{
			s =(Shape)(drawnShapes.elementAt(i));
			s.draw(g);
		}
	}
	
	/**
	 * When the mouse is released, we can call repaint after instantiating a drawn object of the
	 * specified shape, color, and size and adding that shape to the drawnShapes vector. 
	 */
	public boolean mouseUp(Event e, int x, int y)
	{
		System.out.println("MouseUp at (" + x + ", " + y + ")");
		String shapeString = shapeChoice.getSelectedItem();
		String colorString = colorChoice.getSelectedItem();
		
		Color c;
		if(colorString.equals("Red"))c = Color.red;
		else if(colorString.equals("Green"))c = Color.green;
		else c = Color.blue;
		
		Shape shape;
		// The shape's position is the point where the mouse was released.
		if(shapeString.equals("Rectangle"))shape = new Rectangle(x, y, defaultWidth, defaultHeight, c);
		else
			if(shapeString.equals("Ellipse"))shape = new Ellipse(x, y, defaultWidth, defaultHeight, c);
		else shape = new Square(x, y, defaultHeight, c);
		
		outputStuff(shape);

		drawnShapes.addElement(shape);
		
		// repaint schedules paint, which redraws the whole vector, including the new shape.
		repaint();
		
		return true;
	}
	
	/**
	 * We use this in case we press one of the buttons - it is our event handler.
	 */
	public boolean action(Event e, Object arg)
	{
		System.out.println("Action Event");
		
		// Every action event repaints, but only the Clear button empties the list.
		if (e.target == clearButton) drawnShapes.removeAllElements();
		
		repaint();
		
		return true;
	}
	
	/**
	 * Prints the shape, its area and its perimeter.
	 * Since shapes are objects, each element in drawnShapes is not a copy of
	 * the shape, but in fact, the exact shape.
	 */
	public static void outputStuff(Shape x)
	{
		System.out.println(x);
		System.out.println("Area: "+ x.area());
		System.out.println("Perimeter: "+ x.perimeter());
		System.out.println();
	}
}
