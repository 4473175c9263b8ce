/*
 * A binary min-heap of Comparable elements, kept in a Vector where index 0 holds the smallest
 * element and the children of slot i sit at 2i+1 and 2i+2. enqueue appends and calls bubbleUp.
 * dequeue moves the last element to the root and calls siftDown. remove(Object) fills the hole
 * with the last element and repairs the heap in whichever direction is needed. Every change also
 * updates the inherited hash, which is a running sum of element hash codes. The iterator drains a
 * clone in ascending order and compares that hash with the live queue's to detect changes.
 */
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Vector;

public class DWhvPriorityQueue extends M865PriorityQueue  {


    /**
     * Heap array, in heap order rather than sorted order after each public call.
     */
    protected Vector v;

    public DWhvPriorityQueue(int initialCapacity, int capacityIncrement){
	this.v = new Vector(initialCapacity, capacityIncrement);
    }

    public DWhvPriorityQueue(int initialCapacity){
	this.v = new Vector(initialCapacity);
    }

    public DWhvPriorityQueue(){
	this.v = new Vector();
    }

    protected DWhvPriorityQueue(Vector v, long hash){
	this.hash = hash;
	this.v = (Vector)v.clone();
    }

    /**
     * Moves the element at x up while its parent is strictly greater, so equal elements keep their
     * places. Example: heap [2, 9, 5] with 1 appended at index 3: parent (3-1)/2 = 1 holds 9, so
     * they swap; parent 0 holds 2, so they swap again, giving [1, 2, 5, 9].
     */
    protected void bubbleUp(int x){
        int i;
        int j;
        Comparable a;

	Comparable c = (Comparable)v.elementAt(x); 

	for(i = x; 0 < i; i = j)
	    {
		j = (i-1)/2; 
		a = (Comparable)v.elementAt(j);
		if(0 >= a.compareTo(c))break;
		v.setElementAt(a, i);
		v.setElementAt(c, j);
	    }
    }

    // The hash is a running sum of element hash codes, used by the iterator
    // to detect modification.
    public void enqueue(Comparable o){
	// The sum is reduced modulo Integer.MAX_VALUE after each change, so its magnitude stays below
	// that value.
	this.hash = (this.hash+o.hashCode()) % Integer.MAX_VALUE;
	this.v.add(o);
	this.bubbleUp(v.size()-1);
    }

    /**
     * Moves the element at x down. Each step swaps it with the smaller child, taking the right
     * child when the two are equal, until it is no greater than that child or has no children.
     */
    protected void siftDown(int x){
	int i; 
        Comparable a; 
	Comparable b;
	b = (Comparable)v.elementAt(x);
	for(i = (2 * x) + 1; i < v.size(); i = (2 * i) + 1)
	    {
		a = (Comparable)v.elementAt(i); 
		if(i + 1 < v.size())
		    {
			if(((Comparable)v.elementAt(i + 1)).compareTo(a) <= 0)
			    {
				i = i + 1; 
				a = (Comparable)v.elementAt(i);
			    }
		    }
		if(0 >= b.compareTo(a))break;

		v.setElementAt(a, x);
		v.setElementAt(b, i);
		x = i;

	    }
    }
  
    public Comparable dequeue(){
	// An empty queue yields null instead of throwing.
	if(0 >= v.size())return null;
	else if(1 == v.size()){
	    Comparable c = (Comparable)v.remove(0);
	    this.hash = (this.hash - c.hashCode()) % Integer.MAX_VALUE;
	    return c;
	}else{

	    Comparable c = (Comparable)v.get(0);
	    this.hash= (this.hash - c.hashCode()) % Integer.MAX_VALUE;

	    // Taking the last element keeps the array contiguous; putting it at the root and sifting
	    // it down restores heap order. Example: [1, 2, 5, 9] returns 1, puts 9 at index 0,
	    // compares children 2 and 5, and swaps with 2, giving [2, 9, 5].
	    Comparable a = (Comparable)v.remove(v.size()-1);
	    
	    v.setElementAt(a, 0);
	    siftDown(0);
	    return c;
	}
    } 

    public Comparable peek(){
	if(v.isEmpty())return null;
	return (Comparable)v.get(0);
    }

    public void clear(){
	this.hash = 0;
	this.v.clear();
    }

    /**
     * The protected constructor copies the Vector, so the clone's heap changes independently of
     * this one, and it carries the hash over.
     */
    public Object clone(){
	return new DWhvPriorityQueue(this.v, this.hash);
    }

    /**
     * Linear scan with o.equals, because heap order does not help locate an arbitrary element.
     */
    public boolean contains(Object o){
	boolean result = false;
	for(int i = 0; i < this.v.size(); i++){
	    result = (o.equals(this.v.get(i)));
	    if(result)break;
	}
	return result;
    }

    /**
     * Both queues are walked through their iterators, and this class's iterator returns elements
     * in dequeue order. So two heaps laid out differently, but holding the same elements in the
     * same priority order, compare equal.
     */
    public boolean equals(Object o){

	boolean result = (o instanceof M865PriorityQueue)
	    && (this.size() == ((M865PriorityQueue)o).size());
	
	if(result){
	    Iterator i = iterator();	
	    Iterator j = ((M865PriorityQueue)o).iterator();
	    while(result && i.hasNext()){
		result = (i.next().equals(j.next()));
	    }
	}

	return result;
    }

    /**
     * Each iterator owns a clone of the queue and returns elements by dequeuing that clone.
     * Iteration therefore yields ascending order, and next never alters the live queue.
     */
    public class DWhvPriorityQueueIterator implements Iterator{

	private DWhvPriorityQueue q;
	private DWhvPriorityQueue myPQ;
	/**
	 * Snapshot of the live queue's hash, compared with the current value on every call.
	 */
	private long check;
	private Comparable last;

	public DWhvPriorityQueueIterator(DWhvPriorityQueue q){
	    this.q = q;
	    this.myPQ = (DWhvPriorityQueue)q.clone();
	    this.check = q.hash;
	    this.last = null;
	}

	public boolean hasNext(){
	    // An enqueue, dequeue, remove or clear on the live queue that changes its hash makes
	    // every later call throw.
	    if(check == q.hash)return (0 < this.myPQ.size() );
	    throw new ConcurrentModificationException("This DWhvPriorityQueue has been altered");
	}
	
	public Object next(){
	    if(check == q.hash){
		this.last = myPQ.dequeue();
		return this.last;
	    }
	    throw new ConcurrentModificationException("This DWhvPriorityQueue has been altered");
	}
	
	public void remove(){
	    if(check == q.hash){

		// Removes the last returned element from the live queue, not from the copy. Before the
		// first next() it does nothing. The removal changes the queue's hash, which this
		// iterator takes as its own new check.
		if(null != this.last)this.q.remove(this.last);
		this.check = q.hash;

		return;
	    }
	    throw new ConcurrentModificationException("This DWhvPriorityQueue has been altered");
	}
    }

    public Iterator iterator(){
	return new DWhvPriorityQueueIterator(this);
    }

    /**
     * Throws ClassCastException for a non-Comparable argument, even though the search itself uses
     * only equals.
     */
    public boolean remove(Object o){

	if(!( o instanceof Comparable)){
	    throw new ClassCastException("Can only remove Comparables");
	}

	Comparable a = null;
	int x = -1;
	for(int i = 0; i<v.size(); i++){
	    a = (Comparable)v.elementAt(i);
	    if(o.equals(a)){
		x = i;
		break;
	    }
	}

	if(0 <= x){
	    this.hash = (this.hash - a.hashCode()) % Integer.MAX_VALUE;
	    // The last element fills the vacated slot. If the removed element was itself last, x now
	    // equals the size and nothing needs repair.
	    Comparable c = (Comparable)v.remove(v.size()-1);
	    if(x < v.size()){
		v.setElementAt(c, x);
		
		// A replacement no greater than the removed element may be smaller than its new parent, so
		// it moves up; a larger one may exceed its new children, so it moves down. Example:
		// removing 2 from [1, 2, 5, 9] puts 9 at index 1; since 9 > 2 it sifts down, finds no
		// children, and leaves [1, 9, 5].
		if(c.compareTo(a) <= 0){
		    bubbleUp(x);
		}else{
		    siftDown(x);
		}
	    }
	    return true;
	}else{
	    return false;
	}
    }

    public int size(){
	return v.size();
    }

    public String toString(){
	String s = super.toString();
	// Replaces the first four characters of the inherited string with DWhv.
	return "DWhv" + s.substring(4, s.length());
    }

    /**
     * Lists elements in raw array order, showing the heap layout rather than priority order.
     */
    protected String dumpVector(){ 

	String dumpMe = "DWhvPriorityQueue {"; 

	for(int i = 0; i < this.v.size(); i++){
	    dumpMe = dumpMe + "\n " + this.v.get(i).toString();
	}
	
	return dumpMe + "\n}";
    }

    public static void main(String[] args){ 
	DWhvPriorityQueue q1 = new DWhvPriorityQueue();
	
	q1.enqueue(new PrioritizedItem(new Integer(9), "Alice"));
	q1.enqueue(new PrioritizedItem(new Integer(2), "Bob"));
	q1.enqueue(new PrioritizedItem(new Integer(5), "Carol"));

	System.out.println(q1);
	System.out.println("q1.hashCode: " + q1.hashCode());

	PrioritizedItem p1;
	
	System.out.println("Empty? " + q1.isEmpty()); 
 
	String name; 

	System.out.println("\nq1 Iterator test:");


	// Prints in ascending priority order, since the iterator drains a copy.
	for(Iterator i = q1.iterator(); i.hasNext();){ 
	    name = ((PrioritizedItem)i.next()).toString(); 
	    System.out.println(name); 
	} 
	
	System.out.println("\nLooking at three priority queues");
	
	DWhvPriorityQueue q2 = new DWhvPriorityQueue();
	q2.addAll(q1);
	
	// q3 starts with its own copy of q1's array, so later changes to q1 do not reach it.
	DWhvPriorityQueue q3 = (DWhvPriorityQueue)q1.clone();
	
	System.out.println("q1 equals q2? " + q1.equals(q2));
	System.out.println("q1 equals q3? " + q1.equals(q3));
	
	System.out.println("q1.hashCode: " + q1.hashCode());
	System.out.println("q2.hashCode: " + q2.hashCode());
	System.out.println("q3.hashCode: " + q3.hashCode());
	
	p1 = new PrioritizedItem(new Integer(2), "Bob");
	System.out.println("Is [2, Bob] in q1? " + q1.contains(p1));
	p1.setPriority(new Integer(3));
	System.out.println("Is [3, Bob] in q1? " + q1.contains(p1));
  	p1.setDatum("Doug");
 	System.out.println("q1.enqueue: " + p1);
 	q1.enqueue(p1);
 	System.out.println("q1.peek(): " + q1.peek());
 	System.out.println(q1);


 	System.out.println("q2.dequeue(): " + q2.dequeue());

 	System.out.println("q1.hashCode: " + q1.hashCode());
 	System.out.println("q2.hashCode: " + q2.hashCode());
 	System.out.println("q3.hashCode: " + q3.hashCode());

	System.out.println("q1.size: " + q1.size()); 
 	System.out.println("q2.size: " + q2.size()); 
 	System.out.println("q3.size: " + q3.size()); 
	
	System.out.println("q1 equals q2? " + q1.equals(q2)); 
 	System.out.println("q1 equals q3? " + q1.equals(q3)); 
 	System.out.println("Is q1 contained in q2? " + q2.containsAll(q1)); 
 	System.out.println("Is q2 contained in q1? " + q1.containsAll(q2)); 
 	System.out.println("Is q2 contained in q3? " + q3.containsAll(q2)); 

 	System.out.println("q2.dequeue(): " + q2.dequeue());

 	System.out.println("q2.dequeue(): " + q2.dequeue());

 	System.out.println("q3.clear(): "); 
 	// Clearing also resets q3's hash to zero, and q3 is reused below for the sort test.
 	q3.clear();


 	System.out.println("q1.hashCode: " + q1.hashCode());
 	System.out.println("q2.hashCode: " + q2.hashCode());
 	System.out.println("q3.hashCode: " + q3.hashCode());

	System.out.println("q1.size: " + q1.size()); 
 	System.out.println("q2.size: " + q2.size()); 
 	System.out.println("q3.size: " + q3.size()); 

	System.out.println("q1 equals q2? " + q1.equals(q2)); 

	System.out.println("q2 equals q3? " + q2.equals(q3)); 

	System.out.println("\nLooking at an array and a priority queue");
	
 	Object[] names1 = q1.toArray(); 
	
	for(int i = 0; i < names1.length; i++){
	    System.out.println(names1[i]);
	}
	
	PrioritizedItem[] names2 = (PrioritizedItem[])q1.toArray(new PrioritizedItem[5]);
	
	System.out.println("moreNames.length: " + names2.length);
	
	for(int i = 0; i < names2.length; i++){
	    System.out.println(names2[i]);
	}
	
	System.out.println("\nTesting the iterator for consistency checking");

	Iterator i = q1.iterator();
	
	try{
	    System.out.println(i.next());
	    System.out.println(i.next());
	    // This dequeue changes q1's hash, so the following next on i throws
	    // ConcurrentModificationException whenever the removed element's hash code changes the
	    // sum.
	    System.out.println("Dequeue: " + q1.dequeue());
	    System.out.println(i.next());
	    System.out.println(i.next());
	}catch(ConcurrentModificationException e){
	    System.out.println("Concurrent Modification Exception: " + e.getMessage());
	}

	System.out.println("\nSort test - on userids");

	// Fixed-width records; the userid occupies columns 22 to 28.
	String stuff[] = 
	{
	    "Archer Lena M         LARCHER  MATH      55",
	    "Brook Tavi P          TBROOK   COMP SC   30",
	    "Corvin Elsa           ECORVIN  MATH      30",
	    "Dunmore Ira           IDUNMOR  MATH      30",
	    "Esten Marco J         MESTEN   B&BS      20",
	    "Falk Orin             OFALK    I E       30",
	    "Garrow Pia A          PGARROW  CP ENGR   30",
	    "Hollis Quinn B        QHOLLIS  MATH      30",
	    "Ivers Ruth            RIVERS   MATH      55"
	    };

	for(int j = 0; j < stuff.length; j++){

	    // Each record is keyed by its userid, so the heap orders the records by userid.
	    q3.enqueue(new PrioritizedItem(stuff[j].substring(22, 29), stuff[j]));

	}

	System.out.println(q3);

	System.out.println("q3.dumpVector(): " + q3.dumpVector());
    }

}
