/**
 * Pairs a Priority with an arbitrary object. higherThan is true only when the first record's
 * priority compares strictly above the second's, so equal priorities give false.
 */
public class PQRecord {
    protected Priority p;
    protected Object   o;
    
    public PQRecord(Priority p, Object o) {
        this.p = p;
        this.o = o;
    }
    
    public static boolean higherThan(PQRecord rhs, PQRecord lhs) {
        if (rhs.p.compareTo(lhs.p) <= 0) return false;
        return true;
    }
    
    public void setPriority(Priority p) {
        this.p = p;
    }
    
    public Priority getPriority() {
        return p;
    }
    
    public void setObject(Object o) {
        this.o = o;
    }
    
    public Object getObject() {
        return o;        
    }
    
    public String toString() {
        return "(" + p + ", " + o + ")";
    }
}
