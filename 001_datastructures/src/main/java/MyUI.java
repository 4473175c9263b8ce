import java.awt.Button;

/**
 * The button that MyApplet holds.
 */

public class MyUI extends Button {
    public MyUI(String label) {
        super(label);
    }
}
