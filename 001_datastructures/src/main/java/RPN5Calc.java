import java.io.IOException;
import java.io.StreamTokenizer;

public class RPN5Calc {
                                                                             
	public static void main(String [] argv)
        throws IOException{
            // argv[0] is required; without it the array index throws before any lexing.
            LexMachine lm = new LexMachine(argv[0]);
            TokenValue theToken;
            // A null from getNext ends the input.
            while ( (theToken = lm.getNext()) != null) {
                // For a number or a word the token's value is printed. Any other code is printed as
                // the character with that code.
                if (theToken.getToken() == StreamTokenizer.TT_NUMBER) {
                    System.out.println( " " + theToken.getToken() + ":  " + theToken.getValue() );
                }
                else if (theToken.getToken() == StreamTokenizer.TT_WORD) {
                    System.out.println( " " + theToken.getToken() + ":  " + theToken.getValue() );
                }                    
                else {
                    // any other token is printed as a character
                    System.out.println( " " + theToken.getToken() + ":  " + (char)theToken.getToken() );
                }
            }
    }


}
