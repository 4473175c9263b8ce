import java.io.IOException;
import java.io.InputStreamReader;

/**
 * SpotFloats reads standard input and prints the floating point numbers
 * it finds, each prefixed by its line number, using a finite automaton.
 */

public class SpotFloats
{

	/**
	 * Each class value is a row index into stateTransitionFunction, so the order must match the
	 * rows.
	 */
	static final int DIG = 0;
	static final int SGN = 1;
	static final int DEC = 2;
	static final int eEdD = 3;
	static final int OTHR = 4;

	// Indexed by [character class][current state], gives the next state.
	static final int[][] stateTransitionFunction =
	{
		{1, 1, 1, 6, 6, 8, 6, 8, 8, 6},
		{2, 2, 2, 2, 2, 7, 2, 2, 2, 2},
		{3, 4, 9, 3, 3, 3, 3, 3, 3, 3},
		{0, 5, 0, 0, 5, 0, 5, 0, 0, 0},
		{0, 0, 0, 0, 0, 0, 0, 0, 0, 0} 
	};
	
	
	/**
	 * The table has ten columns, states 0 to 9, and every entry lies in 0 to 9, so the state
	 * always stays a valid column.
	 */
	public static void main(String[] args)
	{
		InputStreamReader inputOne = new InputStreamReader(System.in);
		int intC = 0;
		char charC = ' ';
		int inState = 0;
		Integer lineNumber = new Integer(1);
		String outputString = lineNumber.toString() + ": ";
		
		while(intC != -1)
		{
			try
			{
				intC = inputOne.read();
				
				// Spaces and tabs are skipped entirely and leave the state unchanged.
				if(intC == -1) System.out.println("\nEOF");
				else if (((char)intC) == ' ' || ((char)intC) == '\t') {  }
				else
				{
					charC = (char)intC;
					// A newline is classed OTHR and so resets the state to 0, where the prefix is
					// built; the count rises first, so that prefix carries the next line's number.
					if (charC == '\n') {
						lineNumber = new Integer(lineNumber.intValue() + 1);
					}
					inState = stateTransitionFunction[classifyCharacter(charC)][inState];
					// State 0 drops pending text, states 2 and 3 restart it with the line prefix,
					// 5 and 7 extend it, and the rest print it and clear it.
					switch (inState)
					{
						case 0:
							outputString = "\n" + lineNumber.toString() + ": ";
							break;
						case 2: case 3:
							outputString = "\n" + lineNumber.toString() + ": " + charC;
							break;
						case 5: case 7:
							outputString += charC;
							break;
						case 1: case 4: case 6: case 8: case 9:
							outputString += charC;
							System.out.print(outputString);
							outputString = "";
							break;
					}
				}
			}
			catch(IOException ie) {  }
		}
	}
	
	public static int classifyCharacter(char cargo)
	{
		if ((cargo >= '0') && (cargo <= '9')) return DIG;
		if ((cargo == '+') || (cargo == '-')) return SGN;
		if (cargo == '.') return DEC;
		if ((cargo == 'e') || (cargo == 'E') ||
				(cargo == 'd') || (cargo == 'D')) return eEdD;
		return OTHR;
	}

}
