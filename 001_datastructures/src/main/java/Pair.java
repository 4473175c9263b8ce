/**
 * Holds an int state with a String word, printed as (state, word).
 */
public class Pair {
   public int state;
   public String word;        
   public Pair(int s, String w) {
      state = s;
      word  = w;
   }
   public String toString() {
      return "(" + state + ", " + word + ")";
   }
}
