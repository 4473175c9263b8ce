package m865.datastructures;

import java.util.ArrayList;

/**
 *
 * A queue based on an ArrayList for MTHSC 865.
 *
 *
 * @see AbstractQueue
 *
 */

public class QueueAL extends AbstractQueue {

	/** The concrete Class for the queue */
	protected ArrayList v;

	/**
	 * Queue constructor specifying the initial capacity
	 *
   * @param capacity  the initial capacity of the queue
	 */
	public QueueAL(int capacity) {
		hash = 0;
		v = new ArrayList(capacity);
	}

	/**
	 * Queue constructor with default capacity
	 */
	public QueueAL() {
		hash = 0;
		v = new ArrayList();
	}

	/**
	 * Queue constructor from a Collection
	 *
   * @param c the Collection of objects to be converted to the queue
	 */
	public QueueAL(java.util.Collection c) {
        hash = 0;
		// Each element goes through enqueue, so the hash sums them just as if they had been
		// enqueued one by one.
		v = new ArrayList(c.size());
		java.util.Iterator ci = c.iterator();
        while( ci.hasNext() ) {
            enqueue( ci.next() );
        }
	}

	/**
	 * Queue constructor from a hashcode and an ArrayList
	 *
 	 * @param code  the hash code of the new Queue
   * @param vec the ArrayList to be converted to the queue
	 */
	protected QueueAL(int code, ArrayList vec) {
		hash = code;
		// The list is copied here, so the new queue never shares a backing list with vec.
		// ArrayList.clone is shallow, so the elements themselves are shared.
		v = (ArrayList) vec.clone();
	}

	/**
	 * enqueue an object
	 *
 	 * @param obj the Object to be added
	 */
	public void enqueue(Object obj) {
		// The hash is updated first, so a null throws before the list changes.
		updateHashCode( obj );
		v.add( obj );
	}

	/**
	 * dequeue an object from the queue
	 *
	 * @return the object dequeued
	 */
	public Object dequeue() {
		// Null cannot be enqueued, so a null result always means the queue was empty.
		if( v.isEmpty() )  return null;
		// Removing index 0 shifts every remaining element down one place.
		Object obj = v.remove(0);
        downdateHashCode( obj );
		return obj;
	}

	/**
	 * peek at the object at the head of the queue
	 *
   * @return object at the head of the queue
	 */
	public Object peek() {
		if( v.isEmpty() )  return null;
		return v.get(0);
	}

	/*
	 * set implementations
	 */

	/**
	 * clear all the Objects in the queue
	 */
	public void clear() {
        // Resetting the hash as well as the list keeps the empty-queue hash at 0.
        hash = 0;
		v.clear();
	}

	/**
	 * return a clone of the queue
	 *
   * @return clone of the queue
	 */
	public Object clone() {
		return new QueueAL( hash, (ArrayList) v.clone() );
	}




    /**
     * Iterator for QueueAL
     *
     */
    public class QueueALIterator implements java.util.Iterator {

        /**
         * Fail-fast iterator: it records the hash at creation and throws once the queue's hash
         * differs. Changes are detected only through the hash.
         */
        private QueueAL myQ;
        private int     index;
        private long    check;

        /**
         * Iteration runs from index 0, the head, toward the tail.
         */
        protected QueueALIterator(QueueAL q) {
           myQ = q;
           index = 0;
           check = q.hash;
        }

        public boolean hasNext() {
           if( check == myQ.hash ) {
              if( index < myQ.size() ) return true;
              else return false;
           } else throw new java.util.ConcurrentModificationException(
                "This Queue has been altered");
        }

        public Object next() {
           if( check == myQ.hash ) {
              return myQ.v.get(index++);
           }
           else throw new java.util.ConcurrentModificationException(
                "This Queue has been altered");
        }

        public void remove() {
            throw new UnsupportedOperationException( "remove is not" +
            " implemented for the general M865Queue" );
        }
    }


	/**
	 * Iterator for the queue.
	 *
	 * @return iterator over the queue
	 */
	public java.util.Iterator iterator() {
       return new QueueALIterator(this);
	}


	/**
	 * the size of the queue
	 *
	 * @return the size of the queue
	 */
	public int size() {
		return v.size();
	}


	/**
	 * Return the objects in String form.
	 *
	 * @return the String representation of the queue
	 */
	public String toString()  {
        String s = super.toString();
        // The parent's text starts with "Queue {"; dropping five characters and adding "QueueAL"
        // gives "QueueAL {".
        return new String( "QueueAL"+s.substring(5, s.length()) );
    }



    public static void main( String[] args ) {

        // Looking at two queues
        QueueAL q1 = new QueueAL();
        String linesep = System.getProperty("line.separator");
        q1.enqueue("Alice");
        q1.add("Bob");
        q1.enqueue("Carol");
        System.out.println( q1);
        System.out.println( "q1.hashCode: " + q1.hashCode() );
        System.out.println( "Empty? " + q1.isEmpty() );
        System.out.println( linesep + "q1 Iterator test:" );
        java.util.Iterator iter = q1.iterator();
        while( iter.hasNext() ) {
           String name = (String)iter.next();
           System.out.println( name );
        }

        System.out.println( linesep + "Looking at three queues");
	// Built from q1's iterator, so q2 has the same elements, order and hash.
	QueueAL q2 = new QueueAL( q1 );
        System.out.println( linesep + "q2 Iterator test:" );
        iter = q2.iterator();
        while( iter.hasNext() ) {
           String name = (String)iter.next();
           System.out.println( name );
        }

		QueueAL q3 = new QueueAL();
        q3.addAll(q2);
        System.out.println( linesep + "q3 Iterator test:" );
        iter = q3.iterator();
        while( iter.hasNext() ) {
           String name = (String)iter.next();
           System.out.println( name );
        }
        System.out.println( "q1 equals q2? " + q1.equals( q2 ) );
        System.out.println( "q1 equals q3? " + q1.equals( q3 ) );
        System.out.println( "q1.hashCode: " + q1.hashCode() );
        System.out.println( "q2.hashCode: " + q2.hashCode() );
        System.out.println( "q3.hashCode: " + q3.hashCode() );
        System.out.println( "Is Bob in q1? " + q1.contains("Bob") );
        System.out.println( "q1.add: Doug" );
        q1.add("Doug");
        System.out.println( "q1.peek(): " + q1.peek() );
        System.out.println( "q1.size(): " + q1.size() );
        System.out.println( "q1.hashCode: " + q1.hashCode() );
        System.out.println( "q2.hashCode: " + q2.hashCode() );
        System.out.println( "q3.hashCode: " + q3.hashCode() );
        System.out.println( "q1 equals q2? " + q1.equals( q2 ) );
        System.out.println( "q1 equals q3? " + q1.equals( q3 ) );
        System.out.println( "Is q1 contained in q2? " +
                                q2.containsAll(q1) );
        System.out.println( "Is q2 contained in q1? " +
                                q1.containsAll(q2) );
        System.out.println( "Is q2 contained in q3? " +
                                q3.containsAll(q2) );

        System.out.println( linesep + "Looking at cloning");
        // The clone has its own list, so dequeuing from q4 leaves q1 unchanged.
        QueueAL q4 = (QueueAL)q1.clone();
        System.out.println( "q1 equals q4? " + q1.equals( q4 ) );
        System.out.println( "q1.hashCode: " + q1.hashCode() );
        System.out.println( "q4.hashCode: " + q4.hashCode() );
        System.out.println( "q4.dequeue: " + q4.dequeue() );
        System.out.println( "q1 equals q4? " + q1.equals( q4 ) );
        System.out.println( "q1.hashCode: " + q1.hashCode() );
        System.out.println( "q4.hashCode: " + q4.hashCode() );

        System.out.println( linesep + "Looking at an array and a queue");
        // toArray
        Object [] names = q1.toArray();
        for( int i=0; i<names.length; i++ ) {
            System.out.println( names[i] );
        }
        // q1 holds four names, so they fit in the 5-slot array; that same array comes back with
        // slot 4 null.
        String [] moreNames = (String []) q1.toArray( new String[5] );
        System.out.println( "moreNames.length: " + moreNames.length );
        for( int i=0; i<moreNames.length; i++ ) {
           System.out.println( moreNames[i] );
        }

        // Empty the queues
        System.out.println( linesep + "Emptying the queues" );
        // Four dequeues empty q1, which held Alice, Bob, Carol and Doug.
        System.out.println( q1.dequeue() );
        System.out.println( q1.hashCode() );
        System.out.println( q1.dequeue() );
        System.out.println( q1.dequeue() );
        System.out.println( q1.dequeue() );
        System.out.println( "q1.isEmpty? " + q1.isEmpty() );
        System.out.println( "Clear q2" );
        q2.clear();
        System.out.println( "q2.isEmpty? " + q2.isEmpty() );
        System.out.println( "q1 equals q2? " + q1.equals( q2 ) );
        System.out.println( "q1.hashCode: " + q1.hashCode() );
        System.out.println( "q2.hashCode: " + q2.hashCode() );

        // the iterator should detect the dequeue made while iterating
        System.out.println( "\nTesting the iterator for consistency checking" );
        // q4 holds Bob, Carol and Doug. The dequeue changes q4's hash, so the third next() throws
        // ConcurrentModificationException.
        iter = q4.iterator();
        try {
           System.out.println( iter.next() );
           System.out.println( iter.next() );
           System.out.println( "Dequeue: " + q4.dequeue() );
           System.out.println( iter.next() );
           System.out.println( iter.next() );
        }
        catch( java.util.ConcurrentModificationException e ) {
            System.out.println("Concurrent Modification Exception: " + e.getMessage() );
        }

    }

}
