import java.io.IOException;
import java.io.InputStreamReader;

public class Jason {

	public static void main(String[] args) {
		InputStreamReader stdin = new InputStreamReader(System.in);
		int ich = 0;
		char ch;
		String lexeme;
		/* Priority levels of Pairs is not currently used */
		Queue sourceList = new Queue(25);
		lexeme = "";
		while (ich != -1) {
			try {
				ich = stdin.read();
				// At end of input, continue lets the loop test end it; a last item with no
				// newline is enqueued after the loop.
				if (ich == -1) continue;
				ch = (char) ich;
				if ((ch != ',') & (ch != '\n')) {
					// Items are stored lowercased.
					ch = Character.toLowerCase(ch);
					lexeme += ch;
				} else {
					if (ch == ',') {  /* then still more lexeme items */
						sourceList.enqueue(new Pair(0, lexeme));
						lexeme = "";
					} else { /* i.e., if (ch == '\n') the line is done */
						sourceList.enqueue(new Pair(0, lexeme));
						break;
					}
				}
			} catch (IOException e) {
			}
		}
		if (ich == -1 && lexeme.length() > 0) sourceList.enqueue(new Pair(0, lexeme));
		System.out.println(sourceList);
	}
}
