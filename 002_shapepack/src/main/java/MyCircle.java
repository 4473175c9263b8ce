/*
 * A circle built as an Ellipse, with width and height kept equal by its constructor and setters.
 */
import java.awt.Color;

import m865.shapepack.Ellipse;

    public class MyCircle extends Ellipse {
        // Constructor
        public MyCircle(int x, int y, int d, Color c) {
            // The one size d serves as both width and height.
            super(x, y, d, d, c);
        }

        public MyCircle(int x, int y) {
            this(x, y, defaultHeight, defaultColor);
        }

        // Drawing Behaviors
        //  draw method is inherited as is

        // Override View Methods
        public void setWidth(int d) {
            width = d;
            height = d;
        }
        public void setHeight(int d) {
            setWidth(d);
        }

        // Override Standard Methods
        public String toString() {
            String myInfo = super.toString();
            int myLength = myInfo.length();
            // Drops the first nine characters of the inherited description and puts "Circle: " in
            // front.
            return "Circle: " + myInfo.substring(9,myLength);
        }
    }
