/**
 * main holds a new Lookup as an A, calls f, then prints x.
 */
public class Lookup extends A {
  int x=47;
  void f() {
    System.out.println("Lookup.f");
  }
  public static void main(String[] args) {
    A la=new Lookup();
    la.f();
    System.out.println(la.x);
  }
}
