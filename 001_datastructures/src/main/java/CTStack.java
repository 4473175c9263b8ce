import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Vector;

/**=============================================================================
 * Provides a Java implementation of a Stack data abstraction, but used as a
 * Collection for the reading of a file of Strings.  This collection uses a 
 * Vector for the internal storage.  Elements may be added, but the method to
 * remove an element and to remove all elements will raise an exception.
 */
@SuppressWarnings({"unused", "rawtypes","unchecked"})
public class CTStack extends M865Stack {
	
	/* This class has an internal class 
	 *   called CTStackIterator
	 * The following constant is for setting the capacity of the Vector.
	 */
	public static final int initCap = 100;
	
	/*
	 * Stores the values in a protected data member.
	 */
	protected Vector s;

	//---------------------------------------------------------------------
	//               new ()
	// constructs an empty instance of the object, all other attributes are
	// initialized.
	// @param int start, int grow the sizes of the starting and growth of
	//  the vector.
	//---------------------------------------------------------------------
	public CTStack(int start, int grow)
	{
		/* An exception thrown by the constructor for Vector because
		 *   of illegal arguments is also raised by this constructor.
		 *   (see the comments for the constructors of class Vector).
		 */
		s = new Vector(start, grow);
	}
	//---------------------------------------------------------------------
	//               new ()
	// constructs an empty instance of the object, all other attributes are
	// initialized.
	// @ param int start the size of the starting vector. There is no error
	//   checking, if an illegal value is given, an exception is raised in 
	//   the constructor of the Vector.
	//---------------------------------------------------------------------	
	public CTStack(int start){s=new Vector(start);}
	//---------------------------------------------------------------------
	//     new ()
	// constructs an empty instance of the object, all other attributes are
	// initialized.  The initial capacity of the vector is set to 100.
	//---------------------------------------------------------------------
	public CTStack(){this(initCap);}
	//---------------------------------------------------------------------
	//     new ()
	// constructs a stack holding a copy of the given vector.
	//---------------------------------------------------------------------
	protected CTStack(Vector crts)
	{
		// Vector.clone copies the element array but not the elements, so both stacks grow and
		// shrink independently while sharing the objects they hold.
		s=(Vector)crts.clone();          
	}

	
	//push ()
	//--------------------------------------
	// Stores the Object in a protected data member
	//------------------------------------
	public void push(Object x)
	{s.addElement(x);}
		
	//pop ()
	//---------------------------------------
	//returns the top element in the stack and removes it, if possible.
	//	returns null if the stack is empty.
	//----------------------------------------
	public Object pop() 
	{Object retval;
	// An empty stack gives null rather than an exception, so a pushed null cannot be told apart
	// from popping an empty stack.
	if(s.isEmpty()) retval=null;
	else {retval=s.lastElement();s.removeElementAt(s.size()-1);}
	return retval;
	}

	//peek ()
	//----------------------------------------
	//returns a pointer to the last object in the stack
	//does not remove the data from the stack.
	//---------------------------------------
	public Object peek() {Object retval=s.lastElement(); return retval;}


	//------------------------------------------------------------------------
	//             M865Stack methods and attributes
	//------------------------------------------------------------------------

	//add ()
	//--------------------------------------------------------
	// Adds the object to the collection, which should be the
	//  only way to add elements to the collection.
	// notice, the way in which the vector is stored within this class means
	//  an implementation of a Stack using an internal Vector.  This is not
	//  a Java stack collection.
	// 
	// returns true
	//--------------------------------------------------------
	public boolean add(Object x) { push(x); return true;}

	//addAll ()
	//--------------------------------------------------------
	// Adds all elements of a specific collection to the Stack
	// the elements being added in the order they are returned
	// from the iterator of the collection.
	// returns true if the collection had any elements
	//--------------------------------------------------------
	public boolean addAll(Collection c)
	{Iterator it = c.iterator();boolean retval = it.hasNext();while(it.hasNext()) push(it.next());
	// retval was taken before the loop, so it is true for any non-empty source. A CTStack source
	// iterates top first, so pushing its elements reverses their order: bottom-to-top Alice, Bob,
	// Carol becomes Carol, Bob, Alice.
	return retval;}

	
	
	//clear ()
	//--------------------------------------------------------------------
	// removes all elements from the collection.
	//--------------------------------------------------------------------
		public void clear(){s.clear();}
	
	//contains ()
	//--------------------------------
	// returns true if the object is an element in the collection.
	//--------------------------------
	public boolean contains(Object o){return s.contains(o);}
	
	//containsAll ()
	//---------------------------------
	// returns true if all elements of the specified collection are in ths collection
	//---------------------------------
	public boolean containsAll(Collection c){return s.containsAll(c);}

	//equals ()
	//------------------------------------------
	// Checks if the object is a CTStack or a Vector of the same size and containes the same elements,
	//  if true is returned.  If not, false is returned.
	//------------------------------------------
	public boolean equals(Object o)
	{if(o instanceof CTStack) o=((CTStack) o).s;
	if(o instanceof Vector && size()==((Vector) o).size())
	{Iterator m = s.iterator();Iterator n = ((Vector) o).iterator();
	// Both are read bottom first from index 0 and elements are compared with equals, as
	// hashCode (the Vector's) reads them.
	while ((m.hasNext())||(n.hasNext())){if(!Objects.equals(m.next(), n.next())) return false;}
	return true;
	}
	else return false;}
	
	//iterator ()
	//-----------------------------------------------
	// Really looking at the copied stack, since this is a stack
	// data abstraction.  Thus, the copied values are returned in
	// the reverse order from when they were added, by reading 
	// from the n-1 value to the 0 value in the vector (n is the 
	// size of the vector).
	//-----------------------------------------------
	 public Iterator iterator()
	 {return new CTStackIterator(s);}
	 
	//hashCode ()
	//-------------------------------------------
	//returns the hashCode
	//-------------------------------------------
	public int hashCode(){return s.hashCode();}
	
	//isEmpty()
	//-------------------------------------
	// returns true if the collection has no elements
	//-------------------------------------
	public boolean isEmpty(){return s.isEmpty();}

	//remove ()
	//--------------------------------------
	// throws an UnsupportedOperationException since no elements may be removed
	//  from the collection.
	//--------------------------------------
	public boolean remove(Object o){throw new UnsupportedOperationException("You do not have the ability to remove an item");}
	
	//removeAll()
	//-----------------------------------------------------
	// raises an UnsupportedOperationException since we may not remove elements
	// from the collection.
	//-----------------------------------------------------
	public boolean removeAll(Collection c) 
	{throw new UnsupportedOperationException("You do not have the ability to remove all items");}

	//retainAll ()
	//---------------------------------------------------
	// throws an UnsupportedOperationException
	//  since we may not remove anything from the collection.
	//---------------------------------------------------
	public boolean retainAll(Collection c)
	{throw new UnsupportedOperationException("You do not have the ability to retain all items");}
	
	//size
	//----------------------------------
	//returns the size of the vector.
	//----------------------------------
	public int size() {return s.size();}
	
	//toArray ()
	//--------------------------------------------------------
	//Returns an array containing all of the elements in the collection;the elements will be the reverse order 
	//  the were added to the collection.
	//--------------------------------------------------------
	public Object[] toArray()
	{Object[] p = new Object[s.size()];
	// Reversed copy: with Alice, Bob, Carol stored bottom to top, p becomes {Carol, Bob, Alice},
	// matching iterator order.
	for(int i = 0;i<p.length;i++)
	{p[p.length-i-1]=s.get(i);}
	return p;
	}
	
	//toArray ()
	//-------------------------------------------
	//returns an array containing all of the elements in this collection;
	//   the elements will be inverstively ordered they are returned by the iterator.
	//	the array returned will be the same type as the array that is passed in.  The
	//	array is not removed from the collection, but instead a copy us made.  The type
	//	of the array returned is as follows:
	//	If a.lenth>= i.size(), then the given array is populated with this collection's elements.  If the size of
	//	 the collection is less than the size of the given array, then the array's element after the end of the collection
	//	 is set to null.
	//	 If a.length<i.size(), then a new array with the same instantiated  type is found.
	//-------------------------------------------
	public Object[] toArray(Object[] m)
	{int i =0;int remaining = s.size();
	// If m is large enough it is filled top first in place and returned; m must accept every
	// element's type or the store throws ArrayStoreException.
	if(remaining<=m.length){while(0<remaining){m[i++]=s.get(--remaining);}
	// Only the slot just past the last element is nulled; later slots of m keep their old
	// contents.
	if(s.size()<m.length){m[i]=null;}return m;}
	else{Object[] p = (Object[])Array.newInstance(m.getClass().getComponentType(), remaining);
		{while(0<remaining){p[i++]=s.get(--remaining);};
		// The new array has m's component type and exactly size() slots, filled top first like the
		// branch above.
		return p;}
	}
	
	}
	
	//toString()
	//-------------------------------------------------
	//returns a string containing the entire vector, expanded
	//  out in a horizontal length.  The comma will be a separation
	//  between each line; There is no space at the beginning
	//------------------------------------------------
	public String toString()
	{int i=0;String text = "'"; if((s.size())==0){return text+"'";}
	// Output runs bottom to top with " ," after every element but the last: Alice, Bob, Carol
	// gives 'Alice ,Bob ,Carol'. An empty stack gives ''.
	for(i=0;i<s.size()-1;i++)
	{text=text+s.get(i)+" "+",";} 
	return text + s.lastElement()+"'";
	}
	
	 //Returns a copy of this Stack instance. (The elements themselves are not copied.) 
	public Object clone()
	{return new CTStack(s);}

	// --------------------- Stack Iterator -------------------------------------
	public class CTStackIterator implements Iterator {
		//----------------------------
		//new () constructor which initializes two elements.
		// @param Vector vector the vector you wish to iterate through
		//-----------------------------
		CTStackIterator(Vector v)
		{this.v=v;index=v.size();
		v.hashCode();
		}
		/**
		 * The iterator reads the stack's own Vector, not a copy, so pops after it is created can
		 * make next() fail, and later pushes are not seen.
		 */
		private Vector v;
		/**
		 * Starts at size() and is decremented before each get, so next() yields size()-1 down to
		 * 0; calling next() once hasNext() is false asks for index -1 and throws
		 * ArrayIndexOutOfBoundsException.
		 */
		private int index;
		
		//hasNext ()
		//-------------------------------
		//returns a true if the iterator has another element.
		//-------------------------------
		public boolean hasNext(){return (0<index);}
		
		public Object next ()
		{return (v.get(--index));
		}
		
		//remove ()
		//------------------------------------
		//raises an unsupported exception
		//------------------------------------
		public void remove(){throw new UnsupportedOperationException("You do not have the ability to remove an item");}
	}

	// -------------------------- Testing Main ----------------------------------
	static public void main (String header[]) {
		// create stack object and test it now
		CTStack  s1 = new CTStack();

		// push and add do the same thing; the stack holds Alice, Bob, Carol bottom to top and
		// iterates Carol first.
		s1.push("Alice");
		s1.add("Bob");
		s1.push("Carol");
		System.out.println(s1);
		System.out.println("s1.hashCode: " + s1.hashCode());
		System.out.println("Empty? " + s1.isEmpty());
		CTStack  s2;

		System.out.println ("\ns1 Iterator test:");
		// The cast throws ClassCastException if a non-String element was pushed.
		for (Iterator it = s1.iterator(); it.hasNext(); ) {System.out.println ((String)it.next());}

		System.out.println("\nLooking at three stacks");
		// s2 receives s1's elements top first, so its order is reversed; s3 reverses again and
		// matches s1's order.
		s2=new CTStack(); s2.addAll(s1);
		System.out.println ("\ns2 Iterator test:");
		for (Iterator it = s2.iterator(); it.hasNext(); ) {System.out.println ((String)it.next());}
		CTStack s3=new CTStack();s3.addAll(s2);
		System.out.println ("\ns3 Iterator test:");
		for (Iterator it = s3.iterator(); it.hasNext(); ) {System.out.println ((String)it.next());}
		System.out.println("s1 equals s2? " + s1.equals(s2));
		System.out.println("s1 equals s3? " + s1.equals(s3));
		System.out.println("s1.hashCode: " + s1.hashCode());
		System.out.println("s2.hashCode: " + s2.hashCode());
		System.out.println("s3.hashCode: " + s3.hashCode());
		System.out.println("Is Bob in s1? " + s1.contains("Bob"));
		s1.add("Doug");System.out.println(s1.peek());
		System.out.println("s1.hashCode: " + s1.hashCode());
		System.out.println("s2.hashCode: " + s2.hashCode());
		System.out.println("s3.hashCode: " + s3.hashCode());
		System.out.println("s1 equals s2? " + s1.equals(s2));
		System.out.println("s1 equals s3? " + s1.equals(s3));
		System.out.println("Is s1 contained in s2? " + s2.containsAll(s1));
		System.out.println("Is s2 contained in s1? " + s1.containsAll(s2));
		System.out.println("Is s2 contained in s3? " + s3.containsAll(s2));
		System.out.println ("\nLooking at an array and a stack");
		Object[] p = s1.toArray();
		
		for (int i = 0; i < p.length; i++) {System.out.println (p[i]);}

		System.out.println ("\nEmptying the stacks");
		// After Doug, s1 holds four elements, so these four pops all return values and leave it
		// empty.
		System.out.println(s1.pop());
		System.out.println(s1.hashCode());
		System.out.println(s1.pop());
		System.out.println(s1.pop());
		System.out.println(s1.pop());
		System.out.println("Empty? " + s1.isEmpty());
		// clear() empties the stack even though remove, removeAll and retainAll throw.
		s2.clear();
		System.out.println("Empty? " + s2.isEmpty());
		System.out.println("s1 equals s2? " + s1.equals(s2));
		System.out.println("s1.hashCode: " + s1.hashCode());
		System.out.println("s2.hashCode: " + s2.hashCode());
	}
}
