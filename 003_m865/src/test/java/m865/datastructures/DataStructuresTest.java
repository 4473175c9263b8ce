/*
 * Tests the stacks and queues built on arrays and lists. Each class's main must print its contents
 * in stack or queue order and end with the concurrent-modification message. The circular queue
 * must grow after wrapping, a cloned stack must stay independent, equal containers must hash
 * alike, and every iterator must fail once its container changes.
 */
package m865.datastructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class DataStructuresTest {

    /**
     * The expected last lines of each main: a final pop or dequeue, then the message from an
     * iterator that failed.
     */
    static final String STACK_END = "Pop: Carol\nConcurrent Modification Exception: This Stack has been altered\n";
    static final String QUEUE_END = "Dequeue: Bob\nConcurrent Modification Exception: This Queue has been altered\n";

    @Test
    void stackALRunsItsTest() throws Exception {
        String out = Mains.run(() -> StackAL.main(new String[0]));
        // Stacks print top first, so Carol, the last name pushed, comes first.
        assertTrue(out.startsWith("StackAL {\n\tCarol\n\tBob\n\tAlice }\n"), out);
        assertTrue(out.endsWith(STACK_END), out);
    }

    @Test
    void stackLLRunsItsTest() throws Exception {
        String out = Mains.run(() -> StackLL.main(new String[0]));
        assertTrue(out.startsWith("StackLL {\n\tCarol\n\tBob\n\tAlice }\n"), out);
        assertTrue(out.endsWith(STACK_END), out);
    }

    @Test
    void queueALRunsItsTest() throws Exception {
        String out = Mains.run(() -> QueueAL.main(new String[0]));
        // Queues print front first, from Alice to Carol, in a different layout from the stacks.
        assertTrue(out.startsWith("QueueAL {\n    Alice\n    Bob\n    Carol}\n"), out);
        assertTrue(out.endsWith(QUEUE_END), out);
    }

    @Test
    void queueCLRunsItsTest() throws Exception {
        String out = Mains.run(() -> QueueCL.main(new String[0]));
        assertTrue(out.startsWith("QueueCL {\n    Alice\n    Bob\n    Carol}\n"), out);
        // Expects a five-element array that holds the four names followed by a null.
        assertTrue(out.contains("moreNames.length: 5\nAlice\nBob\nCarol\nDoug\nnull\n"), out);
        assertTrue(out.endsWith(QUEUE_END), out);
    }

    @Test
    void queueCLGrowsPastItsCapacityAfterWrappingAround() {
        // Trace: a, b and c fill slots 0 to 2; the two dequeues move the front to slot 2; d takes
        // slot 3 and e wraps to slot 0; the array must then double to 8, and the five items must
        // still come out in order from c to g.
        QueueCL q = new QueueCL(4);
        q.enqueue("a");
        q.enqueue("b");
        q.enqueue("c");
        q.dequeue();
        q.dequeue();
        q.enqueue("d");
        q.enqueue("e");   // wraps to slot 0
        q.enqueue("f");   // one slot left: doubles first
        q.enqueue("g");
        assertEquals(8, q.myArray.length);
        assertEquals(5, q.size());
        for (String s : new String[] {"c", "d", "e", "f", "g"}) assertEquals(s, q.dequeue());
        // Dequeuing from an empty queue returns null rather than throwing.
        assertNull(q.dequeue());
    }

    @Test
    void stackLLCloneIsIndependentAndClearEmpties() {
        StackLL s = new StackLL();
        s.push("a");
        s.push("b");
        StackLL t = (StackLL) s.clone();
        assertEquals(s, t);
        // Popping the clone must leave the original's top and size unchanged.
        assertEquals("b", t.pop());
        assertEquals("b", s.peek());
        assertEquals(2, s.size());
        s.clear();
        assertTrue(s.isEmpty());
        assertEquals(0, s.hashCode());
        assertFalse(s.iterator().hasNext());
        // The clone still holds a after the original was cleared.
        assertEquals("a", t.pop());
    }

    @Test
    void equalStacksAndQueuesHashAlikeOnceTheSumWraps() {
        StackAL wrappedStack = new StackAL(), plainStack = new StackAL();
        // 2,000,000,000 + 2,000,000,001 exceeds Integer.MAX_VALUE, so a running sum wraps; after
        // the pop both stacks hold only 2,000,000,000 and must hash the same.
        wrappedStack.push(2_000_000_000);
        wrappedStack.push(2_000_000_001);
        wrappedStack.pop();
        plainStack.push(2_000_000_000);
        assertEquals(plainStack, wrappedStack);
        assertEquals(plainStack.hashCode(), wrappedStack.hashCode());
        QueueAL wrappedQueue = new QueueAL(), plainQueue = new QueueAL();
        wrappedQueue.enqueue(2_000_000_001);
        wrappedQueue.enqueue(2_000_000_000);
        wrappedQueue.dequeue();
        plainQueue.enqueue(2_000_000_000);
        assertEquals(plainQueue, wrappedQueue);
        assertEquals(plainQueue.hashCode(), wrappedQueue.hashCode());
    }

    @Test
    void iteratorsFailFastAfterAChange() {
        for (Collection c : List.of(new QueueAL(), new QueueCL(), new StackAL(), new StackLL())) {
            c.add("a");
            Iterator i = c.iterator();
            c.add("b");
            // hasNext itself must throw once the container has changed since the iterator was
            // made, and the class name labels the failing case.
            assertThrows(ConcurrentModificationException.class, i::hasNext, c.getClass().getName());
        }
    }
}
