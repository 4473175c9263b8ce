/*
 * Shows a text field and a button in an applet, run standalone by main inside a TextFieldsFrame;
 * pressing the button writes a fixed greeting into the field.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Event;
import java.awt.TextField;

/**
 * Demonstrating how to use TextFields.
 */
public class TextFields extends Applet
{

	TextField text1;
	Button button1;

	public static void main(String[] args)
	{
		TextFieldsFrame f = new TextFieldsFrame(
				"The textfields application");
		f.show();
		f.hide();
		f.resize(400, 300);
		TextFields applet = new TextFields();
		f.add("Center", applet);
		applet.init();
		applet.start();
		f.show();
		
	}

	public void init()
	{
		text1 = new TextField(20);
		add(text1);
		button1 = new Button("Click me");
		add(button1);
	}
	
	public boolean action(Event ev, Object arg)
	{
		// Pressing Enter in the text field also raises an action event; this check ignores it.
		if(ev.target.equals(button1)) {
			text1.setText("Welcome to XML from Sam!");
		}
		return true;
	}
	
	
}
