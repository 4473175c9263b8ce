import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;

/** The job named Test; its name hides JUnit's annotation, so that is named in full. */
class WordCountTest {

    @org.junit.jupiter.api.Test
    void testCountsTheWordsInOrder(@TempDir Path dir) throws Exception {
        String name = Files.writeString(dir.resolve("words.txt"), "the cat the dog\na cat\n").toString();
        assertEquals("a: 1\ncat: 2\ndog: 1\nthe: 2\n", Mains.run(() -> Test.main(new String[] {name})));
    }
}
