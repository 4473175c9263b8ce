/*
 * Exercises a DWvQueue held through the M865Queue type, first as a printed walk-through and then
 * as a timing run. The walk-through enqueues ten Integers and removes 5 through the iterator. It
 * then drains the queue and calls peek and dequeue once it is empty. For each length in qLength,
 * the timing loop measures creation alone, creation plus an empty loop, filling, and filling plus
 * a checked drain, each in milliseconds per repetition.
 */
import java.util.Iterator;

public class QueueBenchmark 
{ 

   public static final int 	MAXSIZE = 100000; 
   public static final int 	NLOOPS = 10; 
   public static int			qLength[] = { 
                                 100, 200, 500,
            1000, 2000, 5000, 10000, 20000, 50000, 100000 
   };
   public static int 	nQLengths = qLength.length;

  public static void main ( String[] argv) 
  {   
      // One shared array of Integer objects feeds every enqueue, so the order check below can
      // compare the very objects that went in.
      Integer		myData[] = new Integer[MAXSIZE];
      Integer		val;
      M865Queue	q;
      int			i;
      
      // create sequential data for enqueueing
      for (i = 0; i < MAXSIZE; i++) {

          myData[i] = new Integer(i);

          // Prints only when i is a multiple of MAXSIZE/10, giving ten lines for i = 0, 10000,
          // ..., 90000. 10*i stays below 1,000,000, so it cannot overflow.
          if ( ((10*i) % MAXSIZE) == 0 )  
              System.out.println( "myData[ " + i + "] = " + myData[i] );
      }
    
       // play with queue
 
      System.out.println( "***  Creating a DWvQueue." );
      q = new DWvQueue();
      System.out.println( "Is empty ?" + q.isEmpty() );
      System.out.println( "Queue size: " + q.size() );
      
      System.out.println( "Front of queue: " + q.peek() );
      
      /* enqueue something */
      System.out.println( "Pushining 10 items." );
      for (i = 0; i < 10; i++) {
          q.enqueue( myData[i] );
          System.out.println( "Appending: " + myData[i] );
      }
      
      System.out.println( "***  Checking the iterator and removing element 5." );
      System.out.println( "Front of queue: " + q.peek() );
      System.out.println( "Is empty? " + q.isEmpty() );
      System.out.println( "Queue size: " + q.size() );
      // remove is called through the iterator during the walk, and the pops below show whether 5
      // is gone.
      Iterator iter = q.iterator();
      while (iter.hasNext()){
          
          Integer  v = (Integer)iter.next();
          System.out.println( "Looking at: " + v );
          if ( v.intValue() == 5 ){
              iter.remove();
              System.out.println( "Removed: " + v );
          }                      
      }
      
      
      System.out.println("***  Poping all items.");
      System.out.println( "Front of queue: " + q.peek() );
      System.out.println( "Is empty ?" + q.isEmpty() );
      System.out.println( "Queue size: " + q.size() );
      while ( ! q.isEmpty() ) {
          val = ((Integer)q.dequeue());
          System.out.println( "Popped: " + val );
      }
      System.out.println( "Front of queue: " + q.peek() );
      System.out.println( "Is empty ?" + q.isEmpty() );
      System.out.println( "Queue size: " + q.size() );
      // This dequeue runs on the now-empty queue and prints whatever the queue returns in that
      // case.
      val = ((Integer)q.dequeue());          
      System.out.println( "Popped: " + val );
  
	  // set up to store timing results
	  long	nReps;
	  long	sTime, fTime;
	  int		j;
 	  // Row i holds the length in column 0 and four per-repetition times in columns 1 to 4.
 	  double	result[][] = new double[nQLengths][5];

	 // loop through the queue lengths running the test
	  for (i=0; i<nQLengths; i++) {
			result[i][0] = qLength[i];
			// nReps times qLength is 1,000,000 for every listed length. For example, 100 gives
			// 10000 reps and 100000 gives 10, so every row handles the same total number of
			// elements.
			nReps = NLOOPS * MAXSIZE/ qLength[i]; 	// set number of reps
							  			  		// ...so overall test takes
							  			  		// about same total time
							  
            /* Overhead 1: just the loop */
	  		sTime = System.currentTimeMillis();
	  		for (j = 0; j < nReps; j++) {
	  			q = new DWvQueue();
	  		}
	  		fTime = System.currentTimeMillis();
	  		result[i][1] = ((double)(fTime - sTime))/nReps;  

            /* Overhead 2: loop plus empty inner loop */
	  		sTime = System.currentTimeMillis();
	  		// Subtracting column 2 from column 3 leaves roughly the enqueue cost alone, since both
	  		// loops share the creation and loop overhead.
	  		for (j = 0; j < nReps; j++) {
                q = new DWvQueue();
                for (int k = 0; k < qLength[i]; k++) {
                }
            }
	  		fTime = System.currentTimeMillis();
	  		result[i][2] = ((double)(fTime - sTime))/nReps;  

            /* Now loop creating queue and fill with numbers from myData */
	  		sTime = System.currentTimeMillis();
	  		for (j = 0; j < nReps; j++) {
                q = new DWvQueue();
                for (int k = 0; k < qLength[i]; k++) {
                    q.enqueue(myData[k]);
                }
            }  				
	  		fTime = System.currentTimeMillis();
	  		result[i][3] = ((double)(fTime - sTime))/nReps;  

            /* Now loop filling queue with numbers from myData and check for
             * correctness */
	  		sTime = System.currentTimeMillis();
	  		for (j = 0; j < nReps; j++) {
                q = new DWvQueue();
                for (int k = 0; k < qLength[i]; k++) {
                    q.enqueue(myData[k]);
                }
                
                // k walks myData in step with the dequeues, so the check expects elements back in
                // enqueue order. The != compares references, which works because the same Integer
                // objects were stored.
                int k = 0;
                while (!q.isEmpty()){
                    val = (Integer)q.dequeue();
                    if ( val != myData[k++] ){
                        System.out.println( "*** Problem *** val: " + val + "   myData: " + myData[k-1] );
                               break;
                    }
 
               }
            } 				
	  		fTime = System.currentTimeMillis();
	  		result[i][4] = ((double)(fTime - sTime))/nReps;  

 
			// Prints one tab-separated row per queue length.
			System.out.print( " " + result[i][0] );
			System.out.print( " \t " + result[i][1] );
			System.out.print( " \t " + result[i][2] );
			System.out.print( " \t " + result[i][3] );
			System.out.println( " \t " + result[i][4] );
	}
  } 
}
