import com.ibm.xml.omake.Regexp;

import java.io.IOException;
import java.io.InputStreamReader;

public class RegFloats {
    
     public static void main( String args[] ) {
         InputStreamReader  in = new InputStreamReader(System.in);
         char          ch;
         int           nl = 1;
         int           c = 0;
         Integer       ol = new Integer(nl);
         String        line  = "";
         
         // regular expression for floats
         String        floatPat 
                    = "([+-]?)(([0-9]+\\.[0-9]*)|(\\.?[0-9]+))";
         String        expPat 
                    = "([eEdD][+-]?[0-9]+)?";
         // Matches like "-1.5e3", "+3.", ".5" or "2D10" are taken whole. Both number forms need at
         // least one digit, so a match is never empty.
         String        pattern 
                    = floatPat + expPat;
         Regexp      r = new Regexp( pattern );

         // show the compiled pattern
         System.out.println( r  );
 
         while ( c != -1) {
           try 
           {
             c = in.read();
             // The continue goes back to the loop test, which ends the loop on -1. A last line
             // with no newline is first matched as if one ended it.
             if (c == -1 && line.length() == 0){
               System.out.println( "EOF" );
               continue;
             }
             ch = (c == -1) ? '\n' : (char)c;
         
             // Spaces and tabs are dropped before matching, so "1 2" becomes "12" and reads as one
             // number.
             if ( (ch == ' ') || (ch == '\t') ){
                continue;   //  ignore space or tab
             }
             if ( ch != '\n'){
               line += ch;  // add character to line
               continue;
             }

             //  we might have floats on this parsed line
             int mat;
             String 	word;
             // Each match is non-empty and the line is cut at its end, so this loop always ends.
             while ( ( mat = r.match( line ) ) >= 0) {
               int end = r.getMatchedEnd(0);
               word = line.substring( mat, end );

	           System.out.println( ol.toString() + ": " + word );

               line = line.substring( end );
             }
             // What follows the last float is dropped, so it cannot join the next line.
             line = "";
           
             //  advance the line number
             nl++;
             // The line number starts at 1 and rises by one per newline.
             ol = new Integer(nl);
             if (c == -1) System.out.println( "EOF" );
          }
          catch ( IOException e ) 
          { } 

         }  //  end while 
 
     }  //  end main
}
