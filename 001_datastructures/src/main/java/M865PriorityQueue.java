import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * The Collection methods here are built only on enqueue and the subclass's iterator, size and
 * remove.
 */
public abstract class M865PriorityQueue implements Cloneable, Collection {

  protected long hash;

  public abstract void enqueue(Comparable x);
  public abstract Comparable dequeue();
  public abstract Comparable peek();

// Implement the methods of interface Collection

    /**
       Returns false for null, true otherwise.
       Throws ClassCastException for objects that are not Comparable.
    */

    public boolean add (Object o) {
        // Null is refused by returning false, not by throwing.
        if (o == null) {
          return false;
        }
    	if (!(o instanceof Comparable)) {
    	    throw new ClassCastException("Can only add Comparables");
    	}
        enqueue((Comparable) o);
	return true;
    }

    public boolean addAll (Collection c) {
	Iterator i = c.iterator();
	// This reports whether c had any elements, not whether anything was added. Nulls in c are
	// skipped by add but still make the result true.
	boolean result = i.hasNext();

	while (i.hasNext()) {
	    add(i.next());
	}
	return result;
    }

    public boolean contains (Object o) {
	boolean found = false;
	Iterator i = iterator();
	while (!found && i.hasNext()) {
	    // A null o throws NullPointerException here rather than returning false.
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

    /** This implementation of the equals method returns true if and
     *  only if both objects have the same size and the objects
     *  returned by their iterators are all pairwise equal.  For
     *  objects that are not instances of <code>M865PriorityQueue</code>, false
     *  is returned.
     */

    public boolean equals (Object o) {
	// Elements are compared in iteration order, so two queues holding the same elements in a
	// different order are unequal.
	boolean result = ((o instanceof M865PriorityQueue) && (size() == ((M865PriorityQueue) o).size()));		
	Iterator i, j;
	if (result) {
	    i = iterator();
	    j = ((M865PriorityQueue) o).iterator();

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

    /**
       Calls remove on itself for each element of c.
       Iff any call to remove returns true, return true.
    */
    public boolean removeAll(Collection c) {
	Iterator i = c.iterator();
	boolean result = false;

	while (i.hasNext()) {
	    // remove is called before the ||, so every element of c is removed even after an earlier
	    // call returned true.
	    result = remove(i.next()) || result;
	}
	return result;
    }
	

    public boolean retainAll(Collection c) {
        // This always throws.
        throw new UnsupportedOperationException("retainAll is not implemented for the general M865PriorityQueue");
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
	    while (i.hasNext()) {
	        result[j++] = i.next();
	    }
	    // When a has spare room, the slots after the last element are set to null.
	    while (j < a.length) {
	        result[j++] = null;
	    }
	}
	else {
	    result = (Object[]) Array.newInstance(a.getClass().getComponentType(), size());
	    // This idiom creates an array of the run time component type of a
	    while (i.hasNext()) {
	        result[j++] = i.next();
	    }
	}
	return result;
    }

// Print

    public String toString() {
	String result = "M865PriorityQueue {";
	Iterator i = iterator();
	while (i.hasNext()) {
	    result = result + "\n " + i.next().toString();
	}
	result = result + "\n}";
	return result;
    }

// Abstract methods from the Collection interface left to subclasses

    public abstract void clear();
    public abstract boolean remove(Object o);
    public abstract Iterator iterator();
    public abstract int size();

}
