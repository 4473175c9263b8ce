import java.util.Vector;

/**
 * Binary heap stored in a Vector. Index 0 is the root, and the children of index i sit at 2i+1 and
 * 2i+2. No record is higherThan its parent.
 */
public class PriorityQueue
{
    protected Vector 	myPQ;		// underlying data representation
    
    public PriorityQueue()
    {   myPQ = new Vector();    }

    public PriorityQueue(int initCapacity)
    {   myPQ = new Vector(initCapacity);   }

    /**
     * The Vector grows by incCapacity when full; a value of zero or less makes it double instead.
     */
    public PriorityQueue(int initCapacity, int incCapacity)
    { myPQ = new Vector(initCapacity, incCapacity);   }

    public boolean isEmpty()
    {   return ( myPQ.isEmpty() );   }

    public int size()
    {   return ( myPQ.size() );   }

    /**
     * Sift-up insertion does at most one swap per tree level. With 8 to 15 records that is at most
     * 3 swaps, e.g. index 14 goes to 6, then 2, then 0.
     */
    public void enqueue( PQRecord theRec )
    {
    // if theRec is higher priority than parent, swap up
 
    //    first add theRec to end of the vector, then
    //    compare theRec to parent of theRec, and
    //    swap parent and child if necessary;  continue with
    //    parent, grandparent, etc., until you get to the root
    //    or the parent is of higher priority than theRec
    
    int      thisIndex;         // index of item under consideration
    int      parentIndex;       // index of item's parent
    PQRecord parentPQRec;       // parent's priority/value pair

        addElement(theRec);     // add new item to end of vector

        thisIndex = size() - 1; // item's index in vector
        
        while ( thisIndex > 0 )             // not at root of tree
        {
            parentIndex = parentOf(thisIndex);	
            parentPQRec = elementAt(parentIndex);
        
            // higherThan is strict, so a record equal to its parent stops climbing here and stays
            // below it.
            if ( PQRecord.higherThan(theRec, parentPQRec) )
            {   // either switch them or ...
            
                setElementAt(theRec, parentIndex);
                setElementAt(parentPQRec, thisIndex);
                
                // make parent the new theRec and continue the loop
                thisIndex = parentIndex;  
            }
            else
            {
                break;                  // stop the loop!!
            }
        }

    }   

    /**
     * Returns null when empty. Otherwise it removes and returns the root, which is the
     * highest-priority record.
     */
    public PQRecord dequeue()
    {
        // remove root and swap last with root
        
        PQRecord thePQRec;       //  root record saved
        PQRecord lastPQRec;      //  last record saved
        
        int      lastIndex;      //  index of last element
        int      thisIndex;      //  index of current element
        int      leftChild;      //  index of left child
        int      rightChild;     //  index of right child
        
        if ( size() == 0 ) 
        {
           return(null);         //  queue is empty!
        }
       
        thePQRec  = elementAt(0);                // get a copy of root
        lastIndex = size() - 1;                  // get last index
        lastPQRec = elementAt(lastIndex);        //  get last record
        // The last slot is removed before the root is refilled, so the heap shrinks by one. If it
        // held the only record, nothing is left and the saved root is returned as is.
        removeElementAt(lastIndex);              //  remove last record
        
        if (size() > 0)                          //  something left
        {   
            thisIndex = 0;                       //  set for root
            setElementAt(lastPQRec, thisIndex);  //  set last to root
        
            //  swap last element with one of its root's children
            leftChild = leftChildOf(thisIndex);
            // A missing left child means a leaf, because the array fills left to right with no
            // gaps.
            while ( leftChild < size()  )        //  if left child exists  
            {
                PQRecord leftPQRec = elementAt(leftChild);

                rightChild = rightChildOf(thisIndex);
                if ( (rightChild < size())  )               //  has right child
                {   //  get higher priority child
                    PQRecord rightPQRec = elementAt(rightChild);
                    // The comparison is strict, so on equal children the left one is kept.
                    if (PQRecord.higherThan(rightPQRec, leftPQRec))
                    {
                        leftChild = rightChild;
                        leftPQRec = elementAt(leftChild);
                    }
                }

                //  is lastPQRec higher priority than the children
                //  if not, then children swap with lastPQRec
                if ( PQRecord.higherThan(leftPQRec, lastPQRec) )
                {   //  swap with leftChild
                    setElementAt(leftPQRec, thisIndex);
                    setElementAt(lastPQRec, leftChild); 

                    //  now focus on last PQRecord
                    thisIndex = leftChild;
                    //  now reset left child
                    leftChild = leftChildOf(thisIndex);

                }
                else  // don't swap last; it's okay where it is
                {
                    // Heap order holds again from here down.
                    return ( thePQRec ); 
                }
            }
        }
        
        return ( thePQRec );    //  return head
    }

    /**
     * enqueue and dequeue reach the heap only through these accessors and size().
     */
    protected void addElement(PQRecord obj){
        
        myPQ.addElement( obj );
    }
    
    protected PQRecord elementAt( int i ){
    
        // The cast holds because addElement and setElementAt accept only PQRecord.
        return( (PQRecord)myPQ.elementAt(i) );
    }

    protected void setElementAt(PQRecord obj, int i){
        
        myPQ.setElementAt(obj, i);
    }

    protected void removeElementAt( int i ){
        
        myPQ.removeElementAt( i );
    }
    
    //** Heap node/parent accesses    **
   
    protected int parentOf(int i){
        // Same as (i-1)/2 for i >= 1. For example, i=1 gives round(-0.25)=0, i=4 gives
        // round(1.25)=1 and i=6 gives round(2.25)=2. The fraction is always .25 or .75, so
        // rounding never meets a tie. Not meant for i = 0.
        return (int)Math.round( (i-1.5f)/2.0f );
    }

    protected int leftChildOf(int i){
        return 2*i + 1;
    }
    
    protected int rightChildOf(int i){
        return 2*i + 2;
    }

    //** Display queue **
   
    public String toString(){
        
        // Vector lists the records in array order, which is heap order, not dequeue order.
        return( "Priority Queue: " + myPQ.toString() );
    }

    public static void main( String argv[] )
    {       
        // create numeric priority objects with String values
        
        PriorityQueue 	pq = new PriorityQueue();
        
        pq.enqueue( new PQRecord( new LowIntPriority(5), "Jane") );
        System.out.println( pq );
        pq.enqueue( new PQRecord( new LowIntPriority(7), "Dick") );
        System.out.println( pq );
        pq.enqueue( new PQRecord( new LowIntPriority(6), "Spot") );
        System.out.println( pq );
        pq.enqueue( new PQRecord( new LowIntPriority(3), "Alice") );
        System.out.println( pq );
        
        while ( !pq.isEmpty() ){
            // Records come out highest priority first, as decided by PQRecord.higherThan.
            System.out.println( pq.dequeue() );
            System.out.println( pq );
        }        
    }	
 }
