/*
 * An applet, also runnable in its own window, where each mouse release adds a shape at the click
 * point: init fills a shape menu from the factory's name list plus a colour menu and Clear button,
 * mouseUp builds the chosen shape and stores it, paint redraws every stored shape in order, and
 * action empties the store when Clear is pressed.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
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

public class SimpleDraw3 extends Applet {

	private static final long serialVersionUID = 1L;
	// Constants
    public static final int defaultWidth = 150;
    public static final int defaultHeight = 75;

    // Instance data
    ShapeFactory factory;
    /**
     * Shapes in the order they were created; paint draws them in this order, so later shapes cover
     * earlier ones.
     */
    Vector drawnShapes;
    Choice shapeChoice;
    Choice colorChoice;
    Button clearButton;

    // Constructor
    public SimpleDraw3(ShapeFactory factory) {
        this.factory = factory;
    }
    public SimpleDraw3() {
        // The no-argument form uses MyFactory, so the shape menu includes Circle.
        this(new MyFactory());
    }

    // Methods
    public void init() {
        drawnShapes = new Vector();
        shapeChoice = new Choice();
        String[] theList = factory.getTheList();
        for (int i=0; i<theList.length; i++) {
            shapeChoice.addItem(theList[i]);
        }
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

    public void paint(Graphics graphics) {
        int size = drawnShapes.size();
        for (int i=0; i<size; i++) {
            Shape s = (Shape) drawnShapes.elementAt(i);
            s.draw(graphics);
        }
                
    }

    public boolean mouseUp(Event event, int x, int y) {
        System.out.println("MouseUp at (" + x + ", " + y + ")");
    
        String   selectedItem = shapeChoice.getSelectedItem();
        String   selectedColorName = colorChoice.getSelectedItem();
        Color color;
        // Any name other than Red or Green maps to blue.
        if ( selectedColorName.equals("Red") ){
            color = Color.red;
        } else if ( selectedColorName.equals("Green") ) {
            color = Color.green;
        } else {    // Blue Color
            color = Color.blue;
        }
        // Every shape gets the fixed 150 by 75 size; a circle from MyFactory takes the 75 as its
        // diameter.
        Shape shape = factory.createShape(selectedItem, x, y, defaultWidth, 
                defaultHeight, color);
        outputStuff(shape);
        drawnShapes.addElement(shape);
        // The shape is only stored here; it appears once repaint leads to paint.
        repaint();
        return true;
    }

    public boolean action(Event event, Object whatAction) {
        System.out.println("Action Event");

        if ( event.target == clearButton ){
            drawnShapes.removeAllElements();
        }
        // Repaints after every action, not only Clear, so a cleared list shows as an empty applet.
        repaint();
        return true;
    }

   public static void outputStuff(Shape shape) {
        System.out.println(shape);
        System.out.println("Area: " + shape.area());
        System.out.println("Perimeter: " + shape.perimeter());
        System.out.println();
  }

    public static void main(String[] args) {
        // Create the window and layout components
        Frame frame = new Frame();
        Applet applet = new SimpleDraw3(new MyFactory());
        frame.add(applet, BorderLayout.CENTER);
        // Outside a browser nothing calls init, so main calls it before showing the frame.
        applet.init();
        frame.setSize(400, 400);
        frame.show();
        // Closing the window ends the program.
        frame.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent event) {
                        System.exit(0);
                    }
            });
     }
}
