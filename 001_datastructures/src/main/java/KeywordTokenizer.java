import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** 
 * A keyword recognition tokenizer
 * Based on an Aho-Corasick Pattern Matching State Machine
 *
 * As expected, public methods:
 * nextKeyword (method to determine the next keyword)
 *
 * and, as expected, state variables:
 * keyword (updated each call to nextKeyword())
 * lineno (updated each time '\n' processed)
 */

public class KeywordTokenizer {

    /**
     * -1 also marks state once input ends; real state indexes are never negative.
     */
    public static final int KW_EOF = -1;
    public static final int KW_TOK = 1;
    /**
     * Counts the keyword line as 1, so the first text line is 2.
     */
    public int lineno = 1;

    public    String   keyword;

    protected int      f[][]; /* length states rows */
                              /* 0..25 columns for lc alphabet */
                              /* 26th column nonalphabet */	
    protected String   g[];	 /* length states array */
    protected int      state;
    protected InputStreamReader stdin;


    /**
     * Reads the keyword line and builds and prints the tables before returning.
     */
    public KeywordTokenizer(InputStream in) {
        stdin = new InputStreamReader(in);
        init();
    }

    public void init() {
        int ich = 0;
        int states = 0;
        char ch;

        /* Keywords separated by comma on the first line */
        /* Priority levels of Pairs is not currently used */
        Queue sourceList = new Queue(25);
        String lexeme = "";
        while (ich != -1) {
            try {
                ich = stdin.read();
                if (ich == -1) continue;
                ch = (char) ich;
                if (ch == ',') {  
                    sourceList.enqueue(new StateStringPair(0, lexeme));
                    lexeme = "";
                } else if (ch != '\n') {
                    lexeme += ch;
                    // One state per character is an upper bound; shared prefixes leave the rest
                    // unused.
                    states++;
                } else {
                    sourceList.enqueue(new StateStringPair(0, lexeme));
                    lexeme = "";
                    lineno++;
                    break;
                }
            } catch (IOException e) {
                continue;
            }
        }	
        // Input that ends on the keyword line still has its last keyword to queue.
        if (ich == -1) sourceList.enqueue(new StateStringPair(0, lexeme));

        states++; /* room for the root state */
        int parent[] = new int[states];
        int fail[] = new int[states];
        f = new int[states][27];
        g = new String[states];
        String gwork[] = new String[states];

        for (int i=0; i<states; i++) {
            parent[i] = 0;
            fail[i] = 0;
            for (int j=0; j<27; j++) {
                f[i][j] = 0;
            }
            g[i] = "";
            gwork[i] = "";
        }
        int st = 0;
        int ns = 1;
        // First-in, first-out service numbers states by depth, so the failure loop can go in index
        // order.
        while (!sourceList.isEmpty()) { 
            StateStringPair ssp =
                (StateStringPair) sourceList.dequeue();
            st = ssp.getState();
            String s = ssp.getString();
            // An empty keyword, as from ",," or a trailing comma, has no state of its own.
            if (s.length() == 0) continue;
            /* Pull out first character of input string s */
            char c = s.charAt(0);

            int ec = charEncode(c);
            if (f[st][ec] == 0) { 
                parent[ns] = st;
                f[st][ec] = ns;
                gwork[ns] = gwork[st] + c;
                st = ns;
                ns++;
            } else st = f[st][ec];
            if (s.length() > 1) {
                sourceList.enqueue(new StateStringPair(st, 
                                                       s.substring(1)));
            } else {
                g[st] = gwork[st];
            }
        } // End of while loop on sourceList

        for (int i=0; i<ns; i++) { 
            int fstate;
            if (parent[i] == 0) {
                fail[i] = 0;
                fstate = 0;
            } else {
                int charIndex = gwork[i].length() - 1;
                char c = gwork[i].charAt(charIndex);
                int ec = charEncode(c);
                // fail(parent) is shallower, so its row is already complete. With he,she: fail(4
                // "sh")=1 "h", fail(5 "she")=f[1]['e']=3 "he".
                fail[i] = f[fail[parent[i]]][ec];
                fstate = fail[i];
            }
            // Outputs of the fail state are appended, giving g[5]="she, he" in that example.
            if (g[fstate].length() > 0) {
                if (g[i].length() > 0) {
                    g[i] = g[i] + ", "+g[fstate];
                } else {
                    g[i] = g[fstate];
                }
            }
            // Filling gaps from the fail state means nextKeyword needs one lookup per character.
            for (int ec=0; ec<27; ec++) {
                if (f[i][ec] == 0) { 
                    f[i][ec] = f[fstate][ec];
                }	
            }
        } // End of failure function for loop

        for (int i=0; i<ns; i++) { 
            if (i>9) {
                System.out.println("fail("+i+") = "+fail[i]);
            } else {
                System.out.println("fail( "+i+") = "+fail[i]);
            }
        }

        for (int i=0; i<ns; i++) {
            for (int ec=0; ec<27; ec++) { 
                if (f[i][ec] > 9) {
                    System.out.print(" "+f[i][ec]);
                } else {
                    System.out.print("  "+f[i][ec]);
                }
            }
            System.out.println(" ");
        }

        for (int i=0; i<ns; i++) {
            if (i>9) {
                System.out.println(" "+i+": "+g[i]);
            } else {
                System.out.println("  "+i+": "+g[i]);
            }
        }
        /* State machine set */
        /* Set initial state to 0 */
        state = 0;
    }

    public int nextKeyword() throws IOException {
        /* Keyword recognition using the state machine constructed in init() */
        while (state != KW_EOF) {
            int controlChar = stdin.read();
            // After end of input state stays KW_EOF, so later calls return KW_EOF without reading.
            if (controlChar == -1) {
                state = KW_EOF;
                return KW_EOF;
            }
            char ch = (char) controlChar;
            // Counted as soon as the newline is read, before any match on it is reported.
            if (ch == '\n') lineno++;
            int ic = charEncode(ch);
            state = f[state][ic];
            // Several keywords ending here come back as one ", "-joined string.
            if (g[state].length() > 0) {
            	keyword = g[state];
                return KW_TOK;
            }
        } // End of while () 
        return KW_EOF;
    }	

    public static int charEncode(char x) {
        char lxx = Character.toLowerCase(x);
        if ((lxx >= 'a') && (lxx <= 'z')) {
            // 'c' gives 12-10=2; non-letters all share column 26, and case is ignored.
            return (Character.getNumericValue(lxx) - Character.getNumericValue('a'));
        } else {
            return 26;
        }
    }
}
