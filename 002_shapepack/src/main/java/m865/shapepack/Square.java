/*
 * A Rectangle whose width and height are kept equal by its constructor and setters.
 */
package m865.shapepack;

import java.awt.Color;

public class Square extends Rectangle {
    // Constructors
    public Square(int x, int y, int w, Color c) {
        super(x,y,w,w, c);
    }
    public Square(int x, int y) {
        this(x, y, defaultWidth, defaultColor);
    }

    // Override View Methods
    public void setWidth(int w) {
        width = w;
        height = w;
    }
    public void setHeight(int h) {
        setWidth(h);
    }

    // Override Standard Methods
    public String toString() {
        String myInfo = super.toString();
        int myLength = myInfo.length();
        // Keeps the inherited description minus its first eleven characters, behind "Square:  ".
        return "Square:  " + myInfo.substring(11,myLength);
    }
}
