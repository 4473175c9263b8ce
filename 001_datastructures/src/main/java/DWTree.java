/*
 * Computes a string certificate for an unrooted tree and builds rooted views of it.
 * buildCertificate labels a clone's vertices, peels off leaves round by round, and then stores the
 * center and the certificate. getCertificate and getCenter run it only while updateCertificate is
 * set. buildRootedTree creates one M865TreeNode per vertex and attaches neighbors recursively, and
 * buildRootedSubTree skips the vertex each node came from.
 */
import java.io.IOException;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class DWTree extends M865Tree  {

    public DWTree(M865Tree g){
	super(g);
    }

    public DWTree(M865Graph g){
	super(g);
    }

    public DWTree(SortedSet v, SortedSet e){
	super(v, e);
    }

    public DWTree(){
	super();
    }

    public Object clone(){
	return new DWTree((SortedSet)((TreeSet)this.vertexSet).clone(), 
			  (SortedSet)((TreeSet)this.edgeList).clone());
    }
    
    // Labels every vertex with "01", then repeatedly strips the leaves of a
    // working copy, merging the sorted leaf labels into their parent's label,
    // until only the center (one or two vertices) is left.
    protected void buildCertificate(DWTree t){

	// Leaves are removed from this copy each round, so the tree itself keeps all its vertices.
	DWTree w = (DWTree) t.clone();
	TreeMap labels = new TreeMap();
	Iterator i = w.getVertexSet().iterator();

	while(i.hasNext()){
	    M865Vertex v = (M865Vertex)i.next();
	    labels.put(v, "01");
	}

	// Strings leave this queue in ascending order, so the labels merged into a parent come out
	// sorted no matter how the vertex set orders them.
	M865PriorityQueue pq = new DWhvPriorityQueue(w.getVertexSet().size());
	Vector v = new Vector();

	String c = "             ";

	// Stops when one or two vertices are left. A tree that starts with two or fewer vertices skips
	// the loop and keeps the label 01.
	while(2 < w.getVertexSet().size()){

	    i = w.getVertexSet().iterator();
	    while(i.hasNext()){
		M865Vertex w1 = (M865Vertex)i.next();
		if(1 < w.degreeOf(w1)){
		    String cw1 = (String)labels.get(w1);
		    // Labels always start with 0 and end with 1, so this keeps only the inner part.
		    // Example: in the path a-b-c, b has degree 2, so b's "" and the leaves' 01 and 01 give
		    // 0 + "" + 0101 + 1 = 001011. Then a and c are removed, and b's label becomes the
		    // certificate.
		    String temp = cw1.substring(1, cw1.length()-1);
		    pq.enqueue(temp);
		    
		    Iterator j = w.neighborhoodOf(w1).iterator();
		    while(j.hasNext()){
			M865Vertex w2 = (M865Vertex)j.next();
			if(w.degreeOf(w2) == 1){
			    pq.enqueue((String)labels.get(w2));
			    v.add(w2);
			}
		    }
		    StringBuffer sb = new StringBuffer("0");
		    while(!pq.isEmpty()){
			sb.append((String)pq.dequeue());
		    }
		    sb.append("1");
		    labels.put(w1, sb.toString());
		}
	    }
	    
	    // Leaves are removed only after the scan, so every degree tested in a round refers to the
	    // tree as it stood when that round began.
	    Iterator k = v.iterator();
	    while(k.hasNext()){
		w.removeVertex((M865Vertex)k.next());
	    }
	    v.clear();
	}
		   
	// With two centers, this takes the first one in the set's order.
	this.center = (M865Vertex)(w.getVertexSet().first());
	c = (String)labels.get(this.center);

	// A bicentral tree joins both center labels, smaller one first.
	if(2 == w.getVertexSet().size()){
	    String c2 = (String)labels.get(w.getVertexSet().last());
	    if(0 < c.compareTo(c2)){
		c = c2 + c;
	    }else{
		c = c + c2;
	    }
	    	    
	}

	this.certificate = c; 
	// getCertificate and getCenter reuse the stored values while this flag stays false.
	this.updateCertificate = false;
    }

    /**
     * Attaches every neighbor of parent except the one its node already hangs from, then recurses.
     * parent's node must already have a parent, so this is never called for the root, and it
     * relies on the graph having no cycles.
     */
    protected void buildRootedSubTree(M865Vertex parent){

	M865TreeNode r = (M865TreeNode)this.nodeOf.get(parent);
	M865Vertex v = ((M865TreeNode)r.getParent()).getVertex();

	Iterator i = this.neighborhoodOf(parent).iterator();
	while(i.hasNext()){
	    M865Vertex w = (M865Vertex)i.next();
	    if(!v.equals(w)){
		r.addChild((M865TreeNode)this.nodeOf.get(w));
		buildRootedSubTree(w);
	    }
	}
    }

    public M865TreeNode buildRootedTree(M865Vertex v){

	if(!this.vertexSet.contains(v)){
	    throw new UnsupportedOperationException("Vertex is not in this tree"); 
	}

	this.nodeOf = new TreeMap();
	Iterator i = this.vertexSet.iterator();
	while(i.hasNext()){
	    M865Vertex w = (M865Vertex)i.next();
	    this.nodeOf.put(w, new M865TreeNode(w, null, null, null));
	}

	if(this.updateNeighborhoods){
	    this.buildNeighborhoods();
	}

	this.root = (M865TreeNode)this.nodeOf.get(v);
	
	i = this.neighborhoodOf(v).iterator();
	while(i.hasNext()){
	    M865Vertex w = (M865Vertex)i.next();
	    // The child is attached before the recursive call because buildRootedSubTree reads its
	    // node's parent to learn which neighbor to skip.
	    this.root.addChild((M865TreeNode)nodeOf.get(w));
	    this.buildRootedSubTree(w);
	}
	
	this.updateRootedTree = false;
	return this.root;
    }

    public String getCertificate(){

	if(this.updateCertificate){
	    buildCertificate(this);
	}

	return this.certificate;
    }

    public M865Vertex getCenter(){

	if(this.updateCertificate){
	    buildCertificate(this);
	}

	return this.center;
    }

    public void printTree(){
	if(this.updateRootedTree){
	    this.buildRootedTree((M865Vertex)this.vertexSet.first());
	}
	this.root.printTree();
    }

    public static void main(String[] args) throws IOException{

	M865GraphReader r;
	if(0 < args.length){
	    r = new M865GraphReader(args[0]);
	}else{
	    r = new M865GraphReader();
	}
	r.readEdgeList();
	r.dump();
	M865Graph g = r.getGraph();
	System.out.println(g);
	System.out.println("nC: " + g.getNumberOfComponents());
	System.out.println("Connected: " + g.isConnected());
	System.out.println("Has cycles: " + g.hasCycles());

	SortedSet vertices = g.getVertexSet();

	if(g.isConnected() && ! g.hasCycles()){
	    System.out.println("This is a tree!");

	    DWTree t = new DWTree(g);
	    System.out.println(t);
	    
	    t.buildRootedTree((M865Vertex)vertices.first());
	    t.printTree();
	    
	    System.out.println("Certificate: " + t.getCertificate());

	    // Rerooting at the center gives the rooting that the certificate was built around.
	    t.buildRootedTree(t.getCenter());
	    t.printTree();

	}else{
	    System.out.println("This is NOT a tree!");
	}

	Iterator i = vertices.iterator();
	while(i.hasNext()){
	    M865Vertex v = (M865Vertex)i.next();	    
	    System.out.println("Degree of " + v + " is " + g.degreeOf(v));
	}

    }

    
}
