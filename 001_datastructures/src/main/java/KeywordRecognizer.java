/*
 * Reads keywords and text from standard input through KeywordTokenizer and prints each match,
 * grouping matches found on the same input line after that line's number.
 */
import java.io.IOException;

/** 
 * A solution to the keyword recognition problem
 * implemented using KeywordTokenizer.
 */

public class KeywordRecognizer {
	public static void main(String[] args) {
		int currentline = 0;
		int token = KeywordTokenizer.KW_TOK;
		KeywordTokenizer kt = new KeywordTokenizer(System.in);

		while (token != KeywordTokenizer.KW_EOF) {
			try {
				token = kt.nextKeyword();
				if (token != KeywordTokenizer.KW_EOF) {
					// A changed lineno starts a fresh output line.
					if (currentline != kt.lineno) {
						currentline = kt.lineno;
						System.out.print("\n"+Integer.toString(currentline)
										+": "+kt.keyword);
					} else {
						System.out.print(", "+kt.keyword);
					}
				}
			} catch (IOException e) {
				// A failed read is skipped and the loop reads again.
				continue;
			}
		}
		System.out.print("\n");
	}
}
