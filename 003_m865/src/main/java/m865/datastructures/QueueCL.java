package m865.datastructures;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * QueueCL is a Queue, where  the Objects are stored as a Circular List defined
 * by an array and "head" and "size" members.
 *<p>
 * Note that the Queue picks up most of its methods, including the required
 * methods for an object, from the AbstractQueue class.
 */
// Design Issues:
//  Why use a circular list?  Isn't that a AbstractArrayList?
//
//  Too much duplication of methods between QueueCL and StackAL.  Should
// I use super-classes?

public class QueueCL extends AbstractQueue
{

// Design decisions:
// * The head of the queue is kept as an int index into the array.
// * I am making this Queue unbounded: when it grows beyond the the current
// capacity, I replace the array with an array of twice the capacity.
// * Note that on creating a new copyied iterator, I only need head and size,
// since it is of constant size.

// Class Constants:
    
 
   /** The default capacity of this Queue. This is used as an argument
     * when calling the no-argument constructor.
    */
 
    protected static final int DEFAULT_CAPACITY = 128;


// MY Instance Variables:

   /**
    *  An array of objects, representing the Object entries.
    */

    protected Object[] myArray;

   /**
    * Index of the first element of this queue in the array.
    */

    protected int head;  // index at beginning (where to dequeue next)

   /**
    * The size of this queue (number of objects held).
    */

    protected int size;

// Constructors


   /**
    * Create an unbounded Queue of Objects, with a given capacity
    *@param      capacity The (long - sorry, *int*ish) capacity.
    */
   
    public QueueCL(int capacity)
    {
        // hash is inherited. enqueue and dequeue adjust it, and iterators compare against it to
        // notice changes, so every new empty queue starts from 0.
        hash = 0;
        // The array is never allowed to fill up. enqueue doubles it while one free slot is still
        // left, so this array holds at most capacity - 1 objects before the first doubling. The
        // default 128 gives 127.
        myArray = new Object[capacity];
        head = 0;
        size = 0;
    }


   /**
    * Create an unbounded Queue of Objects, with the default capacity
    * given by DEFAULT_CAPACITY.  Use the capacity-int-explicit
    * constructor above to make one of a different size.
    */
// Code reuse!

    public QueueCL()
    {
        this(DEFAULT_CAPACITY);
    }



   /**
    * Create a Queue of Objects (UNBOUNDED) using a collection to construct it.
    * The elements of the collection are enqueued in the order of its
    * iterator.
    *
    * @param     c      The collection of elements.
    * <pre> Post:    The queue is constructed with a capacity of the
    *                collection's size plus DEFAULT_CAPACITY.
    *                Post-Condition size() is the same as the collection.
    *</pre>           
    */
// May be a more elegant solution, but this will work
    
    public QueueCL(Collection c)
    {
        // The extra DEFAULT_CAPACITY slots mean enqueuing the whole collection never doubles the
        // array. n objects need n + 1 slots, and n + 128 always covers that.
        this(c.size() + DEFAULT_CAPACITY);
        Iterator ci = c.iterator();
        while(ci.hasNext())
             enqueue(ci.next());
    }



   /**
    *  This is for cloning - copies the given hash, head, size and circular list.
    */

    protected QueueCL(int hash, int head, int size, Object[] circularList)
    {
        // head, size and circularList must describe one consistent queue: head indexes into
        // circularList and size is below its length. The copy keeps the same length, so those
        // positions stay valid.
        this.hash = hash;
        this.head = head;
        this.size = size;
        int cap = circularList.length;
        myArray = new Object[cap];
        for( int k = 0; k < cap; k++ )
            myArray[k] = circularList[k];
    }

    
// Core Methods:

   /**
    * Add an Object to this M865Queue at the tail.
    * @param     obj         The Object to be added.
    * <pre> post:    The Object is added at the tail.
    *</pre>
    */
// This version increases the array by 100% when needed.
//  The reaallocation might speed up by using copy utilities (System.arraycopy?)
    
    public void enqueue(Object obj)
    {
        updateHashCode(obj);
        int newCap;
        Object[] newArray;
        // Growth happens when exactly one free slot is left, before it is filled. Example: length
        // 128 and size 127 doubles to 256. With a slot always free, tail equals head only for an
        // empty queue, and the iterator's index != tail test relies on that.
        if( size + 1 == myArray.length )
        {
            newCap = 2 * myArray.length;
            // toArray must run while head, size and myArray still describe the old layout. Under
            // the Collection.toArray(T[]) contract the objects land at indexes 0 to size-1 in
            // iteration order, head first. That is why head is reset to 0 next.
            newArray = toArray(new Object[newCap]);
            head = 0;
            myArray = newArray;
        }
        // This is the slot just past the last object, wrapping around the end. Example: length 8,
        // head 6, size 3 gives tail 1.
        int tail = (head + size ) % myArray.length;
        myArray[tail] = obj;
        size++;
    }


   /**
    * Remove and return the Object object from the head of the Queue.
    *@return     The first Object on the Queue, null if Queue is empty.
    * <pre> Pre:  Queue
    *    post:  Object at head is removed from the Queue.
    *
    *           Design is to have this return null on an empty queue, with
    * no exception.</pre>
    */
// Note the need for casting at the end from Object to the type
// desired, say "String".  Would prefer a class object here, but I
// have to worry about null return on empty Queue case.

    public Object dequeue()
    {
        // An empty queue returns null and leaves hash untouched. A stored null at the head also
        // comes back as null, so only size() tells the two cases apart.
        if( size == 0 )
            return null;
        Object obj = myArray[head];
        downdateHashCode(obj);
        // Advance head with wrap-around, so head 127 in a length-128 array becomes 0. The array
        // never shrinks here.
        head = ++head % myArray.length;
        size--;
        return obj;
    }


   /**
    * Return the Object object at the head of the Queue.
    *@return     The first Object on the Queue, null if Queue is empty.
    * <pre> Pre:  Queue
    *    post:  The Queue is the same as it was before.
    *</pre>
    */
// Note the need for casting at the end from Object to the type
// desired, say "String".  Would prefer a class object here, but I
// have to worry about null return on empty Queue case.

    public Object peek()
    {
        return (size==0) ? null : myArray[head];
    }


   /**
    * Clear this Queue of all contents
    */
    
    public void clear()
    {
        // Zeroing hash matches the value the constructors give an empty queue. The array and its
        // capacity are kept. With size 0, old slots are not reachable through peek, dequeue or the
        // iterator.
        hash = 0;
        size = 0;
        head = 0;
    }
    


   /**
    * Create a new QueueCL object with the same contents as this one.
    * This does NOT make a deep copy (but why would you want one?).
    *@return A mirror copy of this Queue.
    */
// Rule: Must return Object!  Instead, call the protected constructor.

    public Object clone()
    {
        // The clone ends up with its own array of the same length, so enqueue and dequeue on one
        // queue never move the other. The objects themselves are shared, not copied.
        Object[] circularList = new Object[myArray.length];
        for( int k = 0; k < myArray.length; k++)
            circularList[k] = myArray[k];
        return new QueueCL(hash, head, size, circularList);
    }

// These methods are required for the Collection Interface's iterator.

// This is an inner class to QueueCL:
    
    public class QueueCLIterator implements Iterator
    {
        private QueueCL myQ; // And from the outer class
        private int index;  // next index to return.  starts at head
        private int tail;  // end of the loop
        private long check;



// Constructors

        protected QueueCLIterator( QueueCL q )
        {
            myQ = q;
            index = myQ.head;
            // tail is fixed once. The walk runs from head up to, but not including, the tail the
            // queue had when the iterator was made.
            tail = ( myQ.head + myQ.size) % myQ.myArray.length;
            // check records hash at creation. Only a change in hash after this point is reported
            // as a modification.
            check = myQ.hash;
        }

   /**
       * @return boolean For a QueueCL, 
       * whether there is a next object (FIFO)
       */

          public boolean hasNext()
        {
          //  this is a QueueCL
            if ( check == myQ.hash )
            {
            		// index reaches tail after exactly size calls to next. An empty queue has head
            		// == tail and so yields nothing.
            		if( index != tail) return true;
            		else return false;
		}
            else
                throw new ConcurrentModificationException("This Queue "
                                                        +"has been altered");
        }

   /**
       * @return Object
       * Task: Return next item as an object.
       */

        public Object next()
        {
          //  this is a QueueCL
            if (check == myQ.hash ) 
            {
            		// next does not test against tail, so callers must call hasNext first.
            		int k = index;
            		index = ++index % myQ.myArray.length;
            		return myQ.myArray[k];
            }
            else throw new ConcurrentModificationException("This Queue "
                                                        +"has been altered");
        }

        public void remove()
        {
            // This always throws UnsupportedOperationException.
            throw new UnsupportedOperationException
                ("remove is not implemented for the general M865Queue");
        }

        }  // End of Inner class: QueueCLIterator


   /**
       * Returns a QueueCLIterator.  Note: each call makes
       * a NEW object.
       *
       * @return The object that implements Iterator
       */
   
        public Iterator iterator()
        {
            // Each iterator snapshots head, tail and hash at this moment.
            return new QueueCLIterator(this);
        }


   /**
       * Returns the number of objects held in this Queue.
       *
       * @return The size of this Queue
       */
    public int size()
    {
        return size;
    }


   /**
    * Return a string representation of this Queue.  This will be compatible
    * with other Queues, in the following sense: q1.equals(q2)  IMPLIES
    * q1.toString().equals( q2.toString() ) is true.  Do not change this
    * on things that inherit.
    *@return     A string of the Objects in the Queue.
    */

   public String toString()
   {
        // The first five characters of the inherited string are replaced by "QueueCL". An
        // inherited string shorter than five characters would make substring throw
        // StringIndexOutOfBoundsException.
        String s = super.toString();
        return "QueueCL" + s.substring(5,s.length());
   }

///// See AbstractQueue for hashCode()


/////       MAIN

    public static void main( String[] args )
    {
// Stuff to test:
      QueueCL q1 = new QueueCL();
      String linesep = System.getProperty("line.separator");
      q1.enqueue("Alice");
      q1.add("Bob");
      q1.enqueue("Carol");
      System.out.println(q1);
      System.out.println( "q1.hashCode: " + q1.hashCode());
      System.out.println( "Empty? " + q1.isEmpty());
      // iterator test
      System.out.println(linesep + "q1 Iterator test:" );
      Iterator iter = q1.iterator();
      while (iter.hasNext())
      {
           String name = (String)iter.next();
           System.out.println(name);
      }
      // Looking at Equals
      System.out.println(linesep + "Looking at three queues");
      // The collection constructor enqueues in q1's iterator order, head to tail, so q2 holds the
      // same objects in the same order.
      QueueCL q2 = new QueueCL(q1);   // explicit constructor
      System.out.println(linesep + "q2 Iterator test:" );
      iter = q2.iterator();
      while (iter.hasNext())
      {
           String name = (String)iter.next();
           System.out.println(name);
      }
      QueueCL q3 = new QueueCL();
      q3.addAll(q2);
      System.out.println(linesep + "q3 Iterator test:" );
      iter = q3.iterator();
      while (iter.hasNext())
      {
           String name = (String)iter.next();
           System.out.println(name);
      }

      System.out.println( "q1 equals q2? " + q1.equals(q2));

      System.out.println( "q1 equals q3? " + q1.equals(q3));
      System.out.println( "q1.hashCode: " + q1.hashCode());
      System.out.println( "q2.hashCode: " + q2.hashCode());
      System.out.println( "q3.hashCode: " + q3.hashCode());

// Testing the contains methods
      
      System.out.println( "Is Bob in q1? " + q1.contains("Bob"));

// Modifying q1

      System.out.println("q1.add: Doug");
      q1.add("Doug");
      System.out.println( "q1.peek(): " + q1.peek());
      System.out.println( "q1.size(): " + q1.size());
      System.out.println( "q1.hashCode: " + q1.hashCode());
      System.out.println( "q2.hashCode: " + q2.hashCode());
      System.out.println( "q3.hashCode: " + q3.hashCode());
      System.out.println( "q1 equals q2? " + q1.equals(q2));
      System.out.println( "q1 equals q3? " + q1.equals(q3));
      System.out.println( "Is q1 contained in q2? " + q2.containsAll(q1));
      System.out.println( "Is q2 contained in q1? " + q1.containsAll(q2));
      System.out.println( "Is q2 contained in q3? " + q3.containsAll(q2));
// Looking at Cloning
      System.out.println(linesep + "Looking at cloning");
      // q4 has its own array, so the dequeue below changes q4 but not q1.
      QueueCL q4 = (QueueCL)q1.clone();
      System.out.println( "q1 equals q4? " + q1.equals(q4));
      System.out.println( "q1.hashCode: " + q1.hashCode());
      System.out.println( "q4.hashCode: " + q4.hashCode());
      System.out.println( "q4.dequeue: " + q4.dequeue());
      System.out.println( "q1 equals q4? " + q1.equals(q4));
      System.out.println( "q1.hashCode: " + q1.hashCode());
      System.out.println( "q4.hashCode: " + q4.hashCode());
// Array Stuff
      System.out.println(linesep + "Looking at an array and a queue");
      Object[] names = q1.toArray();
      for(int i = 0; i < names.length; i++)
      {
           System.out.println(names[i]);
      }
     String[] moreNames = (String[]) q1.toArray(new String[5]);
     System.out.println( "moreNames.length: " + moreNames.length);
      for(int i = 0; i < moreNames.length; i++)
      {
           System.out.println(moreNames[i]);
      }
// Empty the queues:
      System.out.println(linesep + "Emptying the queues");
      System.out.println(q1.dequeue());
      System.out.println(q1.hashCode());
      System.out.println(q1.dequeue());
      System.out.println(q1.dequeue());
      System.out.println(q1.dequeue());
      System.out.println( "q1.isEmpty? " + q1.isEmpty());
      System.out.println("Clear q2");
      q2.clear();
      System.out.println( "q2.isEmpty? " + q2.isEmpty());
      System.out.println( "q1 equals q2? " + q1.equals(q2));

      System.out.println( "q1.hashCode: " + q1.hashCode());
      System.out.println( "q2.hashCode: " + q2.hashCode());
// Test Iterator correctness
      System.out.println("\nTesting the iterator for consistency checking");
      // The dequeue between the next calls alters q4's hash. The following next is therefore
      // expected to throw ConcurrentModificationException, which the catch prints.
      iter = q4.iterator();
      try
      {
            System.out.println(iter.next());
            System.out.println(iter.next());
            System.out.println( "Dequeue: " + q4.dequeue());
            System.out.println(iter.next());
            System.out.println(iter.next());
      }
      catch (ConcurrentModificationException e)
      {
         System.out.println("Concurrent Modification Exception: " + e.getMessage());
      }
   }


} // End of class QueueCL
