import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * Demonstrates use of a Map: counts the words of a file and prints
 * each word with its count, in ascending word order.
 */

public class Test
{
	
	/**
	 * Shared by every word's first count; an Integer cannot change, so sharing it has no effect on
	 * other entries.
	 */
	static final Integer ONE = new Integer(1);
	
	static void addWord(Map map, String word)
	{
		//map.get returns the Object to which the specified key is mapped,
		//or null if this map contains no mapping for this key
		
		Object oldValue = map.get(word);
		if (oldValue == null)
			map.put(word, ONE);
		else {
			// Integer cannot change, so a new one replaces the old; a third occurrence stores 3.
			int count = ((Integer)oldValue).intValue();
			count++;
			map.put(word, new Integer(count));
		}
	}
	
	public static void main(String[] args) throws IOException
	{
		// A TreeMap keeps its mappings in ascending key order.
		Map wordCount = new TreeMap();
		
		// A file name argument is required; without one, args[0] throws
		// ArrayIndexOutOfBoundsException.
		FileReader reader = new FileReader(args[0]);
		BufferedReader bfr = new BufferedReader(reader);
		String s;
		
		while ((s = bfr.readLine()) != null)
		{
			processLine(s, wordCount);
		}
		
		printMap(wordCount);
	}

	static void printMap(Map wordCount)
	{
		// Iteration follows the TreeMap's ascending key order.
		Iterator entries = wordCount.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry thisEntry = (Map.Entry) entries.next();
			System.out.println(thisEntry.getKey() + ": " + thisEntry.getValue());
		}
	}
	
	static void processLine(String s, Map wordCount)
	{
		// Splits on whitespace only, so punctuation stays attached and case matters: "word," and
		// "Word" count apart from "word".
		StringTokenizer st = new StringTokenizer(s);
		while (st.hasMoreTokens())
			addWord(wordCount, st.nextToken());
	}

}
