/*
 * Runs the stack, queue and priority-queue demos and checks parts of their output, then drives the
 * classes directly to test ordering, collection rules and fail-fast iteration. keys pulls the
 * numeric key from every line that is exactly one "(key, name)" record, so the order in which
 * records are served can be compared as one string. Stacks are also checked against Vector for
 * equals and hashCode, and against their own refusal of element removal.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class StacksAndQueuesTest {

    /** The keys of the "(key, name)" lines that stand alone, in output order. */
    static String keys(String out) {
        StringBuilder keys = new StringBuilder();
        // (?m) makes ^ and $ match at each line, so records inside a longer line such as "Queue:
        // [...]" are ignored, and [^)]* ends the name at the first closing bracket.
        Matcher m = Pattern.compile("(?m)^\\((\\d+), [^)]*\\)$").matcher(out);
        while (m.find()) keys.append(m.group(1)).append(' ');
        return keys.toString().trim();
    }

    @Test
    void qTestServesRecordsFirstInFirstOut() throws Exception {
        String out = Mains.run(() -> QTest.main(new String[0]));
        // Records are served first in, first out, as keys 5, 7, 6, 3, and the queue ends empty.
        assertEquals("5 7 6 3", keys(out));
        assertTrue(out.endsWith("(3, Alice)\nQueue: []\n"), out);
    }

    @Test
    void pqTestServesAllRecordsLowestKeyFirst() throws Exception {
        String out = Mains.run(() -> PQTest.main(new String[0]));
        // Every record must come out in ascending key order, from 3 up to 66.
        assertEquals("3 10 15 20 25 28 30 35 40 45 50 51 52 53 54 55 56 57 58 59 60 61 62 63 64 65 66",
                keys(out));
    }

    @Test
    void priorityQueueShowsTheHeapAfterEachStep() throws Exception {
        String out = Mains.run(() -> PriorityQueue.main(new String[0]));
        assertTrue(out.contains("Priority Queue: [(3, Alice), (5, Jane), (6, Spot), (7, Dick)]\n"), out);
        assertEquals("3 5 6 7", keys(out));
        // A default LowIntPriority must rank after -1, so the record with key -1 is dequeued first
        // although it was added second.
        PriorityQueue pq = new PriorityQueue();
        pq.enqueue(new PQRecord(new LowIntPriority(), "last"));
        pq.enqueue(new PQRecord(new LowIntPriority(-1), "first"));
        assertEquals("(-1, first)", pq.dequeue().toString());
    }

    @Test
    void priorityQueuesServeInKeyOrderAfterAnInnerRemove() {
        PriorityQueue pq = new PriorityQueue();
        DWhvPriorityQueue dq = new DWhvPriorityQueue();
        // Ten shuffled keys 0 to 9 go into both queues. Removing 3 from the DWhvPriorityQueue must
        // succeed once and then report false, and the remaining keys must still come out in order.
        for (int k : new int[] {5, 1, 9, 3, 7, 2, 8, 6, 4, 0}) {
            pq.enqueue(new PQRecord(new LowIntPriority(k), "r" + k));
            dq.enqueue(Integer.valueOf(k));
        }
        assertTrue(dq.remove(Integer.valueOf(3)));
        assertFalse(dq.remove(Integer.valueOf(3)));
        for (int k = 0; k < 10; k++) {
            assertEquals("(" + k + ", r" + k + ")", pq.dequeue().toString());
            if (k != 3) assertEquals(k, dq.dequeue());
        }
        assertTrue(pq.isEmpty());
        assertTrue(dq.isEmpty());
    }

    @Test
    void ctStackRunsItsTest() throws Exception {
        String out = Mains.run(() -> CTStack.main(new String[0]));
        assertTrue(out.startsWith("'Alice ,Bob ,Carol'\n"), out);
        assertTrue(out.contains("s2 Iterator test:\nAlice\nBob\nCarol\n"), out);
        assertTrue(out.contains("Looking at an array and a stack\nDoug\nCarol\nBob\nAlice\n"), out);
        assertTrue(out.contains("Empty? true\nEmpty? true\n"), out);
        assertTrue(out.contains("s1 equals s3? true\n"), out);
        // new String("A") is a distinct object equal to "A", so equals must compare elements by
        // equals in bottom-to-top order, as the Vector holds them, and hashCode must agree with
        // the Vector's.
        CTStack s = new CTStack();
        s.push(new String("A"));
        s.push("B");
        assertTrue(s.equals(new Vector(List.of("A", "B"))));
        assertEquals(new Vector(List.of("A", "B")).hashCode(), s.hashCode());
    }

    @Test
    void ctStackFillsALongerArrayTopFirstAndRefusesRemove() {
        CTStack s = new CTStack();
        s.push("A");
        s.push("B");
        // When the array is longer than the stack, toArray fills it top first (B, then A), writes
        // null just after the last element and leaves the rest as it was, as Collection.toArray
        // specifies.
        Object[] into = s.toArray(new String[] {"x", "x", "x", "x"});
        assertArrayEquals(new String[] {"B", "A", null, "x"}, into);
        // Both removing an element and removing through an iterator are refused.
        assertThrows(UnsupportedOperationException.class, () -> s.remove("A"));
        assertThrows(UnsupportedOperationException.class, () -> s.iterator().remove());
    }

    @Test
    void dwvStackRunsItsTest() throws Exception {
        String out = Mains.run(() -> DWvStack.main(new String[0]));
        assertTrue(out.startsWith("DWvStack {\n Carol\n Bob\n Alice\n}\n"), out);
        assertTrue(out.contains("s1 equals s3? true\n"), out);
        assertTrue(out.contains("moreNames.length: 5\nDoug\nCarol\nBob\nAlice\nnull\n"), out);
        assertTrue(out.endsWith("Pop: Carol\nConcurrent Modification Exception: This DWvQueue has been altered\n"), out);
    }

    @Test
    void m865StackCollectionRules() {
        DWvStack s = new DWvStack();
        // Adding an empty collection changes nothing, so it returns false.
        assertFalse(s.addAll(new DWvStack()));
        s.push("a");
        s.push("b");
        // toArray lists elements top first and returns an array of the type passed in, String[]
        // here.
        assertArrayEquals(new String[] {"b", "a"}, s.toArray(new String[0]));
        assertEquals(String[].class, s.toArray(new String[0]).getClass());
        assertThrows(UnsupportedOperationException.class, () -> s.remove("a"));
        assertThrows(UnsupportedOperationException.class, () -> s.retainAll(s));
    }

    @Test
    void failFastIteratorsOfDWvStackAndDWhvPriorityQueue() {
        // A push or enqueue made after an iterator is created must make that iterator's hasNext
        // (stack) or next (queue) throw ConcurrentModificationException.
        DWvStack s = new DWvStack();
        s.push("a");
        Iterator si = s.iterator();
        s.push("b");
        assertThrows(ConcurrentModificationException.class, si::hasNext);
        DWhvPriorityQueue q = new DWhvPriorityQueue();
        q.enqueue("a");
        Iterator qi = q.iterator();
        q.enqueue("b");
        assertThrows(ConcurrentModificationException.class, qi::next);
    }

    @Test
    void stackBenchmarkTimesThreeRuns() throws Exception {
        // Arguments "10" and "2" give output that starts at index 9 of the data, followed by three
        // timed runs of 2 loops each.
        String out = Mains.run(() -> StackBenchmark.main(new String[] {"10", "2"}));
        assertTrue(out.startsWith("myData[ 9] = 9\n"), out);
        // split yields one more piece than there are separators, hence the - 1.
        assertEquals(3, out.split("Time for 2 loops: ").length - 1, out);
    }

    @Test
    void dwvQueueEndsInTheFailFastIteratorsException() throws Exception {
        String out = Mains.run(() -> DWvQueue.main(new String[0]));
        // Only the text after the last "Remove with the iterator" heading is checked; it ends with
        // the exception message printed as null.
        String last = out.substring(out.lastIndexOf("Remove with the iterator\n"));
        assertTrue(last.endsWith("i: 0   j: 0 1 2 3 4\nConcurrent Modification Exception: null\n"), last);
    }

    @Test
    void queueBenchmarkWalksTheQueueThenTimesIt() throws Exception {
        String out = Mains.run(() -> QueueBenchmark.main(new String[0]));
        // The walk must report removing 5 and popping 4 then 6, print no "Problem" line, and print
        // a timing row that starts with 100000.0.
        assertTrue(out.contains("Removed: 5\n"), out);
        assertTrue(out.contains("Popped: 4\nPopped: 6\n"), out);
        assertFalse(out.contains("Problem"), out);
        assertTrue(out.contains("\n 100000.0 \t "), out);
    }

    @Test
    void dwhvPriorityQueueRunsItsTest() throws Exception {
        String out = Mains.run(() -> DWhvPriorityQueue.main(new String[0]));
        assertTrue(out.contains("Concurrent Modification Exception: This DWhvPriorityQueue has been altered\n"), out);
        // The sort section must list both pairs of user ids alphabetically; ids padded with a
        // space still order by their letters.
        String sorted = out.substring(out.indexOf("Sort test - on userids"));
        assertTrue(sorted.indexOf("ECORVIN,") < sorted.indexOf("IDUNMOR,"), sorted);
        assertTrue(sorted.indexOf("RIVERS ,") < sorted.indexOf("TBROOK ,"), sorted);
    }

    @Test
    void stackALOfThisPartRunsItsTest() throws Exception {
        // Uses the StackAL in package m865.datastructures, not a class from the default package.
        String out = Mains.run(() -> m865.datastructures.StackAL.main(new String[0]));
        assertTrue(out.endsWith("Pop: Carol\nConcurrent Modification Exception: This Stack has been altered\n"), out);
        m865.datastructures.StackAL wrapped = new m865.datastructures.StackAL();
        m865.datastructures.StackAL plain = new m865.datastructures.StackAL();
        // Pushing and then popping a second value must leave wrapped equal to plain with the same
        // hash; 2_000_000_000 is near Integer.MAX_VALUE, so an int hash over these values can
        // wrap, and both stacks must still agree.
        wrapped.push(2_000_000_000);
        wrapped.push(2_000_000_001);
        wrapped.pop();
        plain.push(2_000_000_000);
        assertEquals(plain, wrapped);
        assertEquals(plain.hashCode(), wrapped.hashCode());
    }
}
