/*
 * Keeps the stack in an ArrayList whose last element is the top, and keeps the inherited hash in
 * step by calling updateHashCode on each push, downdateHashCode on each pop that removes
 * something, and resetting it to zero on clear. The iterator walks the list from the end toward
 * index zero, so it yields elements top to bottom, the order AbstractStack's equals and toArray
 * rely on. Each iterator records the hash when created and throws ConcurrentModificationException
 * once the stack's hash differs, so the hash also serves as a change check. The main method
 * exercises pushing, copying, equality, cloning, array conversion, emptying and that check.
 */
package m865.datastructures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 An implementation of a Stack built on an ArrayList.
 The top of the stack is the last element of the list.

 Popping or peeking an empty stack returns null.

 @see ArrayList
 */
public class StackAL extends AbstractStack {

    /**
     * Elements are stored bottom first, with the top at index size()-1, so push and pop only touch
     * the end of the list.
     */
    protected ArrayList v; //the vector backing

    //Constructors
    public StackAL(int cap) {
        this.hash = 0;
        this.v = new ArrayList(cap);
    }

    public StackAL() {
        this.hash = 0;
        this.v = new ArrayList();
    }

    public StackAL(Collection in) {
        this.hash = 0;
        // The list is presized to the collection's size, and elements are pushed in the
        // collection's iteration order, so its last element becomes the top and each push adds its
        // hash.
        this.v = new ArrayList(in.size());
        Iterator i = in.iterator();
        while (i.hasNext()) {
            Object holder = i.next();
            this.push(holder);
        }
    }

    /**
     * Used by clone: the hash is copied as is rather than recomputed, and the list is cloned, so
     * the new stack has its own list but holds the same element objects.
     */
    protected StackAL(int hash, ArrayList in) {
        this.hash = hash;
        this.v = (ArrayList) in.clone();
    }

    public void push(Object in) {
        // The hash is updated before the add, so a null element throws in updateHashCode and is
        // never stored.
        this.updateHashCode(in);
        this.v.add(in);
    }

    public Object pop() {
        Object ret = null;
        if (!this.v.isEmpty()) {
            ret = v.remove(v.size() - 1); //remove the last
            // The hash only changes when an element was actually removed, so popping an empty
            // stack leaves it alone.
            this.downdateHashCode(ret);
        }
        return ret;
    }

    public Object peek() {
        Object ret = null;
        if (!this.v.isEmpty()) {
            ret = v.get(v.size() - 1); //the last
        }
        return ret;
    }

    //To remove all the contents of the stack
    public void clear() {
        // Zero is also the hash a newly constructed stack starts with, so a cleared stack hashes
        // like a fresh one.
        this.hash = 0;
        this.v.clear();
    }

    public Object clone() {
        return new StackAL(this.hash, this.v);
    }

    //Iterates from the top of the stack to the bottom; fails once the
    //stack's hash code has changed since the iterator was created
    protected class StackALIterator implements Iterator {

        private StackAL myS;
        private int index;
        /**
         * Snapshot of the stack's hash, compared on every hasNext and next call.
         */
        private int check;

        protected StackALIterator(StackAL in) {
            myS = in;
            index = myS.v.size(); //one past the top; next() decrements first
            check = myS.hash;
        }

        public boolean hasNext() {
            if (check == myS.hash) {
                return 0 < index;
            } else {
                throw new ConcurrentModificationException("This Stack has been "
                        + "altered");
            }
        }

        public Object next() {
            // With three elements, index starts at 3 and next returns get(2), get(1), get(0); a
            // fourth call finds index 0 and throws NoSuchElementException.
            if (check == myS.hash && index == 0) {
                throw new NoSuchElementException();
            } else if (check == myS.hash) {
                return myS.v.get(--index); //pre-decrement, decrement first
                //then retrieve
            } else {
                throw new ConcurrentModificationException("This Stack has "
                        + "been altered");
            }
        }

        public void remove() {
            throw new UnsupportedOperationException("remove is not implemented "
                    + "for mthsc865.datastructure.StackAL");
        }
    }

    public Iterator iterator() {
        return new StackALIterator(this);
    }

    public int size() {
        return this.v.size();
    }

    public String toString() {
        String first = super.toString();
        // The superclass string begins "Stack {"; substring(5) drops the word "Stack" and keeps "
        // {", so the result reads "StackAL {".
        return "StackAL" + first.substring(5, first.length());
    }

    //The testing method
    public static void main(String[] arg) {
        StackAL s1 = new StackAL();
        String newln = System.getProperty("line.separator");

        //Test pushing and adding
        s1.push("Alice");
        s1.add("Bob");
        s1.push("Carol");

        //Also test printing contents with the toString() method
        System.out.println(s1);

        System.out.println("s1.hashCode: " + s1.hashCode());
        System.out.println("Empty? " + s1.isEmpty());

        //Testing the Iterator
        System.out.println(newln + "s1 Iterator test:");
        Iterator i = s1.iterator();
        while (i.hasNext()) {
            System.out.println(i.next());
        }

        System.out.println(newln + "Looking at three stacks");
        // s2 is built from s1's iterator, which runs top to bottom, so Carol is pushed first and
        // Alice ends on top, reversing s1's order; the equal-content hashes still match.
        StackAL s2 = new StackAL(s1);
        System.out.println(newln + "s2 Iterator test:");
        i = s2.iterator();
        while (i.hasNext()) {
            System.out.println(i.next());
        }

        StackAL s3 = new StackAL();
        // addAll pushes in s2's iteration order, reversing again, so s3 ends in the same order as
        // s1.
        s3.addAll(s2);
        System.out.println(newln + "s3 Iterator test:");
        i = s3.iterator();
        while (i.hasNext()) {
            System.out.println(i.next());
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

        System.out.println(newln + "Looking at cloning");
        StackAL s4 = (StackAL) s1.clone();
        System.out.println("s1 equals s4? " + s1.equals(s4));
        System.out.println("s1.hashCode: " + s1.hashCode());
        System.out.println("s4.hashCode: " + s4.hashCode());

        System.out.println("s4.pop: " + s4.pop());
        System.out.println("s1 equals s4? " + s1.equals(s4));
        System.out.println("s1.hashCode: " + s1.hashCode());
        System.out.println("s4.hashCode: " + s4.hashCode());

        System.out.println(newln + "Looking at an array and a stack");
        Object[] names = s1.toArray();
        for (int j = 0; j < names.length; j++) {
            System.out.println(names[j]);
        }

        String[] moreNames = new String[5];
        // s1 holds four names here, fewer than the five slots, so the passed array is filled top
        // first and its last slot is set to null.
        moreNames = (String[]) s1.toArray(moreNames);
        System.out.println("moreNames.length: " + moreNames.length);
        for (int k = 0; k < moreNames.length; k++) {
            System.out.println(moreNames[k]);
        }

        System.out.println(newln + "Emptying the stacks");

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

        System.out.println(newln + "Testing the iterator for consistency "
                + "checking");
        i = s4.iterator();
        try {
            System.out.println(i.next());
            System.out.println(i.next());
            // The pop alters s4's hash, which the iterator checks on the following call to next.
            System.out.println("Pop: " + s4.pop());
            System.out.println(i.next());
        } catch (ConcurrentModificationException cme) {
            System.out.println("Concurrent Modification Exception: "
                    + cme.getMessage());
        }


    }
}
