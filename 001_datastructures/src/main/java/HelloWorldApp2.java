/* Java HelloWorldApp2
 * Enter any number of strings on cmd line
 * Include them in output
 */

class HelloWorldApp2 {
	public static void main(String args[]) {
		if (args.length != 0) {
			System.out.print("Hi there, ");
			// Each argument gets a leading space, so arguments a b print "Hi there,  a b."
			for (int i = 0; i < args.length; i++) {
				System.out.print(" " + args[i]);
			}
			System.out.println(".");
		} else {
			System.out.println("Hello World!");
		}
	}

}
