package m865.datastructures;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 An abstract class for implementing Stack that conforms to Java's Collection 
 interface.

 This class does not provide a constructor.  A stack should be constructed by
 extending this class, a subclass.  The recommended constructors take an 
 integer argument and a Collection argument.  The integer argument specifies an
 initial size for the stack.  The Collection argument should be used to 
 initialize the contents of the stack.   If possible, a clone method should be
 implemented; this is not required by the Stack interface but is recommended
 for proper testing.

 The following abstract methods must be implemented: push, pop, peek, clear,
 size, and iterator.  The following Collection methods, available to all Java
 collections, are implemented: add, addAll, contains, containsAll, equals,
 hashCode, isEmpty, remove, removeAll, retainAll, and toArray.

 Two stacks should not be considered equivalent if their contents are different.
 Thus, the equals(Object) method must compare the contents of two stacks to 
 decide whether they are equal.  The remove, removeAll, and retainAll methods
 are not implemented because a stack should not have contents that are
 removed arbitrarily.

 The toArray method must put elements into a particular order.  The
 recommended order is from top to bottom.  With this ordering, toArray will
 return an array whose zero-th component is the top of the stack and last item
 is the bottom.  The iterator must produce an Iterator that presents the
 elements of the stack in this same order.
 */
public abstract class AbstractStack implements Cloneable, Collection {

    //I will protect the hashCode so that subclasses will not have trouble
    protected int hash;
    //since it is necessary to access it.

    /**
     A method for pushing an object to the top of the stack.

     @param p the Object to be pushed to the top of the stack.
     */
    public abstract void push(Object p);

    /**
     A method for removing the object at the top of the stack; if the stack
     is empty does nothing and returns null.

     @return the Object at the top of the stack (or null if the stack is empty).
     */
    public abstract Object pop();

    /**
     A method for viewing (but not remove) the object at the top of the stack; 
     if the stack is empty returns null.

     @return the Object at the top of the stack (or null if the stack is empty).
     */
    public abstract Object peek(); //top of the stack

    /**
     A method for pushing an object to the top of the stack.
     Calls the abstract push method, so implementing subclasses only need to
     implement push.

     @param in the Object to be pushed to the top of the stack.
     @return true since the push is always successful.
     */
    public boolean add(Object in) {
        this.push(in);
        return true;
    }

    /**
     A method for adding multiple elements to a stack, in the order given by
     the Collection's iterator.

     @param in the Collection of Objects to be pushed to the stack.
     @return true if "in" contained any elements.
     */
    public boolean addAll(Collection in) {
        Iterator i = in.iterator();
        // The result is taken before any push, so it is true exactly when "in" has at least one
        // element.
        boolean ret = i.hasNext();
        while (i.hasNext()) {
            this.push(i.next());
        }
        return ret;
    }

    /**
     A method for testing whether a stack contains a particular Object.

     @param in the object to be located in the stack.
     @return true if contains an object equal to that specified.
     */
    public boolean contains(Object in) {
        boolean ret = false;
        Iterator i = this.iterator();
        while ((!ret) && (i.hasNext())) {
            // The argument's equals is called, so a null argument throws unless the stack is
            // empty. The loop stops at the first match.
            ret = in.equals(i.next());
        }
        return ret;
    }

    /**
     A method for testing whether a stack contains all the contents of a 
     Collection.

     @param in the Collection of Objects to be tested to see if they are in
     the stack.
     @return true if the stack contains copies of the Objects specified in the
     Collection.
     */
    public boolean containsAll(Collection in) {
        boolean ret = true;
        Iterator i = in.iterator();
        // Stops at the first element not found. An empty collection gives true.
        while ((ret) && i.hasNext()) {
            ret = this.contains(i.next());
        }
        return ret;
    }

    /**
     A method for determining whether a stack contains the same as another 
     stack.

     @param in the object which will be compared to the stack.
     @return true if "in" is an AbstractStack of the same size whose elements
     are equivalent to those in this stack.
     The order must be the same also: the topmost object must be equivalent to
     in.iterator().next(), etc.
     */
    public boolean equals(Object in) {
        //Initiallize boolean value
        boolean ret = false;

        //Check if instance of Stack
        if (in instanceof AbstractStack) {
            // Sizes are compared first so the loop below never calls i2.next() past the end of the
            // other stack. Any AbstractStack subclass can compare equal to this one.
            ret = this.size() == ((AbstractStack) in).size();
        }
        //Continue checking
        if (ret) {
            Iterator i1 = this.iterator();
            Iterator i2 = ((AbstractStack) in).iterator();
            while (ret && i1.hasNext()) {
                // The two stacks are walked in step from the top down, so the same elements in a
                // different order are not equal.
                ret = i1.next().equals(i2.next());
            }
        }

        //Return
        return ret;
    }

    /**
     A hash code generation method.
     Subclasses should implement this and the equals method according to the
     "rules" required by HashSet.  This method must be implemented so that two
     stacks have the same hashCode whenever they contain the same objects, so
     that equals(o1) will never be true unless o1.hashCode() == o2.hashCode().
     Subclasses are encouraged to consider the contents of the stack and ignore
     any other fields.

     @return the hash code for this Stack in particular.
     */
    public int hashCode() {
        // The value is only as current as the calls subclasses make to updateHashCode and
        // downdateHashCode on every push, pop and clear.
        return hash;
    }

    /**
     Updates the hash code by adding in a particular object.
     Only a Stack can use this. 
     */
    protected void updateHashCode(Object o) {
        // Adds the element's hash in long arithmetic so the sum cannot overflow before the modulo.
        // For example, 2147483000 + 1000 = 2147484000, and the modulo Integer.MAX_VALUE gives 353.
        // floorMod keeps the hash in 0 to Integer.MAX_VALUE - 1 whatever the signs, and the sum
        // ignores order, so stacks holding the same elements share a hash. A null element throws
        // here through o.hashCode().
        hash = Math.floorMod((long) hash + o.hashCode(), Integer.MAX_VALUE);
    }

    /**
     Updates the hash code by subtracting out a particular object.
     Only a Stack can use this. 
     */
    protected void downdateHashCode(Object o) {
        // floorMod, unlike %, never leaves the hash negative: 5 - 12 gives Integer.MAX_VALUE - 7,
        // the value the remaining elements would give if pushed afresh.
        hash = Math.floorMod((long) hash - o.hashCode(), Integer.MAX_VALUE);
    }

    /**
     @return true if the stack contains no objects.
     */
    public boolean isEmpty() {
        return 0 == this.size();
    }

    /**
     A method which removes an Object from the Stack.
     Stacks do not allow access to specific objects, so this cannot be 
     implemented.
     Throws an UnsupportedOperation Exception.

     @param in unused
     @return unused
     */
    public boolean remove(Object in) {
        throw new UnsupportedOperationException("remove is not implemented for "
                + "mthsc865.datastructure.AbstractStack");
    }

    /**
     A method which removes the objects in one Collection from the stack.
     Stacks do not allow access to specific objects, so this cannot be 
     implemented.
     Throws an UnsupportedOperation Exception.

     @param in unused
     @return unused
     */
    public boolean removeAll(Collection in) {
        throw new UnsupportedOperationException("removeAll is not implemented"
                + " for mthsc865.datastructure.AbstractStack");
    }

    /**
     A method which retains the same intersection as another Collection given.
     Stacks do not allow access to specific objects, so this cannot be 
     implemented. 
     Throws an UnsupportedOperation Exception.

     @param in unused
     @return unused
     */
    public boolean retainAll(Collection in) {
        throw new UnsupportedOperationException("retainAll is not implemented"
                + " for mthsc865.datastructure.AbstractStack");
    }

    /**
     A method for getting an Object[] representation of the stack.
     Uses the iterator to fill in the zero-th component first.
     If the array given is at least as long as the stack, it is filled and the
     remaining components are set to null.
     Otherwise a new array with the given array's component type is created.
     Does not alter the contents of the stack.

     @param in an initialized Object[] to use as a template.
     @return Object[] filled with this collection.
     */
    public Object[] toArray(Object[] in) {
        Iterator i = this.iterator();
        int count = 0;
        // A size-4 stack in a length-5 array fills indexes 0 to 3 and sets index 4 to null. Every
        // slot past the stack is nulled, not just the first.
        if (this.size() <= in.length) {
            while (i.hasNext()) {
                in[count++] = i.next();
            }
            while (count < in.length) {
                in[count++] = null;
            }
            return in;
        } else {
            // The new array keeps the argument's component type, so a String[] argument yields a
            // String[] that callers can cast back.
            Object[] ret = (Object[]) Array.newInstance(in.getClass().
                    getComponentType(), this.size());
            while (i.hasNext()) {
                ret[count++] = i.next();
            }
            return ret;
        }

    }

    /**
     A method which copies the contents of the stack into an array.
     This automatically returns an Object[] which can be modified using 
     appropriate casting to the appropriate object type.

     @return Object[] whose elements are in the same order as the stack.
     */
    public Object[] toArray() {
        // The array is filled top first, in iterator order.
        Object[] ret = new Object[this.size()];
        Iterator i = this.iterator();
        int count = 0;
        while (i.hasNext()) {
            ret[count++] = i.next();
        }

        return ret;
    }

    /**
     A method for removing all the elements in the Stack.
     */
    public abstract void clear();

    /**
     A method to find out the size of the stack.
     Must match the size obtained by iterating.

     @return int for number of elements.
     */
    public abstract int size();

    /**
     Retrieve an Iterator for stack operations.
     Should iterate from top to bottom, which corresponds to in order from first
     position of the array from the array toArray(Object[] in).

     @return an Iterator over this Stack.
     */
    public abstract Iterator iterator();

    /**
     For testing.
     Returns all the elements of the collection between braces, each on its
     own line preceded by a tab.
     */
    public String toString() {
        //Initialize
        String ret = "Stack {";
        // Uses the platform line separator so the output matches the local convention.
        String newln = System.getProperty("line.separator");

        //Print the elements
        Iterator i = this.iterator();
        while (i.hasNext()) {
            // Each element's toString is called, so a null element throws here.
            ret = ret + newln + "\t" + i.next().toString();
        }
        ret = ret + " }";

        //Return
        return ret;

    }
}
