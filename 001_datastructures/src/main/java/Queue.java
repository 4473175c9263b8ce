/*
 * Wraps a Vector as a first-in first-out queue. enqueue appends at the end and dequeue takes from
 * index 0, so the oldest element always leaves first.
 */
import java.util.Vector;

public class Queue
{
    protected Vector 	myQueue;		// underlying data representation
    
    public Queue()
    {
        myQueue = new Vector();
    }

    public Queue(int initCapacity)
    {
        myQueue = new Vector(initCapacity);
    }

    public Queue(int initCapacity, int incCapacity)
    {
        myQueue = new Vector(initCapacity, incCapacity);
    }

    public boolean isEmpty()
    {
        return ( myQueue.isEmpty() );
    }

    public void enqueue( Object obj )
    {
        myQueue.addElement( obj );
    }

    public Object dequeue()
    {
    Object obj;

        // Returns null on an empty queue rather than throwing, so a stored null element cannot be
        // told apart from emptiness.
        if ( myQueue.isEmpty() )		// empty queue!
            return ( null );
        
        obj = myQueue.elementAt(0);		// get the oldest
        // Removing index 0 shifts every remaining element down one place, so each dequeue takes
        // time proportional to the queue's size.
        myQueue.removeElementAt(0);
        return ( obj );
    }

   public String toString()
    {
        return( "Queue: " + myQueue.toString() );
    }

}
