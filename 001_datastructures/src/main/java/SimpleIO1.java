import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Demonstration of File I/O.
 */

public class SimpleIO1
{
	public static void main(String[] args) throws IOException
	{
		// A file name argument is required; without one, args[0] throws
		// ArrayIndexOutOfBoundsException.
		FileReader reader = new FileReader(args[0]);
		BufferedReader bfr = new BufferedReader(reader);
		String s;
		
		// readLine returns null on EOF (so the while loop hits the end)
		while ((s = bfr.readLine()) != null)
		{
			System.out.println(s);
		}
	}
}
