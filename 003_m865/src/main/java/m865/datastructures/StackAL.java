package m865.datastructures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The StackAL is a Stack, where  the Objects are stored is a List object that
 * uses internal array storage.  In the implementation I choose the
 * java.util.ArrayList.
 *<p>
 * Note that the stack picks up most of the methods necessary to be a
 * collection from AbstractStack; the iterator is provided here by the
 * inner class StackALIterator.
 */

public class StackAL extends AbstractStack
{

// Design decisions:

// * Need an inner class StackALIterator

// Instance Variables: should be PRIVATE, unless subclasses will be
// designed to use them - this does not seem the case

   /**
    * The ArrayList held by this Stack; the top is the last element.
    */
// From an Inner Class, this is immediately findable (no getters/setters)

    protected ArrayList v;
    
// Constructors

   /**
    * Create an unbounded Stack of Objects, with a given capacity
    *@param      capacity The (long - sorry int-ish) capacity.
    */
   
    public StackAL( int capacity )
    {
        // hash is inherited. push and pop adjust it, and StackALIterator compares against it, so a
        // new empty stack starts at 0.
        hash = 0; 
        // ArrayList throws IllegalArgumentException for a negative capacity. The capacity only
        // presizes the list; the stack still grows without bound.
        v = new ArrayList(capacity);
    }

   /**
    * Create an unbounded Stack of Objects, with the default capacity
    * given by the ArrayList's default (10).  Use the capacity-int-explicit
    * constructor above to make one of a different size.
    */

    public StackAL()
    {
        hash = 0;
        v = new ArrayList();
    }

   /**
    * Create a stack of Objects (UNBOUNDED) using a collection to construct it.
    * The elements of the collection are pushed in the order of its
    * iterator, so the last one returned ends up on top.
    *
    * @param     c      The collection of elements.
    * <pre> Post:    The stack is constructed with the collection's size
    *                as its initial capacity.
    *                Post-Condition size() is the same as the collection.
    *</pre>           
    */
// Design Question: Need a wrapper for the adaptee "Collection"?  - No

    public StackAL( Collection c )
    {
        hash = 0; 
        // Adding through push rather than straight into v keeps hash in step with the contents.
        // The last object the iterator returns ends up on top.
        v = new ArrayList(c.size());
        Iterator ci = c.iterator();
        // If c is a StackAL, its iterator runs top to bottom, so the copy comes out reversed: c's
        // top object ends at the bottom.
        while(ci.hasNext())
             push(ci.next());
    }


   /**
    *  This is for cloning - uses a shallow copy
    */

    protected StackAL(int hash, ArrayList v)
    {
        // hash is copied, not recomputed, so it must be the value that belongs to v's contents.
        this.hash = hash;
        // ArrayList.clone gives a new list holding the same element references. push and pop on
        // the clone therefore leave v untouched.
        this.v = (ArrayList) v.clone();
    }
    
///// See AbstractStack for hashCode()
    
// Core Methods:

   /**
    * Add an Object to this  Stack as the top object.
    * @param     obj         The Object to be added.
    * <pre> post:    The Object is now at the top of the Stack.
    *</pre>
    */
// This method works by appending the object to the end of the ArrayList.

    public void push( Object obj )
    {
        // The top is the end of the list, so push and pop work at the tail and no elements shift.
        updateHashCode(obj);
        v.add(obj);
    }


   /**
    * Remove and return the Object object from the top of the Stack.
    *@return     The Object on the top of the Stack, null is an Empty Stack.
    * <pre> Pre:  Stack
    *    post:  Object at top is removed from the Stack.
    *
    *           Design is to have this return null on an empty stack, with
    * no exception thrown.</pre>
    */
// Note the need for casting at the end from Object to the type
// desired, say "String".  Would prefer a class object here, but I
// have to worry about null return on empty Stack case.
    
    public Object pop()
    {
        // An empty stack returns null and leaves hash unchanged. A stored null on top also comes
        // back as null, so only size() tells the two apart.
        if ( v.isEmpty() )
            return null;
        Object obj = v.remove(v.size()-1);
        downdateHashCode(obj);
       return( obj );
    }


   /**
    * Return the Object object at the top of the Stack.
    *@return     The Object on the top the Stack, null is an empty Stack
    * <pre> Pre:  Stack
    *    post:  Object at top is returned (not removed)
    *</pre>
    */
// Note the need for casting at the end from Object to the type
// desired, say "String".  Would prefer a class object here, but I
// have to worry about null return on empty Stack case.

    public Object peek()
    {
        return (v.isEmpty()) ? null : v.get(v.size()-1);
    }

   /**
    * Clear this Stack of all contents
    * <pre>
    * post:  Empty
    * </pre>
    */
    
    public void clear()
    {
        // Zeroing hash restores the value an empty stack starts with.
        hash = 0;
        v.clear();
    }
    


   /**
    * Create a new StackAL object with the same contents as this one.
    * This does NOT make a deep copy (but why would you want one?).
    *
    * @return A mirror copy of this Stack.
    */
// Rule: Must return Object!

    public Object clone()
    {
        return new StackAL(hash, v);
    }

// These methods are required for the Collection Interface's iterator.

// This is an inner class to StackAL:
        
    protected class StackALIterator implements Iterator
    {
        private StackAL myS; // And from the outer class
        private int index;  // where lastReturned
        private int check;



// Constructors

      // Signature: (nice to control access from within Collection)

        protected StackALIterator( StackAL s )
        {
            myS = s;
            // Iteration runs top down. index starts one past the last element, and next
            // pre-decrements it before reading. Example: size 3 yields positions 2, 1, 0, after
            // which hasNext is false.
            index = s.v.size();
            // check records hash so that pushes and pops made after this point are reported.
            check = s.hash;
        }

   /**
       * @return boolean For a stack, AL, 
       * whether there is a next object (LIFO)
       */

          public boolean hasNext()
        {
          //  this is a StackAL
            if ( check == myS.hash )
            {
            		// Index 0 means the bottom has already been returned; next then throws
            		// NoSuchElementException.
            		if( index >   0) return true;
            		else return false;
		}
            else
                throw new ConcurrentModificationException("This Stack "
                                                        +"has been altered");
        }

   /**
       * @return Object
       * Task: Return next item as an object.
       */

        public Object next()
        {
          //  this is a StackAL
            if (check == myS.hash && index == 0)
            		throw new NoSuchElementException();
            if (check == myS.hash ) 
            		return myS.v.get(--index);
            else throw new ConcurrentModificationException("This Stack "
                                                        +"has been altered");
        }

   /**
       * Not supported: always throws UnsupportedOperationException.
       */

        public void remove()
        {
             // This always throws UnsupportedOperationException.
             throw new UnsupportedOperationException
                  ("remove is not implemented for mthsc865.datastructure.StackAL");
        }
    }
        // End of Inner class: StackALIterator


   /**
       * Returns an StackALIterator.  Note: each call makes
       * a NEW object.
       *
       * @return The object that implements Iterator
       */
   
        public Iterator iterator()
        {
            // Each call gives a fresh iterator starting at the current top.
            return new StackALIterator(this);
        }

        
   /**
       * Returns the number of objects held in this Stack.
       *
       * @return The size of this Stack
       */
    public int size()
    {
        return v.size();
    }


   /**
    * Return a string representation of this stack.  This will be compatible
    * with other stacks, in the following sense: s1.equals(s2)  IMPLIES
    * s1.toString().equals( s2.toString() ) is true.
    *@return     A string of the Objects in the stack.
    */

    public String toString()
    {
        // The first five characters of the inherited string are replaced by "StackAL". An
        // inherited string shorter than five characters would make substring throw
        // StringIndexOutOfBoundsException.
        String s = super.toString();
        return "StackAL" + s.substring(5,s.length());
    }



/////       MAIN

    public static void main( String[] args )
    {
// Stuff to test:
      StackAL s1 = new StackAL();
      String linesep = System.getProperty("line.separator");
      s1.push("Alice");
      s1.add("Bob");
      s1.push("Carol");
      System.out.println(s1);
    // hashCode
      System.out.println( "s1.hashCode: " + s1.hashCode());
      System.out.println( "Empty? " + s1.isEmpty());
      // iterator test
      System.out.println(linesep + "s1 Iterator test:" );
      // This prints the top first, since the iterator walks from the end of the list.
      Iterator iter = s1.iterator();
      while (iter.hasNext())
      {
           String name = (String)iter.next();
           System.out.println(name);
      }
      // Looking at Equals
      System.out.println(linesep + "Looking at three stacks");
      // s1's iterator runs top to bottom, so pushing in that order reverses the stacking: s1's
      // bottom object becomes s2's top.
      StackAL s2 = new StackAL(s1);   // explicit constructor
      System.out.println(linesep + "s2 Iterator test:" );
      iter = s2.iterator();
      while (iter.hasNext())
      {
           String name = (String)iter.next();
           System.out.println(name);
      }
      StackAL s3 = new StackAL();
      s3.addAll(s2);
      System.out.println(linesep + "s3 Iterator test:" );
      iter = s3.iterator();
      while (iter.hasNext())
      {
           String name = (String)iter.next();
           System.out.println(name);
      }

      System.out.println( "s1 equals s2? " + s1.equals(s2));

      System.out.println( "s1 equals s3? " + s1.equals(s3));
      System.out.println( "s1.hashCode: " + s1.hashCode());
      System.out.println( "s2.hashCode: " + s2.hashCode());
      System.out.println( "s3.hashCode: " + s3.hashCode());

// Testing the contains methods
      
      System.out.println( "Is Bob in s1? " + s1.contains("Bob"));

// Modifying s1

      s1.add("Doug");
      System.out.println(s1.peek());

      System.out.println( "s1.hashCode: " + s1.hashCode());
      System.out.println( "s2.hashCode: " + s2.hashCode());
      System.out.println( "s3.hashCode: " + s3.hashCode());

      System.out.println( "s1 equals s2? " + s1.equals(s2));
      System.out.println( "s1 equals s3? " + s1.equals(s3));
      System.out.println( "Is s1 contained in s2? " + s2.containsAll(s1));
      System.out.println( "Is s2 contained in s1? " + s1.containsAll(s2));
      System.out.println( "Is s2 contained in s3? " + s3.containsAll(s2));
// Looking at Cloning
      System.out.println(linesep + "Looking at cloning");
      // s4 gets its own list through ArrayList.clone, so popping s4 below leaves s1 as it was.
      StackAL s4 = (StackAL)s1.clone();
      System.out.println( "s1 equals s4? " + s1.equals(s4));
      System.out.println( "s1.hashCode: " + s1.hashCode());
      System.out.println( "s4.hashCode: " + s4.hashCode());
      System.out.println( "s4.pop: " + s4.pop());
      System.out.println( "s1 equals s4? " + s1.equals(s4));
      System.out.println( "s1.hashCode: " + s1.hashCode());
      System.out.println( "s4.hashCode: " + s4.hashCode());
// Array Stuff
      System.out.println(linesep + "Looking at an array and a stack");
      Object[] names = s1.toArray();
      for(int i = 0; i < names.length; i++)
      {
           System.out.println(names[i]);
      }
     String[] moreNames = (String[]) s1.toArray(new String[5]);
     System.out.println( "moreNames.length: " + moreNames.length);
      for(int i = 0; i < moreNames.length; i++)
      {
           System.out.println(moreNames[i]);
      }
// Empty the stacks:
      System.out.println(linesep + "Emptying the stacks");
      System.out.println(s1.pop());
      System.out.println(s1.hashCode());
      System.out.println(s1.pop());
      System.out.println(s1.pop());
      System.out.println(s1.pop());
      System.out.println( "Empty? " + s1.isEmpty());
      s2.clear();
      System.out.println( "Empty? " + s2.isEmpty());
      System.out.println( "s1 equals s2? " + s1.equals(s2));

      System.out.println( "s1.hashCode: " + s1.hashCode());
      System.out.println( "s2.hashCode: " + s2.hashCode());
// Test Iterator correctness
      System.out.println(linesep + "Testing the iterator for consistency checking");
      // The pop between the next calls changes s4's hash. The third next is therefore expected to
      // throw ConcurrentModificationException, which the catch prints.
      iter = s4.iterator();
      try
      {
            System.out.println(iter.next());
            System.out.println(iter.next());
            System.out.println( "Pop: " + s4.pop());
            System.out.println(iter.next());
      }
      catch (ConcurrentModificationException e)
      {
         System.out.println("Concurrent Modification Exception: " + e.getMessage());
      }
   }


} // End of class StackAL
