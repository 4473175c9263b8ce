import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class PascalTriangle extends Applet {
    /**
     * Twelve rows; the largest entry, 462 in the last row, has three digits.
     */
    int[][] pascalTri = new int[ 12 ][];

    public void init() {
    
        // build each row
        for ( int i = 0; i < pascalTri.length; i++ ) {
            // Row i holds i + 1 entries.
            pascalTri[ i ] = new int[ i + 1 ];

            // first and last value of every row is 1
            pascalTri[ i ][ 0 ] = 1;
            // Rows 0 and 1 have no inner entries, so this loop never reads a row before row 0.
            for ( int j = 1; j < pascalTri[ i ].length - 1; j++ ) {
                // Each inner entry is the sum of the two above it, for example 3 + 3 = 6 in row 4.
                pascalTri[ i ][ j ] = pascalTri[ i - 1 ][ j - 1 ] + pascalTri[ i - 1 ][ j ];
            }
            pascalTri[ i ][ i ] = 1;
        }

        
        repaint();
    }

    public void paint( Graphics g ) {
        // paint background
        g.setColor( Color.cyan );
        g.fillRect( 0, 0, 430, 250 );

        // set font and paint the title
        g.setColor( Color.red );
        g.setFont( new Font( "Helvetica", Font.BOLD, 24 ) );
        g.drawString( "Pascal's Triangle", 40, 25 );

        // set font for triangle
        g.setFont( new Font( "Courier", Font.PLAIN, 14 ) );

        // draw each number in each row of triangle
        for ( int i = 0; i < pascalTri.length; i++ ) {
            String output = " ";

            for ( int j = 0; j < pascalTri[ i ].length; j++ ) {
                // Pads every number to four characters, keeping columns aligned in the fixed-width
                // font while values stay under 1000.
                if ( pascalTri[ i ][ j ] < 10 )
                    output += "   " + pascalTri[ i ][ j ];

                else if ( pascalTri[ i ][ j ] < 100 )
                    output += "  " + pascalTri[ i ][ j ];

                else
                    output += " " + pascalTri[ i ][ j ];
            }

            // Rows are 15 pixels apart from y = 50, so the last row lands at y = 215, inside the
            // 250-pixel background.
            g.drawString( output, 10, 50 + i * 15 );
        }
    }


} // end class PascalTriangle
