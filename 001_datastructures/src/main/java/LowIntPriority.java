/**
 * <code>LowIntPriority</code> provides integers primitives
 * as priority keys. Lower key values have higher priority.
 *
 */
public class LowIntPriority extends Priority {
   
   protected int priority;
   
   public LowIntPriority(int priority) {
      this.priority = priority;
   }
   public LowIntPriority() {
      // The default is the largest key, so the lowest priority.
      this.priority = Integer.MAX_VALUE;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }
   
   public int valueOf() {
      return priority;
   }

   public int compareTo(Priority p) {
      // Positive when this key is smaller: this 2 against 5 gives 1. Integer.compare cannot
      // overflow, as a difference of two far-apart keys would.
      return Integer.compare(((LowIntPriority)p).priority, this.priority);
   }
   
   public String toString() {
      return Integer.toString(priority);
   }
}
