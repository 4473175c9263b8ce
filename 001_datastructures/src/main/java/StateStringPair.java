/**
 * Holds an int state paired with a string, both set once at construction; toString renders them as
 * "(state, string)", e.g. (3, abc).
 */
public class StateStringPair
{
	protected int aState;
	protected String aString;
	
	public StateStringPair(int aState, String aString)
	{
		this.aState = aState;
		this.aString = aString;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append('(').append(aState).append(", ");
		sb.append(aString).append(')');
		return sb.toString();
	}
	
	public int getState()
	{
		return aState;
	}
	
	public String getString()
	{
		return aString;
	}

}
