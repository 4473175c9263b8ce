import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;

/**
 * Prints the numbers found on standard input, each with its line number,
 * using a StreamTokenizer.
 */

public class SpotNumbers
{
	public static void main(String[] args)
	{
		InputStreamReader charInput = new InputStreamReader(System.in);
		
		StreamTokenizer charStream = new StreamTokenizer(charInput);
		
		// End of line becomes its own token, which this loop ignores; lineno counts lines either
		// way.
		charStream.eolIsSignificant(true);
		// A sample value printed once; it plays no part in the scan.
		double theNumber = 1.6234e7;
		
		System.out.println("x = " + Double.toString(theNumber));
		
		int inState = 0;
		
		while (inState != StreamTokenizer.TT_EOF)
		{
			try
			{
				inState = charStream.nextToken();
				// TT_EOF also ends the loop.
				if (inState == StreamTokenizer.TT_EOF) System.out.println("");
				else if (inState == StreamTokenizer.TT_NUMBER)
				{
					System.out.print(Integer.toString(charStream.lineno()) + ": ");
					System.out.println(Double.toString(charStream.nval));
				}
			}
			catch(IOException e) {  }
		}
	}
}
