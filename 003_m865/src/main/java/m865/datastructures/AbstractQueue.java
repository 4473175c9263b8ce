package m865.datastructures;

/**
 *
 * A partial implementation of basic queue functions
 *
 */

public abstract class AbstractQueue implements Cloneable, java.util.Collection {

	/** checksum for the hash function */
	protected int hash;
    
	/**
	 * enqueue an object
	 *
 	 * @param obj the Object to be added
	 */
	public abstract void enqueue(Object obj);

	/**
	 * dequeue and return an object from the queue
	 *
	 * @return the object dequeued
	 */
	public abstract Object dequeue();

	/**
	 * peek at the object at the head of the queue
	 *
   * @return object at the head of the queue
	 */
	public abstract Object peek();
    

    /*
     * set implementations
     */

	/**
	 * add a single object to the queue
	 *
   * @param obj the Object to be added
	 * @return true if obj was added to the Queue
	 */
	public boolean add(Object obj) {
        // Null is refused here with false. Through enqueue, a null reaches obj.hashCode() in
        // updateHashCode and throws.
        if( obj == null )  return false;
        else {
            enqueue(obj);
            return true;
        }
	}

	/**
 	 * add all the Objects in a Collection to the Queue
	 *
   * @param c  the Collection to be added
	 * @return true if any objects were added to the Queue
	 */
	public boolean addAll( java.util.Collection c) {
        java.util.Iterator ci = c.iterator();
        // Computed before the loop consumes the iterator: true exactly when c is non-empty.
        boolean changed = ci.hasNext();
        while( ci.hasNext() ) enqueue( ci.next() );
	    return changed;
	}

	/**
	 * determine whether the Collection contains the object
	 *
   * @param obj the Object to be found
	 * @return true if obj is equal to an object in the Collection
	 */
	public boolean contains(Object obj) {
		boolean b = false;
		java.util.Iterator iter = iterator();
		while( !b && iter.hasNext() ) {
		   // obj must be non-null, as equals is called on it; the search stops at the first match.
		   b = obj.equals( iter.next() );
        }
        return b;
	}

	/**
 	 * determine whether the Queue contains all the Objects in a Collection
	 *
   * @param c  the Collection to be compared to the Queue
	 * @return true if every object in c is contained in the Queue
	 */
	public boolean containsAll(java.util.Collection c) {
        java.util.Iterator ci = c.iterator();
        boolean b = true;
        // Stops at the first element not found; an empty c gives true.
        while( b && ci.hasNext() ) {
            b = contains( ci.next() );
        }
		return b;
	}

	/**
	 * return true if obj is a Queue with the same elements in same order
	 *
	 * @return true if the Queues are equal
	 */
	public boolean equals(Object obj) {
        // Any AbstractQueue subclass qualifies if sizes match and elements are equal pairwise in
        // iteration order.
        boolean b = (obj instanceof AbstractQueue) 
                    && (size() == ((AbstractQueue)obj).size());
        if( b ) {
           java.util.Iterator i = iterator();
           java.util.Iterator j = ((AbstractQueue)obj).iterator();
           while( b && i.hasNext() ) {
                b = i.next().equals( j.next() );
           }
        }
        return b;
	}

	/** 
	 * return a hash code based on the contents of the Queue
	 *
   * @return hash code
	 */
	public int hashCode() {
		// The hash is a running sum of element hash codes, kept by subclasses through
		// updateHashCode and downdateHashCode. It does not depend on element order.
		return hash;
	}

    
    /*
     * some support methods for hash code updates
     */
    
	/**
     * Update the checksum (hash) based on the hash of newly added object.
	 *
   * @param obj  object just added to the Queue
   */
    protected void updateHashCode( Object obj ) {
        // Widening to long lets the sum exceed int range before it is reduced. For example,
        // 2147483000 + 1000 = 2147484000 reduces to 353. floorMod, unlike %, keeps the result in
        // 0 to Integer.MAX_VALUE - 1 whatever the signs, so equal contents give one hash.
        long h = hash;
        h += obj.hashCode();
        hash = Math.floorMod(h, Integer.MAX_VALUE);
    }
    
	/**
     * Update the checksum (hash) by subtracting
	 * the hash of an object just removed from the Queue.
	 *
   * @param obj  object just dequeued from the Queue
   */
    protected void downdateHashCode( Object obj ) {
        // Same reduction as updateHashCode, for a removal.
        long h = hash;
        h -= obj.hashCode();
        hash = Math.floorMod(h, Integer.MAX_VALUE);
    }
   
    
    /*
     * Methods not implemented are left abstract
     */
     
	/**
	 * return true if the Queue contains no objects
	 *
	 * @return true if the Queue is empty
	 */
	public boolean isEmpty() {
		if( size() == 0 ) return true;
        else return false;
	}

	/**
	 * remove a single object from the queue (not implemented)
	 *
   * @param obj the Object to be removed
   * @exception UnsupportedOperationException if not implemented in subclass
	 */
	public boolean remove(Object obj) {
		throw new UnsupportedOperationException( "remove is not implemented " +
               "for the mthsc865.datastructure.AbstractQueue" );
	}

	/**
 	 * remove from Queue all the Objects in a Collection (not implemented)
	 *
   * @param c  the Collection to be deleted
   * @exception UnsupportedOperationException if not implemented in subclass
	 */
	public boolean removeAll(java.util.Collection c) {
		throw new UnsupportedOperationException( "removeAll is not implemented " +
               "for the mthsc865.datastructure.AbstractQueue" );
	}
    
	/**
 	 * retain in Queue all the Objects in a Collection (not implemented)
	 *
   * @param c  the Collection to be retained
   * @exception UnsupportedOperationException if not implemented in subclass
	 */
	public boolean retainAll(java.util.Collection c) {
		throw new UnsupportedOperationException( "retainAll is not implemented " +
               "for the mthsc865.datastructure.AbstractQueue" );
	}


	/**
	 * Return the Queue as an array of Objects
	 *
	 * @return Object [] size of the Queue containing all the objects
	 */
	public Object[] toArray() {
        Object [] newArray = new Object[ size() ];
        java.util.Iterator iter = iterator();
        int k = 0;
        while( iter.hasNext() )  {
           newArray[k++] = iter.next();
        }
        return newArray;
	}

	/**
	 * Return the Queue as an array specified type as the input array.
     * If the Queue fits in the specified array, it is put into that array.
	 *
 	 * @param a  array to receive the (non-null) objects
	 */
	public Object [] toArray(Object [] a) {
        java.util.Iterator iter = iterator();
        int k=0;
        // When the queue fits, a itself is returned, and every slot after the last element is set
        // to null.
        if( size() <= a.length ) {
            while( iter.hasNext() )  {
               a[k++] = iter.next();
            }
            while( k < a.length )  a[k++] = null;
            return a;
        } else {
            // The new array has a's runtime element type, so a caller can cast it back, for
            // example to String[].
            Class c = a.getClass();
            c = c.getComponentType();
            Object [] newArray = (Object []) java.lang.reflect.Array.
                                newInstance( c, size() );
            while( iter.hasNext() )  {
               newArray[k++] = iter.next();
            }
            return newArray;
        }
	}


	/**
	 * Return the objects in String form.
	 *
	 * @return the String of objects in the Queue
	 */
	public String toString()  {
        // QueueAL.toString drops the first five characters, so this must keep starting with
        // "Queue".
        String s = "Queue {";
        String lineSep = System.getProperty("line.separator");
        java.util.Iterator i = iterator();
        while( i.hasNext() ) {
            s += lineSep + "    " + i.next().toString();
        }
        s += "}";
        return s;
    }

}
