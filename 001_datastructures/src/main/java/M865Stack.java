// The M865Stack class declares the methods of a generic stack.

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * The Collection methods here are built only on push and the subclass's iterator and size.
 */
public abstract class M865Stack implements Cloneable, Collection {

  protected long hash;

// ADT methods

    public abstract void push(Object x);
    /**
     * What pop and peek do on an empty stack is left to subclasses.
     */
    public abstract Object pop();
    public abstract Object peek();
    public abstract int size();

// Implement the methods of interface Collection

    public boolean add (Object o) {
	push(o);
	return true;
    }

    public boolean addAll (Collection c) {
	Iterator i = c.iterator();
	// This reports whether c had any elements.
	boolean result = i.hasNext();

	while (i.hasNext()) {
	    push(i.next());
	}
	return result;
    }

    public boolean contains (Object o) {
	boolean found = false;
	Iterator i = iterator();
	while (!found && i.hasNext()) {
	    found = o.equals(i.next());
	}
	return found;
    }

    public boolean containsAll (Collection c) {
	Iterator i = c.iterator();
	boolean result = true;

	while (result && i.hasNext()) {
	    result = contains(i.next());
	}
	return result;
    }

    /** Returns true if and only if o is an M865Stack of the same size
     *  and the objects returned by both iterators are all pairwise equal.
     */

    public boolean equals (Object o) {
	boolean result = ((o instanceof M865Stack) && (size() == ((M865Stack) o).size()));
	Iterator i, j;
	if (result) {
	    i = iterator();
	    j = ((M865Stack) o).iterator();

	    while (result && i.hasNext()) {
		result = i.next().equals(j.next());
	    }
	}
	return result;
    }

    /**
     *  Returns the low-order bits of the hash statistic.
     */

    public int hashCode() {
	return (int) hash;
    }

    public boolean isEmpty () {
	return (size() == 0);
    }

    public boolean remove(Object o) {
        throw new UnsupportedOperationException("remove is not implemented for the general M865Stack");
    }

    public boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("removeAll is not implemented for the general M865Stack");
    }

    public boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("retainAll is not implemented for the general M865Stack");
    }

    public Object[] toArray() {
	Object[] result = new Object[size()];
	Iterator i = iterator();
	int j = 0;

	while (i.hasNext()) {
	    result[j++] = i.next();
	}
	return result;
    }

    public Object[] toArray(Object[] a) {
	Iterator i = iterator();
	Object[] result;
	int j = 0;

	if (size() <= a.length) {
	    result = a;
	}
	else {
	    // This idiom creates an array of the run time component type of a
	    result = (Object[]) Array.newInstance(a.getClass().getComponentType(), size());
	}
	while (i.hasNext()) {
	    result[j++] = i.next();
	}
	// When a has spare room, the slots after the last element are set to null.
	while (j < result.length) {
	    result[j++] = null;
	}
	return result;
    }

// Print

    public String toString() {
	String result = "M865Stack {";
	Iterator i = iterator();
	while (i.hasNext()) {
	    result = result + "\n " + i.next().toString();
	}
	result = result + "\n}";
	return result;
    }

// Abstract methods from the Collection interface left to subclasses

    public abstract void clear();
    public abstract Iterator iterator();

}
