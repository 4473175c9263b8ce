public interface Prioritizeable extends Comparable, Cloneable {
    public          boolean  higherThan(Prioritizeable obj) ;  //Binary comparison
    public          boolean  lowerThan(Prioritizeable obj) ;   //Binary comparison
    public          boolean  adjustPriority(Comparable newPri); //Adjust priority
    public          int      compareTo(Object obj);            //Binary comparison
    /**
     * Redeclared public because Object.clone is protected and could not be called through this
     * interface otherwise.
     */
    public          Object   clone();                          //Copy
}
