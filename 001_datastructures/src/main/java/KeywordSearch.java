import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A solution to the keyword recognition problem using
 * an Aho-Corasick pattern-matching state machine
 */

public class KeywordSearch {
    protected static int    parent[]; /* length vertices array */
    protected static int    fail[]; /* length vertices array */
    /**
     * Goto table: a row per state and a column from charEncode; 0 means no edge, since the root is
     * never a target.
     */
    protected static int    f[][]; /* length vertices rows */
                                   /* 0..25 columns for lc alphabet */
                                   /* 26th column nonalphabet */	
    protected static String g[];	   /* length states array */

    public static void main(String[] args) {
        InputStreamReader stdin = new InputStreamReader(System.in);
        int ich = 0;
        int vertices = 0;
        int lno = 1;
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
                    // Each keyword character may need one new state, so this is an upper bound;
                    // "he,she" gives 5, plus the root 6.
                    vertices++;
                } else {
                    sourceList.enqueue(new StateStringPair(0, lexeme));
                    lexeme = "";
                    lno++;
                    break;
                }
            } catch (IOException e) {
                continue;
            }
        }	
        // Input that ends on the keyword line still has its last keyword to queue.
        if (ich == -1) sourceList.enqueue(new StateStringPair(0, lexeme));

        vertices++; /* room for the root state */
        parent = new int[vertices];
        fail = new int[vertices];
        f = new int[vertices][27];
        g = new String[vertices];
        String gwork[] = new String[vertices];

        for (int i=0; i<vertices; i++) {
            parent[i] = 0;
            fail[i] = 0;
            for (int j=0; j<27; j++) f[i][j] = 0;
            g[i] = "";
            gwork[i] = "";
        }
        int state = 0;
        int nextstate = 1;
        // Served first in, first out, this numbers states by depth, which the failure loop below
        // needs.
        while (!sourceList.isEmpty()) { 
            StateStringPair ssp = (StateStringPair) sourceList.dequeue();
            state = ssp.getState();
            String s = ssp.getString();
            // An empty keyword, as from ",," or a trailing comma, has no state of its own.
            if (s.length() == 0) continue;
            /* Pull out first character of input string s */
            char c = s.charAt(0);
            int ec = charEncode(c);
            if (f[state][ec] == 0) { 
                parent[nextstate] = state;
                f[state][ec] = nextstate;
                // The spelling of the first keyword to reach a state is kept, though matching
                // ignores case.
                gwork[nextstate] = gwork[state] + c;
                state = nextstate;
                nextstate++;
            } else state = f[state][ec];
            if (s.length() > 1) {
                sourceList.enqueue(new StateStringPair(state, 
                                                       s.substring(1)));
            } else {
                g[state] = gwork[state];
            }
        } // End of while loop on sourceList

        // With he,she: states 1=h, 2=s, 3=he, 4=sh, 5=she; fail(4)=f[0]['h']=1,
        // fail(5)=f[1]['e']=3, so g[5] becomes "she, he".
        for (int i=0; i<nextstate; i++) { 
            int fstate;
            if (parent[i] == 0) {
                fail[i] = 0;
                fstate = 0;
            } else {
                int charIndex = gwork[i].length() - 1;
                char c = gwork[i].charAt(charIndex);
                int ec = charEncode(c);
                // The parent is shallower and already done, so its fail row has no gaps left.
                fail[i] = f[fail[parent[i]]][ec];
                fstate = fail[i];
            }
            if (g[fstate].length() > 0) {
                if (g[i].length() > 0) {
                    g[i] = g[i] + ", " + g[fstate];
                } else {
                    g[i] = g[fstate];
                }
            }
            // Gaps take the fail state's edge, so scanning never follows fail links; root gaps
            // stay 0.
            for (int ec=0; ec<27; ec++) {
                if (f[i][ec] == 0) { 
                    f[i][ec] = f[fstate][ec];
                }	
            }
        } // End of failure function for loop

        for (int i=0; i<nextstate; i++) { 
            if (i>9) {
                System.out.println("fail("+i+") = "+fail[i]);
            } else {
                System.out.println("fail( "+i+") = "+fail[i]);
            }
        }

        for (int i=0; i<nextstate; i++) {
            for (int ec=0; ec<27; ec++) { 
                if (f[i][ec] > 9) {
                    System.out.print(" "+f[i][ec]);
                } else {
                    System.out.print("  "+f[i][ec]);
                }
            }
            System.out.println(" ");
        }

        for (int i=0; i<nextstate; i++) {
            if (i>9) {
                System.out.println(" "+i+": "+g[i]);
            } else {
                System.out.println("  "+i+": "+g[i]);
            }
        }

        /* Now ready to engage in keyword recognition */
        /* Using the state machine above to parse System.in */
        state = 0;
        boolean nofirst = false;
        Integer currentLine = new Integer(lno);
        // ich is still the newline here; if input ended on the first line, this loop is skipped.
        while (ich != -1) {
            try {
                ich = stdin.read();
                if (ich == -1) {
                    System.out.println(" ");
                    continue;
                }
                ch = (char) ich;
                int ic = charEncode(ch);
                state = f[state][ic];
                if (g[state].length() > 0) {
                    if (nofirst) {
                        System.out.print(", "+g[state]);
                    } else {
                        System.out.print("\n"+currentLine+": "+g[state]);
                        nofirst = true;
                    }
                }
                if (ch == '\n') {
                    nofirst = false;
                    currentLine = new Integer(++lno); 
                }
            } catch (IOException e) {
                continue;
            }
        }	
    }

    public static int charEncode(char x) {
        char lxx = Character.toLowerCase(x);
        // getNumericValue gives 10 for 'a' through 35 for 'z', so 'c' maps to 12-10=2; every
        // non-letter shares column 26.
        if ((lxx >= 'a') && (lxx <= 'z')) {
            return (Character.getNumericValue(lxx) - Character.getNumericValue('a'));
        } else {
            return 26;
        }
    }
}
