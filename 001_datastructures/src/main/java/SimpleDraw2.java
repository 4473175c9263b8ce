import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import m865.shapepack.Shape;
import m865.shapepack.ShapeFactory;

/**
 * Like SimpleDraw1, but the shape choices and the shapes
 * themselves come from a ShapeFactory.
 */

public class SimpleDraw2 extends Applet
{
	
	public static final int defaultWidth = 150;
	public static final int defaultHeight = 75;	
	
	/**
	 * Supplies both the shape labels and the shapes, so each label in getTheList must be a name
	 * that createShape accepts.
	 */
	ShapeFactory factory;
	Vector drawnShapes;
	Choice shapeChoice, colorChoice;
	Button clearButton;
	
	public SimpleDraw2(ShapeFactory factory)
	{
		this.factory = factory;
	}

	/**
	 * Hosts that create applets use the no-argument constructor, so it builds a default factory.
	 */
	public SimpleDraw2()
	{
		this(new ShapeFactory());
	}
	
	/**
	 * Initializes the Applet, sets up the user interface elements, etc.
	 */  
	public void init()
	{
		drawnShapes = new Vector();
		
		shapeChoice = new Choice();
		
		// The labels appear in list order, and the first one starts out selected.
		String[] theList = factory.getTheList();
		
		for (int i = 0; i < theList.length ; i++)
			shapeChoice.addItem(theList[i]);

		add(shapeChoice);

		colorChoice = new Choice();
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
		// Any label other than Red or Green gives blue.
		if(colorString.equals("Red"))c = Color.red;
		else if(colorString.equals("Green"))c = Color.green;
		else c = Color.blue;
		
		// The selected label is passed unchanged; how width and height are used for each kind of
		// shape is up to the factory.
		Shape shape = factory.createShape(shapeString, x, y, defaultWidth, defaultHeight, c);
		
		outputStuff(shape);
		
		drawnShapes.addElement(shape);
		
		// repaint schedules paint, which redraws every stored shape.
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
		if (e.target == clearButton)
			drawnShapes.removeAllElements();
		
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
		System.out.println("Area: " + x.area());
		System.out.println("Perimeter: " + x.perimeter());
		System.out.println();
	}
	
	/**
	 * Since java applets do not have a main method, our applet needs a wrapper 
	 * aka a "driver."
	 */
	public static void main(String[] args)
	{
		Frame f = new Frame();
		
		SimpleDraw2 applet = new SimpleDraw2(new ShapeFactory());
		f.add(applet, "Center");
	
		// Outside a browser nothing calls init, so it is called here, before show, so the controls
		// exist at first layout.
		applet.init();
		
		f.setSize(400,400);
		f.show();
		
		// Without this listener, closing the window would not end the program.
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
	}
}
