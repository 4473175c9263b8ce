import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A simple example of reading characters from a file.
 */

public class SimpleIO2
{
	public static void main(String[] args) throws IOException
	{
		int c;
		InputStreamReader in;
		in = new FileReader(args[0]);
		// read returns -1 at end of file; each character prints as its code, then itself.
		while ((c = in.read()) !=  -1)
		{
			System.out.println(" " + c + ":  " + ((char) c));
		}
	}
}
