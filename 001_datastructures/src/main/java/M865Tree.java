/*
 * A tree built on DWGraph that accepts only changes that keep it connected and acyclic: a first
 * vertex into an empty tree, an edge from one existing vertex to one new vertex, and removal of
 * leaves. Each accepted change sets both update flags, marking the certificate and rooted tree
 * that subclasses compute as stale. The connectivity and cycle queries recheck the inherited graph
 * and throw if it is no longer a tree.
 */
import java.util.ConcurrentModificationException;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public abstract class M865Tree extends DWGraph {
    
    
    /**
     * True when the certificate must be recomputed. Every constructor starts it true with an empty
     * certificate, and starts updateRootedTree true with a null root.
     */
    protected boolean updateCertificate;
    protected String certificate;
    protected boolean updateRootedTree;
    protected M865TreeNode root;
    protected TreeMap nodeOf;
    protected M865Vertex center;    
    
    
    /**
     * Skips the connectivity and cycle check and takes the tree property of the argument as given.
     */
    public M865Tree(M865Tree tree) {
        super(tree.getVertexSet(), tree.getEdgeList());
        updateCertificate = true;
        certificate = "";
        updateRootedTree = true;
        root = null;
        nodeOf = null;
    }
    
    public M865Tree(M865Graph G) {
        super(G);
        if (!G.isConnected() || G.hasCycles()) {
            throw new UnsupportedOperationException("Graph is not a tree");
        }
        updateCertificate = true;
        certificate = "";
        updateRootedTree = true;
        root = null;
        nodeOf = null;
    }
    
    /**
     * Wrapping V and E in a DWGraph sends them through the tree check of the graph constructor.
     */
    public M865Tree(SortedSet V, SortedSet E) {
        this(new DWGraph(V, E));
    }
    
    public M865Tree() {
        this(new TreeSet(), new TreeSet());
    }
    
    /**
     * An empty tree has no vertex for addEdge to attach to, so its first vertex must come through
     * here. A vertex already present returns false.
     */
    public boolean addVertex(M865Vertex v) {
        if (vertexSet.size() == 0) {
            super.addVertex(v);
            updateCertificate = true;
            updateRootedTree = true;
            return true;
        }
        if (containsVertex(v)) {
            return false;
        }
        throw new UnsupportedOperationException("Cannot add an isolated vertex to an existing tree");
    }
    
    public boolean removeVertex(M865Vertex v) {
        int degree = degreeOf(v);
        // Degree 0 means an isolated vertex, such as the only vertex of a one-vertex tree, which
        // is kept.
        if (degree == 0) {
            return false;
        }
        if (degree == 1) {
            super.removeVertex(v);
            updateCertificate = true;
            updateRootedTree = true;
            return true;
        }
        throw new UnsupportedOperationException("Can only remove leaves");
    }

    public boolean addEdge(M865Edge e) {
        // Checked first so that adding an existing edge again returns false instead of throwing as
        // a cycle.
        if (containsEdge(e)) {
            return false;
        }
        M865Vertex s = e.getSource();
        M865Vertex t = e.getTarget();
        // Exactly one endpoint must already be present. In a tree a-b-c, adding a-c throws, c-d is
        // accepted and d-e throws.
        if (vertexSet.contains(s) && vertexSet.contains(t)) {
            throw new UnsupportedOperationException("Cannot add cycles");
        }
        if (!vertexSet.contains(s) && !vertexSet.contains(t)) {
            throw new UnsupportedOperationException("Cannot add an isolated edge");
        }
        super.addEdge(e);
        updateCertificate = true;
        updateRootedTree = true;
        return true;
    }

    public boolean removeEdge(M865Edge e) {
        if (!containsEdge(e)) {
            return false;
        }
        M865Vertex source = e.getSource();
        M865Vertex target = e.getTarget();
        // The edge goes by removing its leaf endpoint through removeVertex, which also sets the
        // flags. When both ends are leaves, as in a tree a-b, the source a is removed and b
        // remains.
        if (degreeOf(source) == 1) {
            this.removeVertex(source);
        }
        else if (degreeOf(target) == 1) {
            this.removeVertex(target);
        }
        else {
            throw new UnsupportedOperationException("Cannot remove an internal edge");
        }
        return true;
    }

    
    /*
     * The cyclicity and connectivity of M865Trees cannot change, so we have 
     * these methods run a test just in case we got it wrong.
     */
    
    public int getNumberOfComponents() {
        if (super.getNumberOfComponents() != 1) {
            throw new ConcurrentModificationException("This M865Tree has been altered");
        }
        return 1;
    }
    
    public boolean isConnected() {
        if (super.getNumberOfComponents() != 1) {
            throw new ConcurrentModificationException("This M865Tree has been altered");
        }
        return true;
    }
    
    public boolean hasCycles() {
        // Reads the cyclic field inherited from DWGraph instead of recomputing it.
        if (cyclic) {
            throw new ConcurrentModificationException("This M865Tree has been altered");
        }
        return false;
    }
    
    /*
     *  A tree is its own spanning tree
     */
    
    public M865Graph getSpanningTree() {
        return this;
    }
    
    public abstract String getCertificate();
    
    public abstract M865Vertex getCenter();
    
    public abstract M865TreeNode buildRootedTree(M865Vertex v);
    
    public String toString() {
        String result = "M865Tree (\n   Vertex Set: ";
        result += vertexSet.toString() + "\n   Edge List: ";
        result += edgeList.toString() + ")";
        return result;
    }
}
