/*
 * Feeds text to the tokenizer, keyword-matching and number-spotting programs through standard
 * input or a temporary file, and compares what they print. KEYWORDS holds a comma-separated
 * keyword list on its first line followed by text lines. The keyword programs build goto, fail and
 * output tables from that list and then report matches for each text line. Smaller inputs check
 * blank keywords, a missing trailing newline and the exact token codes printed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextAndTokensTest {

    static final String KEYWORDS = "he,she,his\nushers\nno match\nhis\n";

    @TempDir
    Path dir;

    String file(String text) throws Exception {
        return Files.writeString(dir.resolve("in.txt"), text).toString();
    }

    @Test
    void jasonQueuesTheLowerCasedWords() throws Exception {
        // Words are split at commas, lowercased, and each is queued with priority 0 in reading
        // order.
        assertEquals("Queue: [(0, alpha), (0, beta), (0, gamma)]\n",
                Mains.run("Alpha,Beta,gamma\n", () -> Jason.main(new String[0])));
    }

    @Test
    void keywordSearchPrintsTablesAndMatchesPerLine() throws Exception {
        String out = Mains.run(KEYWORDS, () -> KeywordSearch.main(new String[0]));
        // Checks failure links and per-state outputs; the second input line (ushers) matches she
        // and he, the fourth matches his, and the third matches nothing.
        assertTrue(out.contains("fail( 6) = 3\nfail( 7) = 2\n"), out);
        assertTrue(out.contains("  6: she, he\n  7: his\n"), out);
        assertTrue(out.endsWith("\n2: she, he\n4: his \n"), out);
        // Empty entries between commas are skipped, leaving five states for he and she; the last
        // input has no newline and no text lines.
        out = Mains.run("he,,she,\nushers\n", () -> KeywordSearch.main(new String[0]));
        assertTrue(out.endsWith("  5: she, he\n\n2: she, he \n"), out);
        out = Mains.run("he,she", () -> KeywordSearch.main(new String[0]));
        assertTrue(out.endsWith("  5: she, he\n"), out);
    }

    @Test
    void keywordRecognizerReportsTheSameMatches() throws Exception {
        // KeywordRecognizer must find the same matches, but with no space after the last match on
        // a line, unlike KeywordSearch.
        String out = Mains.run(KEYWORDS, () -> KeywordRecognizer.main(new String[0]));
        assertTrue(out.contains("  6: she, he\n  7: his\n"), out);
        assertTrue(out.endsWith("\n2: she, he\n4: his\n"), out);
        out = Mains.run("he,,she,\nushers\n", () -> KeywordRecognizer.main(new String[0]));
        assertTrue(out.endsWith("  5: she, he\n\n2: she, he\n"), out);
    }

    @Test
    void overlappingKeywordsEndAtOneState() throws Exception {
        KeywordTokenizer[] kt = new KeywordTokenizer[1];
        String tables = Mains.run(() ->
                kt[0] = new KeywordTokenizer(new ByteArrayInputStream("he,she\nashe\n".getBytes())));
        // states 1 h, 2 s, 3 he, 4 sh, 5 she: sh fails to h, she to he, and she outputs both
        assertTrue(tables.contains("fail( 4) = 1\nfail( 5) = 3\n"), tables);
        assertEquals("she, he", kt[0].g[5]);
        assertEquals(KeywordTokenizer.KW_TOK, kt[0].nextKeyword());
        assertEquals("she, he", kt[0].keyword);
        assertEquals(2, kt[0].lineno);
        assertEquals(KeywordTokenizer.KW_EOF, kt[0].nextKeyword());
    }

    @Test
    void testTokenizerNamesEachToken() throws Exception {
        // -3, -2, 10 and -1 are StreamTokenizer's TT_WORD, TT_NUMBER, TT_EOL and TT_EOF, and an
        // ordinary character prints its own code, 43 for +.
        assertEquals("-3: abc\n-2: 12.0\n43: +\n10: EOL\n-1: EOF\n",
                Mains.run("abc 12 +\n", () -> TestTokenizer.main(new String[0])));
    }

    @Test
    void spotNumbersPrintsNumbersWithTheirLines() throws Exception {
        String out = Mains.run("x = -1.5e3 and .5\n7\n", () -> SpotNumbers.main(new String[0]));
        // Numbers keep their sign and a leading dot but not the exponent, so -1.5e3 gives -1.5 and
        // .5 gives 0.5, each with its line number.
        assertEquals("x = 1.6234E7\n1: -1.5\n1: 0.5\n2: 7.0\n\n", out);
    }

    @Test
    void spotFloatsFindsEveryFloatForm() throws Exception {
        String out = Mains.run("x = -1.5e3 and .5, 2D10 +3.\n7 y\n", () -> SpotFloats.main(new String[0]));
        // Each float is printed as written: signed with an exponent, with a leading dot, with a D
        // exponent, and with a trailing dot, each with its line number.
        assertTrue(out.contains("1: -1.5e3\n1: .5\n1: 2D10\n1: +3.\n2: 7\n"), out);
        assertTrue(out.endsWith("EOF\n"), out);
    }

    @Test
    void regFloatsMatchesThePattern() throws Exception {
        String out = Mains.run("x = -1.5e3 and .5, 2D10 +3.\nno 7\n", () -> RegFloats.main(new String[0]));
        // The pattern is printed first, and "no 7" shows that a word on a line does not hide a
        // number after it.
        assertEquals("([+-]?)(([0-9]+\\.[0-9]*)|(\\.?[0-9]+))([eEdD][+-]?[0-9]+)?\n"
                + "1: -1.5e3\n1: .5\n1: 2D10\n1: +3.\n2: 7\nEOF\n", out);
    }

    @Test
    void rpn5CalcPrintsEachToken() throws Exception {
        String name = file("3 4 + 2.5 * x\n");
        // Each token prints its code and text, numbers as doubles and ordinary characters with
        // their own code, 43 for + and 42 for *.
        assertEquals(" -2:  3.0\n -2:  4.0\n 43:  +\n -2:  2.5\n 42:  *\n -3:  x\n",
                Mains.run(() -> RPN5Calc.main(new String[] {name})));
    }

    @Test
    void simpleIOReadsAFileOrStandardInput() throws Exception {
        String name = file("ab\n");
        // From a file each character prints with its code, the newline as 10; from standard input
        // "h" prints only h, with no extra line.
        assertEquals(" 97:  a\n 98:  b\n 10:  \n\n", Mains.run(() -> SimpleIO.main(new String[] {name})));
        assertEquals(" 104:  h\n", Mains.run("h", () -> SimpleIO.main(new String[0])));
    }

    @Test
    void simpleIO1PrintsTheLines() throws Exception {
        String name = file("one\ntwo\n");
        assertEquals("one\ntwo\n", Mains.run(() -> SimpleIO1.main(new String[] {name})));
    }

    @Test
    void simpleIO2PrintsEachCharacter() throws Exception {
        String name = file("c");
        // A one-character file prints only that character with its code.
        assertEquals(" 99:  c\n", Mains.run(() -> SimpleIO2.main(new String[] {name})));
    }
}
