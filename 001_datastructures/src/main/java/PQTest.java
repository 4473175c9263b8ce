/**
 * Fills a PriorityQueue with name records keyed by LowIntPriority values, prints the whole queue,
 * then dequeues and prints each record until the queue reports empty.
 */
public class PQTest {
    public static PriorityQueue pq;
   
    public static void main(String args[]) {
        pq = new PriorityQueue();
        //A simple priority queue: Object is String and Priority is an int
        
        pq.enqueue(new PQRecord(new LowIntPriority(3),  "Alice"));  
        // After the first record, with priority 3, the values fall from 66 to 50 in steps of one
        // and then by larger steps down to 10. Records therefore go in largely in reverse order of
        // value, and the dequeue printout shows the order the queue imposes.
        pq.enqueue(new PQRecord(new LowIntPriority(66), "Abernathy Quinlan R"));
        pq.enqueue(new PQRecord(new LowIntPriority(65), "Bellweather Orrin"));
        pq.enqueue(new PQRecord(new LowIntPriority(64), "Castellane Piers T"));
        pq.enqueue(new PQRecord(new LowIntPriority(63), "Dunmore Ysolde"));
        pq.enqueue(new PQRecord(new LowIntPriority(62), "Everhart Linus P"));
        
        pq.enqueue(new PQRecord(new LowIntPriority(61), "Fairbrook Odile"));
        pq.enqueue(new PQRecord(new LowIntPriority(60), "Greystone Milo"));
        pq.enqueue(new PQRecord(new LowIntPriority(59), "Hollowell Reece Arden"));
        pq.enqueue(new PQRecord(new LowIntPriority(58), "Ironwood Cedric Lane"));
        pq.enqueue(new PQRecord(new LowIntPriority(57), "Juniper Talia Rose"));
        pq.enqueue(new PQRecord(new LowIntPriority(56), "Kettering Bram E"));
        
        pq.enqueue(new PQRecord(new LowIntPriority(55), "Larkspur Nell"));
        pq.enqueue(new PQRecord(new LowIntPriority(54), "Merriweather Otto F"));
        pq.enqueue(new PQRecord(new LowIntPriority(53), "Northcott Gideon Hale"));
        pq.enqueue(new PQRecord(new LowIntPriority(52), "Oakhurst Celeste"));
        pq.enqueue(new PQRecord(new LowIntPriority(51), "Pemberton Idris K"));
 
        pq.enqueue(new PQRecord(new LowIntPriority(50), "Quillfeather Rosalind"));
        
        pq.enqueue(new PQRecord(new LowIntPriority(45), "Ravensworth Emrys"));
        pq.enqueue(new PQRecord(new LowIntPriority(40), "Stonebridge Alaric"));
        pq.enqueue(new PQRecord(new LowIntPriority(35), "Thistlewood Maeve J"));
        pq.enqueue(new PQRecord(new LowIntPriority(30), "Underhill Petra"));
        pq.enqueue(new PQRecord(new LowIntPriority(28), "Vantassel Orla"));
        
        pq.enqueue(new PQRecord(new LowIntPriority(25), "Westbrook Imogen Fay"));
        
        pq.enqueue(new PQRecord(new LowIntPriority(20), "Yarrow Caspian Lee"));
        pq.enqueue(new PQRecord(new LowIntPriority(15), "Zennor Lysander"));
        pq.enqueue(new PQRecord(new LowIntPriority(10), "Ashgrove Pim"));
        
        // Prints the queue through its toString while all 27 records are still in it.
        System.out.println(pq);
        // Each pass removes one record and prints it; the loop ends once isEmpty is true, leaving
        // the queue empty.
        while (! pq.isEmpty() ) {
            System.out.println(pq.dequeue());
        }

    }
}
