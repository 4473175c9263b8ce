/*
 * A last-in, first-out stack kept in a Vector, with a running sum of element hash codes kept in
 * the inherited hash field. push and pop adjust that sum as elements enter and leave, clear resets
 * it, and clone copies it along with the Vector. The inner iterator walks from top to bottom and
 * throws ConcurrentModificationException once the stack's hash differs from the value it saved
 * when it was created.
 */
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Vector;

public class DWvStack extends M865Stack {
	
	/**
	 * The top is the element at index size()-1; push appends there and pop removes from there.
	 */
	protected Vector v;	// this is the data structure
	
	public DWvStack( int initialCapacity, int capacityIncrement ) {
		v = new Vector( initialCapacity, capacityIncrement ); }
	
	public DWvStack( int initialCapacity ) {
		v = new Vector( initialCapacity ); }
	
	public DWvStack() {
		v = new Vector(); }

	// This is for use by clone
	protected DWvStack( long h, Vector vi ) {
		hash = h;
		// Vector.clone makes a new list holding the same element references, so pushes and pops on
		// the copy leave the source's contents unchanged.
		v = (Vector) vi.clone(); }
	
	public void push( Object o ) {
		// The hash changes before add, so a null argument throws NullPointerException with nothing
		// altered. Pushing "a" (hash 97) then "b" (98) onto an empty stack gives hash 97, then
		// 195.
		hash = (hash + o.hashCode()) % Integer.MAX_VALUE;
		v.add( o ); }
	
	public Object pop() {
		if (v.isEmpty()) return null;
		Object result = v.remove( v.size()-1 );
		// Undoes the matching push: popping "b" takes 195 back to 97. Java's % keeps the
		// dividend's sign, so the result can be negative.
		hash = (hash - result.hashCode()) % Integer.MAX_VALUE;
		return result; }
	
	public Object peek() {
		// An empty stack gives null here and in pop rather than throwing.
		if (v.isEmpty()) return null;
		return v.lastElement(); }
	
	public void clear() {
		// Resetting to 0 makes the sum match an empty Vector again.
		hash = 0;
		v.clear(); }
	
	public Object clone() {
		return new DWvStack( hash, v ); }
	
	// DWvStackIterator inner class
	public class DWvStackIterator implements Iterator {
		
		private DWvStack myS;
		private int index;
		/**
		 * Snapshot of the stack's hash; any later change to hash makes hasNext and next throw.
		 */
		private long check;
		
		DWvStackIterator( DWvStack ds ) {
			myS = ds;
			// Starts one past the top, since next decrements before reading.
			index = ds.v.size();
			check = ds.hash; }
		
		public boolean hasNext() {
			if (check == myS.hash) return 0 < index;
			throw new ConcurrentModificationException(
				"This DWvStack has been altered"); }
		
		public Object next() {
			if (check != myS.hash) throw new ConcurrentModificationException(
				"This DWvQueue has been altered");
			// On a stack of three, successive calls read indexes 2, 1, 0, so elements come out in
			// pop order; a fourth call reads index -1 and Vector.get throws.
			return myS.v.get( --index ); }
		
		public void remove() {
			throw new UnsupportedOperationException(
				"remove is not implemented for the general M865Stack"); }
} // end of DWvStackIterator inner class
	
	public Iterator iterator() {
		return new DWvStackIterator( this ); }
	
	public int size() {
		return v.size();
	}

	// Replaces the first four characters of the inherited text with "DWv"
	public String toString() {
		String s = super.toString();
		// substring throws StringIndexOutOfBoundsException if the inherited text is shorter than
		// four characters.
		return "DWv" + s.substring( 4, s.length() ); }

	public static void main( String[] argv ) {
		DWvStack s1 = new DWvStack();
		s1.push( "Alice" );
		s1.add( "Bob" );
		s1.push( "Carol" );
		
		System.out.println( s1 );
		System.out.println( "s1.hashCode: " + s1.hashCode() ); //debug
		
		System.out.println( "Empty? " + s1.isEmpty() ); //debug
		
		System.out.println( "\ns1 Iterator test:" ); //debug
		for (String name: (Iterable<String>) s1) System.out.println( name );
		
		// test containsAll with three different stacks (queues)
		System.out.println( "\nLooking at three stacks" );	//debug
		DWvStack s2 = new DWvStack();
		s2.addAll( s1 );
		System.out.println( "\ns2 Iterator test:" ); //debug
		for (String name: (Iterable<String>) s2) System.out.println( name );
		
		DWvStack s3 = new DWvStack();
		s3.addAll( s2 );
		System.out.println( "\ns3 Iterator test:" ); //debug
		for (String name: (Iterable<String>) s3) System.out.println( name );		
		
		System.out.println( "s1 equals s2? " + s1.equals( s2 ) ); //debug
		
		System.out.println( "s1 equals s3? " + s1.equals( s3 ) ); //debug
		
		System.out.println( "s1.hashCode: " + s1.hashCode() ); //debug
		System.out.println( "s2.hashCode: " + s2.hashCode() ); //debug
		System.out.println( "s3.hashCode: " + s3.hashCode() ); //debug
		
		System.out.println( "Is Bob in s1? " + s1.contains( "Bob" ) ); //debug
		s1.add( "Doug" );
		System.out.println( s1.peek() ); //debug
		
		System.out.println( "s1.hashCode: " + s1.hashCode() ); //debug
		System.out.println( "s2.hashCode: " + s2.hashCode() ); //debug
		System.out.println( "s3.hashCode: " + s3.hashCode() ); //debug
		
		System.out.println( "s1 equals s2? " + s1.equals( s2 ) ); //debug
		
		System.out.println( "s1 equals s3? " + s1.equals( s3 ) ); //debug
		
		System.out.println( "Is s1 contained in s2? " + s2.containsAll( s1 ) ); //debug
		
		System.out.println( "Is s2 contained in s1? " + s1.containsAll( s2 ) );//debug
		
		System.out.println( "Is s2 contained in s3? " + s3.containsAll( s2 ) ); //debug
		
		// clone test
		System.out.println( "\nLooking at cloning" ); //debug
		
		DWvStack s4 = (DWvStack) s1.clone();
		System.out.println( "s1 equals s4? " + s1.equals( s4 ) ); //debug
		System.out.println( "s1.hashCode: " + s1.hashCode() ); //debug
		System.out.println( "s4.hashCode: " + s4.hashCode() ); //debug
		
		Object popped = s4.pop();
		System.out.println( "s4.pop: " + popped ); //debug
		
		System.out.println( "s1 equals s4? " + s1.equals( s4 ) ); //debug
		System.out.println( "s1.hashCode: " + s1.hashCode() ); //debug
		System.out.println( "s4.hashCode: " + s4.hashCode() ); //debug
		
		// Array tests
		System.out.println( "\nLooking at an array and a stack" ); //debug
		Object[] stackArray = s1.toArray();
		
		for (int i=0; i<stackArray.length; i++ )
			System.out.println( stackArray[i] );
		
		String[] moreNames = (String[]) s1.toArray( new String[5] );
		System.out.println( "moreNames.length: " + moreNames.length );//d
		for ( int i=0; i<moreNames.length; i++ )
			System.out.println( moreNames[i] );
		
		// Emptying test
		System.out.println( "\nEmptying the stacks" ); //debug
		System.out.println( s1.pop() );
		System.out.println( s1.hashCode() ); //debug
		System.out.println( s1.pop() );
		System.out.println( s1.pop() );
		System.out.println( s1.pop() );
		System.out.println( "Empty? " + s1.isEmpty() );
		
		s2.clear();
		System.out.println( "Empty? " + s2.isEmpty() );
		
		System.out.println( "s1 equals s2? " + s1.equals( s2 ) ); //debug
		System.out.println( "s1.hashCode: " + s1.hashCode() ); //debug
		System.out.println( "s2.hashCode: " + s2.hashCode() ); //debug
		
		System.out.println( "\nTesting the iterator for consistency checking" );
		// The iterator saves s4's hash here; the pop below changes it, so the third next throws
		// and the catch prints the message, unless the popped element's hash code is 0.
		Iterator si = s4.iterator();
		try {
			System.out.println( si.next() );
			System.out.println( si.next() );
			Object newerPop = s4.pop();
			System.out.println( "Pop: " + newerPop );
			System.out.println( si.next() );		
		}
		catch (ConcurrentModificationException e)
			{ System.out.println( "Concurrent Modification Exception: " + 
				e.getMessage() ); }	
		
	}
}
