import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * <code> M865Graph </code> implements a set of {@link M865Vertex} objects
 * and a list of {@link M865Edge} objects, called a
 * <em>graph</em> (variants: <em>undirected graph</em>). <p>
 *
 * Two vertices are adjacent if there is a
 * <code> M865Edge </code> pair including them, and
 * <em>ordered</em> vertex-pairs are lexicographically
 * ordered as described in {@link M865Edge}.
 *
 * <p>
 * Below, a vertex D is said to be a member of the <em>neighborhood</em>
 * of a vertex A if (D, A) is an edge. In this implementation, vertex
 * neighborhoods are not maintained by constructors or methods, but are
 * calculated on demand.
 *
 * <p>
 * <tt>M865Graph</tt> uses protected data.  <p>
 *
 */
public abstract class M865Graph implements Cloneable {

   protected SortedSet vertexSet;
   protected SortedSet edgeList;
   protected SortedMap neighborhoods;

   /**
    * Shares, not copies, the other graph's sets, since the getters return the fields; changes show
    * in both.
    */
   public M865Graph(M865Graph g) {
      this.vertexSet = g.getVertexSet();
      this.edgeList = g.getEdgeList();
      // Left null; neighborhoods are worked out on demand.
      this.neighborhoods = null;
   }
   
   public M865Graph(SortedSet vertexSet, SortedSet edgeList) {
      this.vertexSet = vertexSet;
      this.edgeList = edgeList;
      this.neighborhoods = null;
   }
   
   /**
    * Returns the live set, not a copy.
    */
   public SortedSet getVertexSet() {
      return vertexSet;
   }
   
   public SortedSet getEdgeList() {
      return edgeList;
   }
   
   public int getNumberOfVertices() {
      return vertexSet.size();
   }
   
   public int getNumberOfEdges() {
      return edgeList.size();
   }
   
   public boolean containsVertex(M865Vertex v) {
      return vertexSet.contains(v);
   }
   
   public boolean addVertex(M865Vertex v) {
      // Returns false for a vertex already present, leaving the set unchanged.
      if (containsVertex(v)) return false;
      vertexSet.add(v);
      return true;
   }   
   
   public boolean removeVertex(M865Vertex v) {
      if (containsVertex(v)) {
         vertexSet.remove(v);
         // Edges touching v are dropped so none refer to a missing vertex; removal goes through
         // the iterator to avoid ConcurrentModificationException.
         Iterator edgeIterator = edgeList.iterator();
         while (edgeIterator.hasNext()) {
            M865Edge e = (M865Edge)edgeIterator.next();
            M865Vertex v1 = e.getSource();
            M865Vertex v2 = e.getTarget();
            if (v.equals(v1) || v.equals(v2)) edgeIterator.remove();
         }
         return true;
      }
      return false;
   }
   
   public boolean containsEdge(M865Edge e) {
      return edgeList.contains(e);
   }
   
   public boolean addEdge(M865Edge e) {
      if (containsEdge(e)) return false;
      // Endpoints are added first; ones already present are left as they are by the set.
      vertexSet.add(e.getSource());
      vertexSet.add(e.getTarget());
      edgeList.add(e);
      return true;
   }   
   
   public boolean removeEdge(M865Edge e) {
      if (containsEdge(e)) {
         // Endpoints stay in the vertex set even if now isolated.
         edgeList.remove(e);
         return true;
      }
      return false;
   }
   
   public boolean equals(Object o) {
      if (o instanceof M865Graph) {
         return vertexSet.equals(((M865Graph)o).getVertexSet())
            && edgeList.equals(((M865Graph)o).getEdgeList());
      } else {
         throw new ClassCastException("Not a graph");
      }
   }
   
   public int hashCode() {
      // Sum of set hashes, so it agrees with equals.
      return (vertexSet.hashCode() + edgeList.hashCode())
         % Integer.MAX_VALUE;
   }

   public abstract int getNumberOfComponents();

   public boolean isConnected() {
      // Zero components also counts, so an empty graph is connected.
      return (getNumberOfComponents() <= 1);
   }
   public abstract boolean hasCycles();
   public abstract M865Graph getSpanningTree();
   public abstract int degreeOf(M865Vertex v);
   public abstract SortedSet neighborhoodOf(M865Vertex v);
   
   /**
    * Display all vertex neighborhoods
    */
   public void printNeighborhoods() {
      System.out.println("Neighborhoods");
      for (M865Vertex v : (SortedSet<M865Vertex>)vertexSet) {
         System.out.println(""+v+": "+neighborhoodOf(v));
      }
   }

   public String toString() {
      String gs = "M865Graph (\n   Vertex Set: "
         + vertexSet.toString() + "\n   Edge List: ";
      gs += edgeList.toString() + ")";
      return gs;
   }
   
}
