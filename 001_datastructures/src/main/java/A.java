public class A {

	// A sample program illustrating the attributes (variables) in a class, plus
	//   the different types and their default values.
	public static void main (String[] argv) {
		// Locals must be assigned before use; the fields below need no assignment because Java
		// gives them defaults.
		boolean a = false;
		int b = 0;
		// 99 is a char code, so this prints a character, not a number.
		char c = 99;
		double d = 0.0;
		A e = new A();

		// print my local variables
		System.out.println (" a: " + a);
		System.out.println (" b: " + b);
		System.out.println (" c: " + c);
		System.out.println (" d: " + d);

		// print class (i.e., default) variables
		System.out.println (" w: " + e.w);
		System.out.println (" x: " + e.x);
		System.out.println (" y: " + e.y);
		System.out.println (" z: " + e.z);
	}

	void f() {
		System.out.println("A.f");
	}

	// class instance variables
	public boolean w;
	public int x;
	public float y;
	public char z;
	public static int MIN_PRIORITY;
}
