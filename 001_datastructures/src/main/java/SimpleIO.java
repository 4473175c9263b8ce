import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A simple example of reading characters from a file or from standard input.
 */
  
public class SimpleIO
{
     public static void main(String[] args) throws IOException
     {
	int c;
        InputStreamReader in;
        // With a file name argument this reads that file, otherwise standard input.
        if (0 < args.length) in = new FileReader(args[0]);
        else in = new InputStreamReader(System.in);
        // read returns -1 only at end of input.
        while ((c = in.read()) != -1)
        {
             System.out.println(" " + c + ":  "+ ((char) c));
        }
     }
}
