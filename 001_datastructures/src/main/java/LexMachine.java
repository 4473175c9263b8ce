/*
 * Turns a named file into a stream of TokenValue objects, one per call to getNext, closing the
 * file and returning null at end of file.
 */
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;

public class LexMachine {
	FileReader fr;
	StreamTokenizer st;

	public LexMachine(String fileName) throws IOException {
		fr = new FileReader(fileName);
		st = new StreamTokenizer(fr);
		// Making '.' and '-' ordinary means "3.5" yields 3, '.', 5.
		st.ordinaryChar('.');
		st.ordinaryChar('-');
	}

	public TokenValue getNext() throws IOException {
		int ttype;
		if ((ttype = st.nextToken()) != StreamTokenizer.TT_EOF) {
			TokenValue tv;
			if (ttype == StreamTokenizer.TT_NUMBER) {
				Double dVal = new Double(st.nval);
				tv = new TokenValue(ttype, dVal);
			} else if (ttype == StreamTokenizer.TT_WORD) {
				tv = new TokenValue(ttype, st.sval);
			} else {
				// Other tokens carry only their type, which for a single character is that
				// character.
				tv = new TokenValue(ttype);
			}
			return tv;
		}
		// null marks end of file, where the file is closed.
		fr.close();
		return null;
	}
}
