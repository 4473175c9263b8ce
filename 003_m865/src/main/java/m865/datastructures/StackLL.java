package m865.datastructures;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * The linked list implementation of a stack.  The first link,
 * <CODE>top</CODE>, holds the number of elements; the elements follow it.
 * When an object is pushed, a new link is placed directly after
 * <CODE>top</CODE>.  When an object is popped, the <CODE>top.next</CODE>
 * object is removed.
 *
 * Note that the iterator has the following properties:<BR>
 * It starts at the most recently pushed element and proceeds towards the
 * first pushed element.<BR>
 * The 'remove' method is not supported,<BR>
 * but the iterator does operate correctly even if the iterator is created
 * when the stack is empty.<BR>
 */
public class StackLL extends AbstractStack {

/** 
 * The linked list itself, implemented as a list of links.
 */
    protected Link top;

/**
 * A link in a singly-linked list 
 */
    protected class Link {
        Link next;
	Object data;
	Link(Link lnk, Object obj) {
	    next = lnk;
	    data = obj;
        }
	Link(Object obj) {
	    next = null;
	    data = obj;
        }
	Link() {
	    next = null;
	    data = null;
        }
    }

/**
 * Constructs an empty <CODE>StackLL</CODE> object.
 */
    public StackLL() {
        // Starts at 0. push and pop adjust it through updateHashCode and downdateHashCode, and
        // clear resets it to 0.
        hash=0;
        // The header link never holds an element. Its data is the element count as an Integer, and
        // every method casts top.data to Integer, so nothing else may be stored there.
        top = new Link(new Integer(0));
    } // End of the <CODE>StackLL()</CODE> constructor.

/**
 * Constructs a <CODE>StackLL</CODE> object by pushing the elements of the
 * Collection in the order its iterator returns them.
 */
    public StackLL(Collection c) {
        hash=0;
        // Same header as the no-argument constructor, so the pushes below can read and raise the
        // count.
        top = new Link(new Integer(0));
	// Elements are pushed in iterator order, so the last one returned ends on top. A collection
	// yielding A, B, C gives a stack that iterates C, B, A. An empty collection gives an empty
	// stack.
	Iterator ci = c.iterator();
	while (ci.hasNext())
	    push(ci.next());
    } // End of the <CODE>StackLL(Collection)</CODE> constructor.

/**
 * Constructor used to set the hash and the top link.
 */
    protected StackLL(int hash, Link topOfLinkedList) {
        // Takes the list as given. The caller must supply a header whose data is an Integer equal
        // to the number of links after it, and a hash that matches those elements. clone relies on
        // this.
        this.hash = hash;
        top = topOfLinkedList;
    } // End of the <CODE>StackLL(int, Link)</CODE> constructor.


/**
 * Push the specified <CODE>Object</CODE> onto the <CODE>Stack</CODE>.
 *
 * @param obj The element to add to this <CODE>Stack</CODE>.
 */
    public void push(Object obj) {
        updateHashCode(obj);
        // New links go directly after the header, so top.next is always the most recent element
        // and a push costs the same at any size.
        Link lnk = new Link(top.next, obj);
	top.next = lnk;
	// The count is replaced by a fresh Integer each time; three pushes onto an empty stack leave
	// it at 3.
	top.data = new Integer(1 + ((Integer)top.data).intValue());
    } // End of the <CODE>push</CODE> method.


/**
 * Remove and return the top <CODE>Object</CODE> from the <CODE>Stack</CODE>.
 *
 * @return The <CODE>Object</CODE> stored there or null if there is no such object.
 */
    public Object pop() {
        // An empty stack returns null without touching count or hash. push accepts null, so a null
        // result alone does not show the stack was empty.
        if (top.next == null) { return null; }
        Object obj = top.next.data;
        top.next = top.next.next;
	top.data = new Integer(((Integer)top.data).intValue()-1);
        // The hash is adjusted only after the link is gone, using the removed object.
        downdateHashCode(obj);
        return obj;
    } // End of the <CODE>pop</CODE> method.

/**
 * Return, without removing, the first <CODE>Object</CODE> on the <CODE>Stack</CODE>
 * object.
 *
 * @return The <CODE>Object</CODE> stored there or null if there is no such object.
 */
    public Object peek() {
        // Same null rule as pop.
        if (top.next == null) { return null; }
        return top.next.data;
    } // End of the <CODE>peek</CODE> method.

/*
 * Remove all elements from the stack.
 */
    public void clear() {
        // The hash is reset outright rather than adjusted per element, matching the value of a new
        // stack.
        hash = 0;
        Link thisLink = top;
        Link nextLink = top.next;
        // The header is detached and the count zeroed first, so the stack is already empty before
        // the loop walks the old chain.
        top.next = null;
        top.data = new Integer(0);
        // Unlink every remaining link from its successor.
        while (nextLink != null) {
            thisLink = nextLink;
            nextLink = nextLink.next;
            thisLink.next = null;
        }
    }


    /**
     * Returns a new <CODE>StackLL</CODE> object containing the same
     * objects in the same order, with the same hash.  The objects
     * themselves are not cloned.<P>
     */
        public Object clone() {

            // The copy's header gets the count directly, since links are appended below without
            // push.
            int mySize = ((Integer)top.data).intValue();
            Link newTop = new Link(new Integer(mySize));
            // The iterator yields the top first and each new link is appended after the last, so
            // the copy keeps the same order. The element objects are shared, not copied.
            Iterator iter = iterator();
            Link oldLink = newTop;
            while (iter.hasNext()) {
                Link newLink = new Link(iter.next());
                oldLink.next = newLink;
                oldLink = newLink;
            }

            // Passing the hash through keeps the copy's hash equal to this one's without
            // recomputing it.
            return new StackLL(hash,newTop);
        } // End of the <CODE>clone</CODE> method.

/**
 * Tests whether this <CODE>StackLL</CODE> object contains no elements.
 *
 * @return <CODE>true</CODE> if there are no elements in this <CODE>StackLL</CODE>,
 * <CODE> false</CODE> otherwise.
 * 
 */
    public boolean isEmpty() {
        // Report a mismatch between the stored size and the links.
        int mySize = ((Integer)top.data).intValue();
        // The result follows the stored count. The link check only prints a message and never
        // changes the answer.
        boolean b1 = mySize==0;
        boolean b2 = top.next == null;
        if ((b1&&(!b2))||((!b1)&&(b2))) {
            System.out.println("*** StackLL isEmpty assertion error ***");
        }

        return b1;

    } // End of the <CODE>isEmpty</CODE> method.

/**
 * Stores information for iteration over the stack.  Keeps in mind
 * the changes in the hash field of the stack.
 */
    public class StackLLIterator implements Iterator {
        private StackLL myS; // The stack that will be iterated through.
        private Link index; // The link of the next item to return.
        private long check; // The stack's hash when the iterator was created.

/**
 * Constructs a <CODE>StackLLIterator</CODE>, initializing the
 * <CODE>index</CODE> to the first item to be read and the
 * <CODE>check</CODE> item to the current hash of the stack,
 * so that modifications to the stack that is being
 * read can be detected.
 */
        protected StackLLIterator(StackLL s) {
	    myS = s;
	    // Starts at the most recent element. On an empty stack index is null, so hasNext is false
	    // at once.
	    index = myS.top.next;
            // Any later push, pop or clear that changes hash makes hasNext and next throw
            // ConcurrentModificationException.
            check=myS.hash;
        } // End of the <CODE>StackLLIterator(StackLL)</CODE> constructor.

/**
 * Returns <CODE>true</CODE> iff there is another <CODE>Object</CODE>
 * in the <CODE>StackLL</CODE>.
 *<P>
 * @exception ConcurrentModificationException Indicates that the stack has
 *    changed in such a way that this iteration cannot proceed.
 *<P>
 * @return <CODE>true</CODE> iff there is another <CODE>Object</CODE> in the
 * <CODE>StackLL</CODE>.
 */
        public boolean hasNext() {
	    // Checked on every call, so a change is reported even when no elements remain.
	    if (check == myS.hash) {
		if (index != null)
		    return true;
		else
		    return false;
	    } else {
		throw new ConcurrentModificationException("This Stack has " +
		                                           "been altered");
	    }
        } // End of the <CODE>hasNext</CODE> method.

/**
 * Returns the next <CODE>Object</CODE> in the linked list stack.
 *
 * @exception ConcurrentModificationException Indicates that the stack has
 *    changed in such a way that this iteration cannot proceed.
 *<P>
 * @return The nth <CODE>Object</CODE> in the <CODE>StackLL</CODE>,
 *     starting at 0.
 */
        public Object next() {
	    if (check == myS.hash) {
		// There is no end check here. Callers must see hasNext return true first, since index is
		// null past the last element.
		Object obj = index.data;
	        index = index.next;
	        return obj;
	    } else {
		throw new ConcurrentModificationException("This Stack has " +
		                                           "been altered");
            }
        } // End of the <CODE>next</CODE> method.


/**
 * Not supported by this <CODE>Iterator</CODE>.
 *
 * @exception UnsupportedOperationException The <CODE>remove</CODE> method is
 *     not supported in this <CODE>Iterator</CODE>
 */
        public void remove() {
        	throw new UnsupportedOperationException(
        	  "remove is not implemented for mthsc865.datastructure.StackAL");
        } // End of the <CODE>remove</CODE> method.
    } // End of the <CODE>StackLLIterator</CODE> class.

//-----------------------------------------------------------------------------
//
// Exposed  Methods
//
//-----------------------------------------------------------------------------

/**
 *  Return an <CODE>Iterator</CODE> which traverses the stack from the top down.
 *
 * @return An <CODE>Iterator</CODE> positioned at the top of this <CODE>StackLL</CODE>.
 */
     public Iterator iterator() {
        return new StackLLIterator(this);
     } // End of the <CODE>iterator</CODE> method.


/**
 * Return the number of elements in the <CODE>StackLL</CODE>.
 *
 * @return The number of elements in the stack.
 */
    public int size() {
        return ((Integer)top.data).intValue();
    }  // End of the <CODE>size()</CODE> method.

/**
 * Return a String representation of this <CODE>StackLL</CODE>.
 *
 * @return The String representation of this <CODE>StackLL</CODE> object.
 */
    public String toString() {
        String s = super.toString();
	// The first five characters of the superclass string are replaced by "StackLL", so that string
	// must have at least five characters.
	return "StackLL" + s.substring(5,s.length());
    }


    public static void main(String[] args) {
	
        StackLL s1 = new StackLL();

	String linesep = System.getProperty("line.separator");

	s1.push("Alice");
	s1.add("Bob");
	s1.push("Carol");

	System.out.println(s1);
	System.out.println("s1.hashCode: " + s1.hashCode());
 
	System.out.println("Empty? " + s1.isEmpty());

	// Try out the iterator.
	System.out.println(linesep + "s1 Iterator test:");

	Iterator iter = s1.iterator();
	while (iter.hasNext()) {
	   String name = (String)iter.next();
	   System.out.println(name);
        }

	System.out.println(linesep + "Looking at three stacks");
 
	// s2 is built by pushing s1's elements from the top down, so its order is the reverse of s1.
	StackLL s2 = new StackLL(s1);


	// Try out the iterator.
	System.out.println(linesep + "s2 Iterator test:");

	iter = s2.iterator();
	while (iter.hasNext()) {
	   String name = (String)iter.next();
	   System.out.println(name);
        }

        StackLL s3 = new StackLL();
        s3.addAll(s2);
	System.out.println(linesep + "s3 Iterator test:");

	iter = s3.iterator();
	while (iter.hasNext()) {
	   String name = (String)iter.next();
	   System.out.println(name);
        }
 
	System.out.println("s1 equals s2? " + s1.equals(s2));
	System.out.println("s1 equals s3? " + s1.equals(s3));

	System.out.println("s1.hashCode: " + s1.hashCode());
	System.out.println("s2.hashCode: " + s2.hashCode());
	System.out.println("s3.hashCode: " + s3.hashCode());
	System.out.println("Is Bob in s1? " + s1.contains("Bob"));

	s1.add("Doug");
	System.out.println(s1.peek());

	System.out.println("s1.hashCode: " + s1.hashCode());
	System.out.println("s2.hashCode: " + s2.hashCode());
	System.out.println("s3.hashCode: " + s3.hashCode());
	System.out.println("s1 equals s2? " + s1.equals(s2));
	System.out.println("s1 equals s3? " + s1.equals(s3));
	System.out.println("Is s1 contained in s2? " + s2.containsAll(s1));
	System.out.println("Is s2 contained in s1? " + s1.containsAll(s2));
	System.out.println("Is s2 contained in s3? " + s3.containsAll(s2));

        System.out.println("\nLooking at cloning");
        StackLL s4 = (StackLL)s1.clone();
	System.out.println("s1 equals s4? " + s1.equals(s4));
	System.out.println("s1.hashCode: " + s1.hashCode());
	System.out.println("s4.hashCode: " + s4.hashCode());
        System.out.println("s4.pop: " + s4.pop());
	System.out.println("s1 equals s4? " + s1.equals(s4));
	System.out.println("s1.hashCode: " + s1.hashCode());
	System.out.println("s4.hashCode: " + s4.hashCode());

	System.out.println("\nLooking at an array and a stack");

	Object names[] = s1.toArray();
        for (int n=0; n<names.length; n++) {
            System.out.println(names[n]);
        }
 
        String moreNames[] = (String[])s1.toArray(new String[5]);
	System.out.println("moreNames.length: " + moreNames.length);
        for (int n=0; n<moreNames.length; n++) {
            System.out.println(moreNames[n]);
        }

	System.out.println(linesep + "Emptying the stacks");
	System.out.println(s1.pop());
	System.out.println(s1.hashCode());
	System.out.println(s1.pop());
	System.out.println(s1.pop());
	System.out.println(s1.pop());
        System.out.println("Empty? " + s1.isEmpty());

        s2.clear();
        System.out.println("Empty? " + s2.isEmpty());

	System.out.println("s1 equals s2? " + s1.equals(s2));

	System.out.println("s1.hashCode: " + s1.hashCode());
	System.out.println("s2.hashCode: " + s2.hashCode());

	System.out.println(linesep + "Testing the iterator for consistency checking");

	iter = s4.iterator();
        try {
            System.out.println(iter.next());
            System.out.println(iter.next());
            // This pop comes after iter was created, so the next call throws only if the pop left
            // hash different from the value captured then.
            System.out.println("Pop: " + s4.pop());
            System.out.println(iter.next());
	} catch (ConcurrentModificationException e) {
	    System.out.println("Concurrent Modification Exception: " + e.getMessage());
	}
    }


}
