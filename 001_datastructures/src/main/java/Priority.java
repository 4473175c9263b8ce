/**
 * Orders only against another Priority; PQRecord.higherThan treats a positive result as the first
 * being higher.
 */
public abstract class Priority
{
    public abstract int compareTo(Priority that);  // Merely an interface description. No code.
}
