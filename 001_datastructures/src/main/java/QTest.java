/**
 * Builds a first-in first-out Queue, adds four PQRecord items while printing the queue after each,
 * then drains it. Queue ignores the LowIntPriority values, so records come back in insertion
 * order: Jane, Dick, Spot, Alice.
 */
public class QTest
{
    public static Queue	 q;	

    public static void main( String argv[] )
    {       
        // create queue and push several items onto it
        
        q = new Queue();
        
        q.enqueue( new PQRecord( new LowIntPriority(5), "Jane") );
        System.out.println( q );
        
        q.enqueue( new PQRecord( new LowIntPriority(7), "Dick") );
        System.out.println( q );
        
        q.enqueue( new PQRecord( new LowIntPriority(6), "Spot") );
        System.out.println( q );
        
        q.enqueue( new PQRecord( new LowIntPriority(3), "Alice") );
        System.out.println( q );
        
        // now pop the elements just entered
        while ( !q.isEmpty() ){
            System.out.println( q.dequeue() );
            System.out.println( q );
        }        
    }	
 }
