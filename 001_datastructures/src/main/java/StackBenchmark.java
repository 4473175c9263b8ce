/**
 * Times creating default stacks, filling them, and filling then
 * emptying them. The number of items and the number of loops may
 * be given as arguments; both default to 1000.
 */
public class StackBenchmark
{
	
	public static void main(String[] args)
	{
		// READING PARAMS
		int loops = 1000;
		int items = 1000;
		// The first argument sets items and the second sets loops; a non-numeric one throws
		// NumberFormatException, and items of 0 makes the myData[items-1] check throw.
		if(0 < args.length) items = Integer.parseInt(args[0]);
		if(1 < args.length) loops = Integer.parseInt(args[1]);
		
		// CONSTRUCTING THE DATA
		Integer[] myData = new Integer[items];
		for (int i = 0; i < items; i++)
		{
			myData[i] = new Integer(i);
		}
		
		// LET YOURSELF KNOW YOUR TOTAL DATA IS CORRECT
		System.out.println("myData[ " + (items - 1) + "] = " + 
					myData[items-1]);
		
		// BEGIN TIMING AND CONSTRUCTING
		System.out.println("Create a default stack.");
		// Each timer starts after its message is printed, so the output is not counted;
		// millisecond resolution makes small runs read as 0.
		long startTime = System.currentTimeMillis();
		
		for (int i = 0; i < loops; i++)
		{
			DWvStack theStack = new DWvStack();
		}
		
		long diffTime = System.currentTimeMillis() - startTime;
		
		// WRITE THE DATA
		System.out.println("Time for " + loops + " loops: " + 
				diffTime + " milliseconds.");
		
		// BEGIN FILLING
		System.out.println("Create a default stack and fill it " 
						   + "with " + items + " items.");
		
		startTime = System.currentTimeMillis();
		
		for (int i = 0; i < loops; i++)
		{
			DWvStack theStack = new DWvStack();
			for (int m = 0; m < items; m++) {
				theStack.push(myData[m]);
			}
		}
		
		diffTime = System.currentTimeMillis() - startTime;
		
		System.out.println("Time for " + loops + " loops: " + 
				diffTime + " milliseconds.");
		
		// BEGIN FILLING AND EMPTYING
		System.out.println("Create a default stack and fill it " + 
						   "with " + items + " items,");
		System.out.println("and then empty it.");
		startTime = System.currentTimeMillis();
		
		// This phase includes the pushes, so the cost of emptying is roughly this time minus the
		// fill time.
		for (int i = 0; i < loops; i++)
		{
			DWvStack theStack = new DWvStack();
			for (int m = 0; m < items; m++)
				theStack.push(myData[m]);
			
			while (!theStack.isEmpty())
			{
				theStack.pop();
			}
		}
		
		diffTime = System.currentTimeMillis() - startTime;
		
		System.out.println("Time for " + loops + " loops: " 
				+ diffTime + " milliseconds.");
	}

}
