/*
 * Reads standard input through a StreamTokenizer and prints each token's numeric type code, then
 * its value, until end of input.
 */
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;

/**
 * Tests a StreamTokenizer by providing it a reader.
 */

public class TestTokenizer
{
	
	public static void main(String[] args)
	{
		InputStreamReader charInput = new InputStreamReader(System.in);
		StreamTokenizer s = new StreamTokenizer(charInput);
		// Line ends come back as TT_EOL tokens instead of being skipped as whitespace.
		s.eolIsSignificant(true);
		int tokenType = 0;
		
		while(tokenType != StreamTokenizer.TT_EOF)
			try
		   {
		tokenType = s.nextToken();
		   System.out.print(Integer.toString(tokenType));
		   switch(tokenType)
			   {
			   case StreamTokenizer.TT_EOF:
				   System.out.println(": EOF");
				   break;
			   case StreamTokenizer.TT_EOL:
				   System.out.println(": EOL");
				   break;
			   case StreamTokenizer.TT_WORD:
				   System.out.println(": " + s.sval);
				   break;
			   case StreamTokenizer.TT_NUMBER:
				   System.out.println(": " + s.nval);
				   break;
			   // Ordinary characters such as punctuation return their own character code as the
			   // type, so the cast prints that character.
			   default:
				   System.out.println(": " + (char)tokenType);
			   }
		   }
		catch(IOException e) {  }
	}
}
