/*
 * Adds a circle to the base factory: the constructor appends its name to the list, and createShape
 * builds MyCircle for that name while passing other names to the base class.
 */
import java.awt.Color;

import m865.shapepack.Shape;
import m865.shapepack.ShapeFactory;

public class MyFactory extends ShapeFactory {
    // Instance Data
   // being inherited

    public static final String CIRCLE = "Circle";

    // Constructor
    public MyFactory() {
        // Arrays have a fixed size, so the inherited list is copied into one a slot longer with
        // Circle last, where getTheList and toString show it.
        String[] newList = new String[theList.length + 1];
        for (int k=0; k<theList.length; k++)
            newList[k] = theList[k];
        newList[theList.length] = CIRCLE;
        theList = newList;
    }

    // Behavior Methods
    public Shape createShape(String shapeName, int x, int y, int w, int h,
                             Color c){
        Shape s;
        // A circle takes h as its diameter; w is ignored.
        if ( shapeName.equals(CIRCLE) )
            s = new MyCircle(x, y, h, c);
        else
            s = super.createShape(shapeName,x,y,w,h,c);
        return s;
    }

    public Shape createShape(String shapeName, int x, int y){
        Shape s;
        if ( shapeName.equals(CIRCLE) )
            s = new MyCircle(x, y);
        else
            s = super.createShape(shapeName,x,y);
        return s;
    }

    // Standard Methods
    public String toString() {
        String myInfo = super.toString();
        int myLength = myInfo.length();
        // "ShapeFactory: ..." loses five characters to become "Factory: ...", so the result reads
        // "MyFactory: Rectangle, Ellipse, Square, Circle".
        return "My" + myInfo.substring(5,myLength);
    }

    // For Testing
    public static void main(String[] args) {
        ShapeFactory factory = new MyFactory();

        System.out.println(factory);
        for (int k=0; k<args.length; k++){
            System.out.println();
            Shape s = factory.createShape(args[k],k, k);
            System.out.println(s);
        }
    }

}
