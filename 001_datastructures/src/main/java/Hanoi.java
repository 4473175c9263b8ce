/**
 * Prints the moves that solve Towers of Hanoi for n discs, taking them from A to B via C.
 */
public class Hanoi {
	
	public static void Hanoi( int n, String A, String B, String C )
	{
		if( n==1 )
		{
			System.out.println( "Move "+A+" to "+B );
		}
		else
		{
			Hanoi( n-1, A, C, B );
			System.out.println( "Move "+A+" to "+B );
			Hanoi( n-1, C, B, A );
			
		}
	}

	public static void main(String[] args) {
    Hanoi( Integer.parseInt( args[0] ), args[1], args[2], args[3] );

	}

}
