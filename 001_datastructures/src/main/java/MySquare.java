public class MySquare extends MyRectangle {
    MySquare(int x, int y) {
        // The side is defaultWidth, in the default color.
        super(x,y,defaultWidth, defaultWidth, defaultColor);
    }
    public String toString() {
        // Drops the 12 characters of "Rectangle:  " from the rectangle text.
        return "Square:  " + super.toString().substring(12);
    }
}
