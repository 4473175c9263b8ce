import java.awt.Event;
import java.awt.Frame;

//A Frame that exits the program when its window is closed.

class TextFieldsFrame extends Frame
{
	public TextFieldsFrame(String title)
	{
		super(title);
	}

	public boolean handleEvent(Event e)
	{
		switch (e.id)
		{
			// Closing the window ends the program; every other event gets Frame's default
			// handling.
			case Event.WINDOW_DESTROY:
				dispose();
				System.exit(0);
				return true;

			default:
				return super.handleEvent(e);
		}
	}

}
