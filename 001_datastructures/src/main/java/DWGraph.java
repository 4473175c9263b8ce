import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**=============================================================================
 * A class for Graphs represented with a list of edges.
 */

@SuppressWarnings({"unchecked", "rawtypes"})
public class DWGraph extends M865Graph {

	/**
	 * These variables for the number of components and
	 * cyclic are recomputed only when the graph has changed.
	 */
	protected boolean updateComponentCount = true;//Flag indicating need to update the nC and cyclic attributes
	// nC and cyclic are valid only while updateComponentCount is false; every successful add or
	// remove of a vertex or edge sets it back to true.
	protected int nC = 0;
	protected boolean cyclic = false;
	protected boolean updateSpanningTree = true;
	                         // These variables for the spanning tree are recomputed
	                         //   only when the graph has changed.
	protected TreeSet spanningTreeEdges = null;

	// The same rule applies to the neighborhoods map built by buildNeighborhoods().
	protected boolean updateNeighborhoods = true;


	/**
	 * takes a M865Graph object and constructs that object.
	 */
	public DWGraph (M865Graph gr)
	{super(gr);}
	//---------------------------------------------------------------------
	/**
	 * takes a M865Graph object and constructs that object, leaves the
	 * components and cyclic attributes as new.
	 * The vertexSet TreeSet field will be set to the parameter vs
	 * @param SortedSet vs the collection to be put in the vertexSet.
	 * @param SortedSet el the M865Edges to be put in the set.
	 */
	public DWGraph(SortedSet vs, SortedSet el)
	{super(vs,el);nC=0;cyclic = false;spanningTreeEdges = null;}

	/**
	 * constructs a graph with the given vertices and no edges.
	 * @param SortedSet vs the collection to be put in the vertexSet.
	 */
	public DWGraph(SortedSet vs)
	{this(vs,new TreeSet());}

	/**
	 * constructs an empty graph.
	 */
	public DWGraph()
	{this(new TreeSet(),new TreeSet());}
	
	//addVertex()
	//---------------------------------------------------------------------
	//Adds a vertex to the M865Graph.  Has the nC variables be
	//updated when a change occurs.
	//@param M865Vertex
	//@return boolean sets the update fields to true when the addVertex 
	//  is successful.  Returns false if the vertex was not added.
	//---------------------------------------------------------------------
	public boolean addVertex(M865Vertex vertex)
	{if(super.addVertex(vertex))
	{updateComponentCount=true;updateSpanningTree=true;updateNeighborhoods = true;return true;}
	else return false;}
	
	/** 
	 * Builds an Adjacency (neighborhood) list, stored in a TreeMap whose values
	 *    are each a TreeSet containing vertices that are
	 *    adjacent to the vertex that is its key in one step.
	 */
	protected void buildNeighborhoods () 
	{neighborhoods = new TreeMap();
	// put a key-value pair for each vertex
	Iterator iv = vertexSet.iterator();
	while (iv.hasNext())
	{neighborhoods.put((M865Vertex)(iv.next()),new TreeSet());}
	//	for each edge, put a key-vertex pair for its source
	//	vertex and a key-vertex pair for its target vertex
	for (M865Edge e : (SortedSet<M865Edge>)edgeList){
		// Both endpoints must already be keys, or this throws NullPointerException. Each edge is
		// recorded in both directions; a self-loop adds the vertex to its own set once, and
		// repeated pairs count once.
		M865Vertex	s = (M865Vertex) e.getSource(),t = (M865Vertex) e.getTarget();
		((TreeSet)neighborhoods.get(s)).add(t);
		((TreeSet)neighborhoods.get(t)).add(s);
	}
	updateNeighborhoods = false;
	}

	/** Returns the (sorted) neighborhood of the specified (immutable) vertex.
	 * @param v vertex 
	 * @return TreeSet
	 * @pre exists v in vertex set
	 * @post Returns the TreeSet neighborhood of the specifed vertex.
	 */
	public SortedSet neighborhoodOf (M865Vertex v) 
	{if (updateNeighborhoods) buildNeighborhoods();
	// Returns null for a vertex that is not in the graph.
	return (TreeSet)neighborhoods.get(v);
		}
	
	/**
	 * Method that allows us to remove a M865Vertex from the graph.
	 * Returns true only if the vertex is part of the graph can be removed. Otherwise,
	 * returns false, and does nothing.
	 * 
	 * @param M865Vertex to remove
	 * @return true if M865Vertex was removed.  False if M865Vertex is not in the graph.
	 */
	public boolean removeVertex(M865Vertex vertex)
	{if(super.removeVertex(vertex)){updateComponentCount=true;updateSpanningTree=true;updateNeighborhoods = true;return true;}
	else return false;}
	//---------------------------------------------------------------------
	//addEdge ()
	/**
	 * Method that allows us to insert a M865Edge to the M865Graph.  Returns true
	 * if it can be added.  If it is unable to be added returns false.
	 * @param M865Edge e is the M865Edge to be added
	 * @return true if it can be added, false otherwise.
	 * The success and need to update field will be set to true.
	 */
	public boolean addEdge(M865Edge e)
	{if(super.addEdge(e)){updateComponentCount=true;updateSpanningTree=true;updateNeighborhoods = true;return true;}
	else return false;}
	/**
	 * Method that allows us to remove an M865Edge from the graph.
	 * Returns true only if the M865Edge can be removed. Otherwise,
	 * returns false, and does nothing.
	 * 
	 * @param M865Edge to remove
	 * @return true if M865Edge was removed.  False if M865Edge is not in the graph.
	 */
	public boolean removeEdge(M865Edge e)
	{if(super.removeEdge(e)){updateComponentCount=true;updateSpanningTree=true;updateNeighborhoods = true;return true;}
	else return false;}
	/**
	 *  Returns the number of connected components of this graph.  A graph which has all
	 *    vertices and no edges will have the number of conected components
	 *    equal to the number of vertices.
	 *  This method also sets the cyclic attribute if the graph has
	 *    any cycles.
	 *
	 * @post Sets variable cyclic to true iff the graph has any cycles.
	 * 
	 * @post if getSpanningTree is true, sets variable spanningTreeEdges
	 *         to a TreeSet of the edges that form a spanning tree
	 *         for this graph, assuming it has exactly one connected
	 *         component.
	 *
	 * @return  the number of connected components.
	 */
	protected int countComponents (boolean getSpanningTree) 
	{if(getSpanningTree)
		{spanningTreeEdges=new TreeSet();} //gives a TreeSet for the edges that are included in a spanning tree
	// Every vertex starts alone in its own component, so nC begins at the vertex count and drops
	// by one per merging edge. For A, B, C with edges A-B, B-C, A-C: A-B gives 2, B-C gives 1, and
	// A-C finds one component and sets cyclic.
	nC = vertexSet.size();//sets nC to be the number of vertices
	LinkedList[] components = new LinkedList[vertexSet.size()];//generates an array of LinkedLists
	TreeMap vcMap = new TreeMap();//Vertex-Component Map
	//sets the index of the vertices in vcMap, with the value being the index of the component-to-be
	int componentIndex=0;
	Iterator vi = vertexSet.iterator();
	while (vi.hasNext()){
		M865Vertex	v = (M865Vertex) vi.next();
		vcMap.put(v,new Integer(componentIndex));//Puts the vertex with the index value for the LinkedList of vertices
		components[componentIndex] = new LinkedList();//the component itself
		components[componentIndex].add(v);//Adds the vertices to the LinkedList
		componentIndex++;//the index also moves
	}
	cyclic=false;
	Iterator ei = edgeList.iterator(); // to visit edges
	while (ei.hasNext()) {//ends when all the edges have been used
		M865Edge	e = (M865Edge)ei.next();
		// Every edge endpoint must be in vertexSet, or get returns null and unboxing throws
		// NullPointerException.
		int iu = ((Integer)vcMap.get(e.getSource())).intValue();
		int iw = ((Integer)vcMap.get(e.getTarget())).intValue();
		if (iu != iw) {//The vertices do not have the same component.
			int ils,igt;			
			// Merging the higher-indexed list into the lower keeps each component at the lowest
			// index among its vertices and leaves the higher list empty.
			if (iw < iu) {
				ils = iw; igt = iu;}
			else {
				ils = iu; igt = iw;}
			//Two components to merge.
			Integer iuInteger = new Integer(ils);//the lesser component
			Iterator nw = components[igt].iterator();//Resets the neighbor iterator
			while(nw.hasNext()){ //Runs through all vertices in the component that
				M865Vertex	w = (M865Vertex) nw.next();//is not the lesser component.
				//changes the index of the Vertex to be the same as the other vertices
				vcMap.put(w,iuInteger);
				components[ils].add(w);//Adds the vertex to the lesser component
				nw.remove(); //removes the Vertex.
				}
			//decrements the nC field
			nC--;
			if(getSpanningTree==true)
			{
			// Each kept edge joins two separate trees, so the kept edges never form a cycle; edges
			// are tried in edgeList's sorted order, which decides which edges are chosen.
			spanningTreeEdges.add(e);
			}
			}
		else {//Both vertices are part of the same component
			//so set the cyclic variable to be true
			cyclic = true;
		}
	}
	// without exactly one component there is no spanning tree
	if (getSpanningTree&&nC!=1) {
		Iterator si = spanningTreeEdges.iterator();
		while(si.hasNext()){
			si.next();
			si.remove();
		}
		// With zero or several components there is no spanning tree, so the edge set is emptied
		// and dropped.
		spanningTreeEdges=null;
	}
	//call this method after doing the update to change the value of the
	//  build component flags.
	updateComponentCount=false;
	// A count-only pass leaves spanningTreeEdges stale, so the spanning-tree cache stays marked
	// for rebuild.
	if(getSpanningTree){updateSpanningTree=false;}
	else updateSpanningTree=true;
	return nC;
	}

	/**
	 *  Returns a shallow copy of this DWGraph instance. (The elements
	 *    themselves are NOT copied.)
	 *  @return a copy of DWGraph
	 */
	public Object clone ()
	{return new DWGraph ((SortedSet)((TreeSet)vertexSet).clone(),(SortedSet)((TreeSet)edgeList).clone());}

	/**
	 *  Returns the number of connected components of this graph.  A graph which has all
	 *    vertices and no edges will have the number of conected components
	 *    equal to the number of vertices.
	 * @return number of connected components
	 * Depending on the values of the update and build flags for component
	 *   count and spanning tree, as well as the result of the last call
	 *   to countComponents(), this method may compute the number now
	 *   or return a previously computed number.
	 */
	public int getNumberOfComponents ()
	{if(updateComponentCount==true)
		{return countComponents(false);}
		else{return nC;}
	}
	
	/**
	 *  Returns true iff there are cycles in the graph.
	 * @return boolean
	 * Depending on the values of the update and build flags for component
	 *   count and spanning tree, as well as the result of the last call
	 *   to countComponents(), this method may compute a value now
	 *   or return a previously computed value.
	 */
	public boolean hasCycles ()
	{if(updateComponentCount==true){countComponents(false);}
	return cyclic;
	}
	/**
	 *  Returns a spanning tree for this graph, iff there is exactly one
	 *    connected component.  If there are zero or more than one
	 *    connected component of the graph, returns null.
	 * @return M865Graph
	 * Depending on the values of the update flags for component
	 *   count and spanning tree edges, as well as the result of the last call
	 *   to countComponents(), this method may compute a spanning tree or
	 *   return a previously computed spanning tree.
	 */
	public M865Graph getSpanningTree () 
	{
		if(updateSpanningTree==true){countComponents(true);}
		// An empty graph has nC 0 and also gets null.
		if(nC==1){return new DWGraph(vertexSet,spanningTreeEdges);}
		return null;}

	/**
	 * Gets the degree of a vertex in a DWGraph
	 * @param vertex To find the degree of
	 * @return Returns the degree of the vertex
	 */
	public int degreeOf (M865Vertex v) 
	{
		if (updateNeighborhoods) buildNeighborhoods();
		// Counts distinct neighbours, so a self-loop counts 1 and parallel edges count once; an
		// absent vertex throws NullPointerException.
		return ((TreeSet)neighborhoods.get(v)).size();
		}

	static public void main (String args[]) throws IOException {
		M865GraphReader gr;
		// Reads the file named by the first argument, otherwise uses the no-argument reader.
		if (0 < args.length) gr = new M865GraphReader(args[0]);
		else gr = new M865GraphReader();
		gr.readEdgeList();
		gr.dump();
		// create graph object and display it
		M865Graph dwg = gr.getGraph();
		System.out.println(dwg);
		System.out.println("nC: " + dwg.getNumberOfComponents());
		System.out.println("Connected: " + dwg.isConnected());
		System.out.println("Has cycles: " + dwg.hasCycles());
		for (Iterator iv = dwg.getVertexSet().iterator(); iv.hasNext(); ) {M865Vertex v = (M865Vertex) iv.next();
			System.out.println("Degree of " + v + " is " + dwg.degreeOf (v));
		}

		dwg.printNeighborhoods();
		M865Graph	spanningTree	= dwg.getSpanningTree();
		System.out.println("Spanning tree: ");System.out.println(spanningTree);
	}
}
