/** <code> M865Edge </code> wraps an ordered <em>edge</em> pair of vertices
 * (variants: <em>vertex pair</em>, <em>vertex tuple</em>)
 * which must be an object that implements <tt>M865Vertex</tt>.
 * In general,<em>M865Graph</em> objects (below) are considered to be undirected. <p>
 *
 * An ordered vertex pair is saved in <tt>source, target</tt> order
 * such that the ordering of any pair, if reversed, compares as equal.
 *
 * In any case,it is the programmer's responsibility to ensure
 * that both objects in the pair implement exactly the same interface.
 *
 * <p>
 * This implementation is consistent with the <tt>equals</tt> method.
 *
 *
 */
public class M865Edge implements Comparable {
  
   protected M865Vertex source;
   protected M865Vertex target;
  
   /**
    * Swaps so source never compares greater than target; (a,b) and (b,a) then build equal edges.
    */
   public M865Edge(M865Vertex v1, M865Vertex v2) {
      if (0 < v1.compareTo(v2)) { // v1 > v2 
         this.source = v2;
         this.target = v1;
      } else {
         this.source = v1;
         this.target = v2;
      }
   }
   
   public M865Vertex getSource() {
      return source;
   }
   public M865Vertex getTarget() {
      return target;
   }
   
   public int compareTo(Object o) {
      if (o instanceof M865Edge) {
         // Order is by source, then target, which the constructor keeps normalized.
         int c = source.compareTo(((M865Edge)o).getSource());
         if (c == 0) {
            c = target.compareTo(((M865Edge)o).getTarget());
         }
         return c;
      } else {
         throw new ClassCastException("Not an edge");
      }
   }
   
   public boolean equals(Object o) {
      if (o instanceof M865Edge) {
         return
            source.equals(((M865Edge)o).getSource())
            && target.equals(((M865Edge)o).getTarget());
      } else {
         return false;
      }
   }
   
   /**
    * A sum, so the result does not depend on vertex order.
    */
   public int hashCode() {
      return (source.hashCode() + target.hashCode())
         % Integer.MAX_VALUE;
   }
   
   public Object clone() {
      // Built through the constructor, so the clones are ordered again.
      return new M865Edge((M865Vertex)source.clone(),
         (M865Vertex)target.clone());
   }
   
   public String toString() {
      return
         "{" + source + ", " + target + "}";
   }
   
   
   /** <tt>main</tt> provided only for testing purposes.
    *
    */
   public static void main(String[] args) {
      String v1 = "xyz";
      String v2 = "abc";
      // Exercises the swap when the first vertex compares greater.
      M865Edge e = new M865Edge(
         new M865Vertex(v1), new M865Vertex(v2));
      System.out.println(e);
   }
}
