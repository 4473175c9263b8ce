import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LanguageDemosTest {

    @Test
    void aPrintsItsLocalsAndTheFieldDefaults() throws Exception {
        String out = Mains.run(() -> A.main(new String[0]));
        assertTrue(out.startsWith(" a: false\n b: 0\n c: c\n d: 0.0\n w: false\n x: 0\n y: 0.0\n z: \u0000"), out);
    }

    @Test
    void lookupRunsItsOwnFButReadsAsX() throws Exception {
        assertEquals("Lookup.f\n0\n", Mains.run(() -> Lookup.main(new String[0])));
    }

    @Test
    void obscurePrintsTheDefaultOfAsMinPriority() throws Exception {
        assertEquals("0\n1\n", Mains.run(() -> Obscure.main(new String[0])));
    }

    @Test
    void shadowLeavesTheShadowedFieldAtZero() throws Exception {
        assertEquals("a = 0\nb = 47\n", Mains.run(() -> Shadow.main(new String[0])));
    }

    @Test
    void helloWorldApp2GreetsTheWordsOrTheWorld() throws Exception {
        assertEquals("Hi there,  a b.\n", Mains.run(() -> HelloWorldApp2.main(new String[] {"a", "b"})));
        assertEquals("Hello World!\n", Mains.run(() -> HelloWorldApp2.main(new String[0])));
    }

    @Test
    void hanoiMovesThreeRingsInSevenMoves() throws Exception {
        assertEquals("Move A to B\nMove A to C\nMove B to C\nMove A to B\n"
                + "Move C to A\nMove C to B\nMove A to B\n",
                Mains.run(() -> Hanoi.main(new String[] {"3", "A", "B", "C"})));
    }

    @Test
    void millisecondTimerReportsTenTimesAndTheClosingTime() throws Exception {
        String[] lines = Mains.run(() -> MillisecondTimer.main(new String[0])).split("\n");
        assertEquals(12, lines.length);
        assertTrue(lines[10].startsWith("1000000 terms: "), lines[10]);
        assertTrue(lines[11].matches("Closing time: \\d+ msec\\."), lines[11]);
    }
}
