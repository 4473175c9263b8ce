// The M865Stack class declares the methods of a generic stack.

public abstract class M865Stack {

// ADT methods

    public abstract void push(Object x);
    /**
     * What pop and peek do on an empty stack is left to subclasses.
     */
    public abstract Object pop();
    public abstract Object peek();
    public abstract int size();
    public abstract boolean isEmpty();

}
