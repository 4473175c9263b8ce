import java.applet.Applet;

/**
 * Simple applet that contains a single MyUI button.
 */

public class MyApplet extends Applet {
    private MyUI _ui;

    public void init() {
        // The button is created and added once, when the applet initializes.
        _ui = new MyUI("Push Me");
        add(_ui);
    }
}
