/*
 * Names and builds the basic shapes: theList holds the names offered to callers, createShape turns
 * a name plus position, size and colour into a Shape, and subclasses may replace theList and
 * override createShape.
 */
package m865.shapepack;

import java.awt.Color;

public class ShapeFactory {
    // Instance Data
    protected static final String RECTANGLE = "Rectangle";
    protected static final String ELLIPSE = "Ellipse";
    protected static final String SQUARE = "Square";
    /**
     * Protected and non-final so a subclass can swap in a longer list.
     */
    protected String[] theList = {RECTANGLE, ELLIPSE, SQUARE};

    // Access Operations
    public String[] getTheList(){
        return theList;
    }

    // Behavior Methods
    public Shape createShape(String shapeName, int x, int y, int w, int h,
                             Color c){
        Shape s;
        // Any name that is neither Rectangle nor Ellipse gets a Square of side h; a null name
        // throws NullPointerException from equals.
        if ( shapeName.equals(RECTANGLE) )
            s = new Rectangle(x, y, w, h, c);
        else if ( shapeName.equals(ELLIPSE) )
            s = new Ellipse(x, y, w, h, c);
        else
            s = new Square(x, y, h, c);
        return s;
    }

    public Shape createShape(String shapeName, int x, int y){
        return createShape(shapeName, x, y, Shape.defaultWidth, Shape.defaultHeight, Shape.defaultColor);
    }

    // Standard Methods
    public String toString() {
        String s = "ShapeFactory: ";
        int k = 0;
        // For the default list this builds "ShapeFactory: Rectangle, Ellipse, Square", with a
        // comma only between entries.
        while (k < theList.length) {
            s += theList[k++];
            if (k < theList.length) s += ", ";
        }
        return s;
    }



    // For Testing
    public static void main(String[] args) {
        ShapeFactory factory = new ShapeFactory();

        System.out.println(factory);
        for (int k=0; k<args.length; k++){
            System.out.println();
            Shape s = factory.createShape(args[k],k, k);
            System.out.println(s);
        }

    }
}
