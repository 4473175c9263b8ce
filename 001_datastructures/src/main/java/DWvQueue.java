import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Vector;

/**
 * This is a vector-queue implementation. It implements an unbounded queue based on a Vector. 
 * <p>
 * The elements of the queue are ordered so that the first element of the queue is the one
 * that has been in the queue for the longest. A newly enqueued element is added to the end 
 * of the queue. To dequeue an element, each element prior to it should be dequeued.
 */
public class DWvQueue extends M865Queue {

	// Data //
	/** The default initial capacity for the queue. */
	public static final int initCap = 100;
	/** The vector holding the entries of the queue. */
	protected Vector q;

	// Constructors //
	/**
	 * Constructs an empty queue with an initial capacity of <tt>initCap</tt> entries.
	 */
	public DWvQueue() {
		this(initCap);
	}

	/**
	 * Constructs an empty queue with an initial capacity of the specified number of entries.
	 */
	public DWvQueue(int c) {
		// A negative capacity makes Vector throw IllegalArgumentException.
		q = new Vector(c);
	}

	/**
	 * Constructs an empty queue with the specified initial capacity and capacity increment.
	 */
	public DWvQueue(int c, int i) {
		// An increment of zero or less makes the Vector double its capacity when it grows.
		q = new Vector(c, i);
	}

	// Methods //
	/**
	 * Adds the specified object to the end of this queue. Calls Vector.add for most of the task.
	 * Returns <tt>true</tt> if this queue was modified.
	 */
	public boolean add(Object o) {
		return q.add(o);
	}

	/**
	 * Appends all of the elements in the specified collection to the end of the queue. Calls
	 * Vector.addAll for most of the task. Returns <tt>true</tt> if this queue was modified. 
	 * Throws exception if the specified collection is <tt>null</tt>.
	 */
	public boolean addAll(Collection c) {
		return q.addAll(c);
	}

	/**
	 * Removes all of the elements from this queue. Calls Vector.clear for most of the task. 
	 */
	public void clear() {
		q.clear();
	}

	/**
	 * Returns <tt>true</tt> if this queue contains the specified element. Calls Vector.contains
	 * for most of the task.
	 */
	public boolean contains(Object o) {
		return q.contains(o);
	}

	/**
	 * Returns <tt>true</tt> if the queue contains all of the elements in the specified 
	 * collection. Calls Vector.containsAll for most of the task. Throws exception if the 
	 * specified collection is <tt>null</tt>.
	 */
	public boolean containsAll(Collection c) {
		return q.containsAll(c);
	}

	/**
	 * Removes and returns the oldest object in the queue. Returns <tt>null</tt>
	 * if the queue is empty.
	 */
	public Object dequeue() {
		// A null return is ambiguous, since Vector accepts null elements and a queued null also
		// comes back as null.
		if (q.isEmpty()) {
			return null;
		} else {
			// Every remaining element shifts down one slot, so each dequeue costs time
			// proportional to the queue length.
			return q.remove(0);
		}
	}

	/**
	 * Appends the object to the end of the queue. 
	 */
	public void enqueue(Object o) {
		// Vector.add always returns true, so ignoring the result loses nothing.
		this.add(o);
	}

	/**
	 * Returns an implementation of DWvQIterator. This iterator is an alternative to the ones
	 * given with the collections framework. 
	 * <p>
	 * The implemented DWvQIterator iterates through the queue from the oldest element to the
	 * newest element in the queue. 
	 */
	public Iterator getIterator() {
		return new DWvQIterator();
	}

	/**
	 * Returns <tt>true</tt> if the queue is empty. Calls Vector.isEmpty for most of the task. 
	 * Returns <tt>true</tt> if the queue is empty.
	 */
	public boolean isEmpty() {
		return q.isEmpty();
	}

	/**
	 * Returns an Iterator over the elements in the queue. 
	 */
	public Iterator iterator() {
		return q.iterator();
	}

	/**
	 * Test code for the class. This code tests most aspects of the class. 
	 */
	public static void main(String[] args) {
		Integer i,j;
		// Create a dWv queue
		DWvQueue q = new DWvQueue();

		// Is the queue empty?
		System.out.println("Queue empty: " + q.isEmpty());

		// What is the size of the queue?
		System.out.println("Queue size: " + q.size());

		// Test enqueue and peek
		for (int ii=0; ii<5; ii++) {
			i = new Integer(ii);
			System.out.print("Append: " + i + "    ");
			q.enqueue(i);
			System.out.println("Peek: " + (Integer)q.peek());
		}

		// Test the built-in iterator
		System.out.println("Test the iterator");
		for (Iterator it1 = q.iterator(); it1.hasNext(); ) {
			i = (Integer)it1.next();
			System.out.println("i: " + i);
		}

		// Test two copies of the built-in iterator
		System.out.println("Test two iterators");
		for (Iterator it1 = q.iterator(); it1.hasNext(); ) {
			i = (Integer)it1.next();
			System.out.print("i: " + i + "   ");
			System.out.print("j:");
			for (Iterator it2 = q.iterator(); it2.hasNext(); ) {
				j = (Integer)it2.next();
				System.out.print(" " + j);
			}
			System.out.println();
		}

		// Test the DWvQIterator
		System.out.println("Test DWvQIterator");
		for (Iterator it1 = q.getIterator(); it1.hasNext(); ) {
			i = (Integer)it1.next();
			System.out.println("i: " + i);
		}

		// Test two copies of the DWvQIterator
		System.out.println("Test two DWvQIterators");
		for (Iterator it1 = q.getIterator(); it1.hasNext(); ) {
			i = (Integer)it1.next();
			System.out.print ("i: " + i + "   ");
			System.out.print("j:");
			for (Iterator it2 = q.getIterator(); it2.hasNext(); ) {
				j = (Integer)it2.next();
				System.out.print(" " + j);
			}
			System.out.println();
		}

		// Test is empty
		System.out.println("Queue empty: " + q.isEmpty());

		// Test queue size
		System.out.println("Queue size: " + q.size());

		// Dequeue all elements and test dequeue 
		while (!q.isEmpty()) {
			// The loop tests isEmpty rather than a null from dequeue, so a queued null does not
			// end it early.
			i = (Integer)q.dequeue();
			System.out.println("Dequeue: " + i);
		}

		// Test the empty queue
		System.out.println("Queue empty: " + q.isEmpty());
		System.out.println("Queue size: " + q.size());
		// Dequeue on an empty queue returns null instead of throwing.
		i = (Integer)q.dequeue();
		System.out.println("Dequeue: " + i);

		// Create again (Insert five elements in the end)
		System.out.println("Test remove with iterator");
		System.out.println("Queue empty: " + q.isEmpty());
		for (int ii=0; ii<5; ii++) {
			i = new Integer(ii);
			System.out.print("Append: " + i + "    ");
			q.enqueue(i);
			System.out.println("Peek: " + q.peek());
		}

		// Remove elements
		System.out.println("Remove with DWvQIterators");
		// it2's removals shift elements under it1's index. After the first inner pass the queue is
		// 1, 2, 4, so it1 resumes at index 1 and returns 2, never visiting 1.
		for (Iterator it1 = q.getIterator(); it1.hasNext(); ) {
			i = (Integer)it1.next();
			System.out.print("i: " + i + "   ");
			if (i.intValue()==2) {
				it1.remove();
			}
			System.out.print("j:");			
			for (Iterator it2 = q.getIterator(); it2.hasNext(); ) {
				j = (Integer)it2.next();
				System.out.print(" " + j);
				if ((j.intValue()==0)||(j.intValue()==3)) {
					it2.remove();
				}
			}
			System.out.println();
		}

		// Test with the built-in iterator
		// Remove all elements
		q.clear();
		// Create again (Insert five elements in the end)
		System.out.println("Test remove with a single builtin iterator");
		System.out.println("Queue empty: " + q.isEmpty());
		for (int ii=0; ii<5; ii++) {
			i = new Integer(ii);
			System.out.print("Append: " + i + "    ");
			q.enqueue(i);
			System.out.println("Peek: " + q.peek());
		}

		// Remove elements
		System.out.println("Remove with the iterator");
		// Removing through it1 is allowed because it2 is created afterwards and only reads.
		for (Iterator it1 = q.iterator(); it1.hasNext(); ) {
			i = (Integer)it1.next();
			System.out.print("i: " + i + "   ");
			if (i.intValue()==2) {
				it1.remove();
			}
			System.out.print("j:");
			for (Iterator it2 = q.iterator(); it2.hasNext(); ) {
				j = (Integer)it2.next();
				System.out.print(" " + j);
			}
			System.out.println();
		}


		// Test with the builtin iterator
		// Remove all elements
		q.clear();
		// Create again (Insert five elements in the end)
		System.out.println("Test remove with two builtin iterators");
		System.out.println("Queue empty: " + q.isEmpty());
		for (int ii=0; ii<5; ii++) {
			i = new Integer(ii);
			System.out.print("Append: " + i + "    ");
			q.enqueue(i);
			System.out.println("Peek: " + (Integer)q.peek());
		}

		// Remove elements
		System.out.println("Remove with the iterator");
		// Vector's iterators are fail-fast. Once it2 removes an element, the next it1.next()
		// throws ConcurrentModificationException, caught and printed below.
		try {
			for (Iterator it1 = q.iterator(); it1.hasNext(); ) {
				i = (Integer)it1.next();
				System.out.print("i: " + i + "   ");
				if (i.intValue()==2) {
					it1.remove();
				}
				System.out.print("j:");
				for (Iterator it2 = q.iterator(); it2.hasNext(); ) {
					j = (Integer)it2.next();
					System.out.print(" " + j);
					if ((j.intValue()==0)||(j.intValue()==3)) {
						it2.remove();
					}
				}
				System.out.println();
			}
		}
		catch (ConcurrentModificationException e) {
			System.out.println("Concurrent Modification Exception: " + e.getMessage());
		}

	}

	/**
	 * Returns the oldest object in the queue without modifying the queue. Returns <tt>null</tt>
	 * if the queue is empty.
	 */
	public Object peek() {
		// The empty check is needed because Vector.get(0) on an empty vector throws
		// ArrayIndexOutOfBoundsException.
		if (q.isEmpty()) {
			return null;
		} else {
			return q.get(0);
		}
	}

	/**
	 * Removes the specified object from the queue. Calls Vector.remove for most of the task. 
	 */
	public boolean remove(Object o) {
		// Only the first matching element, the oldest one, is removed. Matching uses equals.
		return q.remove(o);
	}

	/**
	 * Removes all of this queue's elements that are also contained in the specified collection. 
	 * Calls Vector.removeAll for most of the task. 
	 */
	public boolean removeAll(Collection c) {
		return q.removeAll(c);
	}

	/**
	 * Retains only the elements in this queue that are contained in the specified collection. 
	 * Calls Vector.retainAll for most of the task. 
	 */
	public boolean retainAll(Collection c) {
		return q.retainAll(c);
	}

	/**
	 * Returns the number of elements in the queue. Calls Vector.size for most of the task. 
	 */
	public int size() {
		return q.size();
	}

	/**
	 * Returns an array containing all of the elements in this queue. Calls Vector.toArray for 
	 * most of the task. 
	 */
	public Object[] toArray() {
		return q.toArray();
	}

	/**
	 * Returns an array containing all of the elements in this queue. Calls Vector.toArray for 
	 * most of the task. 
	 */
	public Object[] toArray(Object[] a) {
		return q.toArray(a);
	}

	/**
	 * This is a light-weight iterator used in the DWvQueue class. The iterator works only
	 * with the queue. 
	 */
	public class DWvQIterator implements Iterator {

		// Data
		/** The index of the next element in the vector-queue to return. */
		private int current;

		// Constructors
		/**
		 * Constructs the iterator by setting the current element value to zero.
		 */
		public DWvQIterator() {
			current = 0;
		}

		// Methods
		/**
		 * Returns true, if the DWvQIterator has more elements. An empty queue has no elements. 
		 * The rest depends on the current element value.
		 */
		public boolean hasNext() {
			// Size is read on every call, so elements enqueued during iteration are visited and
			// removals shorten the walk.
			if (current<q.size()) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Returns the next element in the iteration. 
		 */
		public Object next() {
			// There is no bounds check here; past the end, Vector.get throws
			// ArrayIndexOutOfBoundsException. The index is not adjusted when the queue changes
			// through another path, so a removal below current shifts the next element to
			// current-1, where it is not visited.
			return q.get(current++);
		}

		/**
		 * Removes from the underlying collection the last element returned by the iterator. 
		 * The elements after it in the queue-vector are shifted to the left.
		 */
		public void remove() {
			// Must follow a call to next: stepping back first makes current the index of the
			// element just returned. Example: next returned index 2 and left current at 3; this
			// removes index 2, and the next call to next returns the element that shifted into
			// index 2. Called before any next, the index is -1 and Vector.remove throws
			// ArrayIndexOutOfBoundsException.
			current--;
			q.remove(current);
		}
	}
}
