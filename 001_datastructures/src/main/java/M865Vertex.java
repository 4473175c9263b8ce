/**
 * Wraps a Comparable name and delegates ordering, equality, hashing and printing to it, so two
 * vertices with equal names are equal. compareTo throws ClassCastException for a non-vertex, and
 * clone returns a new vertex holding the same name object.
 */
public class M865Vertex implements Comparable {
    protected Comparable name;
    
    public M865Vertex(Comparable name) {
        this.name = name;
    }
    
    public Comparable getName() {
        return name;
    }
    
    public int compareTo(Object obj) {
        if (obj instanceof M865Vertex) {
            return name.compareTo(((M865Vertex)obj).getName());
        } else {
            throw new ClassCastException("Not a vertex");
        }
    }
    
    public boolean equals(Object obj) {
        if (obj instanceof M865Vertex) {
            return name.equals(((M865Vertex)obj).getName());
        } else {
            return false;
        }
    }
    
    public int hashCode() {
        return name.hashCode();
    }
    
    public Object clone() {
        return new M865Vertex(name);
    }
    
    public String toString() {
        return name.toString();
    }
}
