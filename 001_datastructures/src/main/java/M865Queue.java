/*
 * An abstract queue in which every method is abstract, including all the Collection ones. Each
 * subclass must therefore supply the whole behaviour, unlike M865Stack and M865PriorityQueue,
 * which build their Collection methods on their own primitives.
 */
import java.util.Collection;
import java.util.Iterator;

/**
   Abstract queue declaring the methods of java.util.Collection
   together with enqueue, dequeue and peek.
*/


public abstract class M865Queue implements Collection
{
    public abstract boolean add(Object o);
    public abstract boolean addAll(Collection c);
    public abstract void clear();
    public abstract boolean contains(Object o);
    public abstract boolean containsAll(Collection c);
    public abstract Object dequeue();
    public abstract void enqueue(Object o);
    public abstract boolean isEmpty();
    public abstract Iterator iterator();
    public abstract Object peek();
    public abstract boolean remove(Object o);
    public abstract boolean removeAll(Collection c);
    public abstract boolean retainAll(Collection c);
    public abstract int size();
    public abstract Object[] toArray();
    public abstract Object[] toArray(Object[] a);
}
