/**
 * Prints MIN_PRIORITY first through the static field named Thread, which hides the class name
 * there, then through java.lang.Thread.
 */
public class Obscure {
    static A Thread;
    
    public static void main(String s[])  {
            System.out.println(Thread.MIN_PRIORITY);
            System.out.println(java.lang.Thread.MIN_PRIORITY);
    }
}
